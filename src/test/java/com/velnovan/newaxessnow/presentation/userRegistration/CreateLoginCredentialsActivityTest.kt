/*
 * Checks under Robolectric that a user just registered through the repositories can choose a login
 * and password. A weak password is refused with every broken rule listed. A valid password leads
 * to the terms screen and is saved on the Backend as an MD5 hash.
 */
package com.velnovan.newaxessnow.presentation.userRegistration

import backend.Backend
import com.velnovan.newaxessnow.clientlocation.ClientLocationConfigRepository
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.domain.model.userRegistration.CredentialType
import com.velnovan.newaxessnow.presentation.Screens
import com.velnovan.newaxessnow.presentation.terms.TermsAndConditionsActivity
import com.velnovan.newaxessnow.util.md5
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateLoginCredentialsActivityTest {

    @Before
    fun start() = Screens.startBackend()

    @After
    fun stop() = Screens.stop()

    /** Sam, just registered with a code at the location (its options loaded), chooses a login: the password must follow the rules and be repeated. */
    @Test
    fun createsTheLoginOfAUserJustRegistered() {
        runBlocking {
            val repository = GlobalContext.get().get<UserRegistrationRepository>()
            repository.requestCode("5550109999", CredentialType.SMS, Screens.demo)
            // The registration code is the last six characters of the newest outbox message that
            // the code request sent.
            repository.registerUser(Backend.data().outbox.last().takeLast(6), Screens.demo)
            GlobalContext.get().get<ClientLocationConfigRepository>().getLocationOptions(Screens.demo)
        }
        val activity = Robolectric.buildActivity(CreateLoginCredentialsActivity::class.java).setup().get()
        val screen = activity.binding

        // Going by the final assertion, repeatPasswordInput carries the login, while the other two
        // inputs take the password and its repeat.
        screen.repeatPasswordInput.setText("sam")
        screen.newPasswordInput.setText("samdoe")
        screen.currentPasswordInput.setText("samdoe")
        screen.submitButton.performClick()
        Screens.waitUntil { screen.newPasswordLayout.error != null }
        // Each failed rule is a line ending in a newline, so splitting leaves a trailing empty
        // string.
        assertEquals(
            listOf(
                "The password must have at least 8 characters", "The password must contain an uppercase letter",
                "The password must contain a number", "The password must contain a special character", ""
            ),
            screen.newPasswordLayout.error.toString().split("\n")
        )

        screen.newPasswordInput.setText("Samdoe#2024")
        screen.currentPasswordInput.setText("Samdoe#2024")
        screen.submitButton.performClick()
        // A valid, matching password moves on to the terms screen.
        assertEquals(TermsAndConditionsActivity::class.java.name, Screens.nextScreen(activity))
        // The Backend's new user 2003 stores the chosen login and the MD5 of the password.
        assertEquals("sam" to "Samdoe#2024".md5(), Backend.data().users["2003"]!!.let { it.login to it.pwd32 })
    }
}
