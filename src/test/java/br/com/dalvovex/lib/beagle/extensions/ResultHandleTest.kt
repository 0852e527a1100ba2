/*
 * Runs safeCall synchronously with runBlocking and checks that handle calls just one of its two
 * callbacks; the other fails the test if reached.
 */
package br.com.dalvovex.lib.beagle.extensions

import br.com.dalvovex.lib.beagle.util.safeCall
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/** A call's outcome, as safeCall wraps it and handle folds it. */
class ResultHandleTest {

    @Test
    fun aCallThatReturnsHandsItsDataToOnSuccess() {
        var data: String? = null
        runBlocking { safeCall { "LOC-0042" } }.handle(onSuccess = { data = it }, onError = { fail() })
        assertEquals("LOC-0042", data)
    }

    @Test
    fun aCallThatThrowsHandsItsMessageToOnError() {
        var message: String? = null
        // The type argument is needed because the block only throws, leaving the result type
        // unknown.
        runBlocking { safeCall<String> { throw IllegalStateException("Invalid location") } }
            .handle(onSuccess = { fail() }, onError = { message = it.message })
        assertEquals("Invalid location", message)
    }
}
