package br.com.dalvovex.lib.beagle.util

import br.com.dalvovex.lib.beagle.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs the call in its own scope (its child coroutines included) and returns its outcome as a
 * Result: its value, or the message of what it threw.
 */
suspend fun <T> safeCall(block: suspend CoroutineScope.() -> T): Result<T> =
    try {
        // coroutineScope waits for every child and rethrows the first failure.
        Result.success(coroutineScope(block))
    } catch (e: Exception) {
        // A null message gives an empty string.
        Result.failure(Result.ErrorResult(e.message.orEmpty()))
    }
