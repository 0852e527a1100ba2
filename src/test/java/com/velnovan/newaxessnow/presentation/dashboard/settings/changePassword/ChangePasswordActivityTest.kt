/*
 * Tests ChangePasswordActivity after SettingsScreens.start has signed in. submit fills the three
 * inputs, clicks submit and runs the main looper; tests then read the field errors on the input
 * layouts, the message of the dialog tagged SuccessDialog or ErrorDialog, and the stored MD5 of
 * the password both at the backend and in UserSingleton. The first input carries the login and
 * arrives filled with the signed-in one.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.changePassword

import android.os.Looper
import backend.Backend
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsScreens
import com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsScreens.dialogMessage
import com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsScreens.waitUntil
import com.velnovan.newaxessnow.util.md5
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Changing the signed-in user's password (and login) on the change password screen. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {

    @Before
    fun start() = SettingsScreens.start()

    @After
    fun stop() = SettingsScreens.stop()

    private val activity by lazy { Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get() }

    private fun submit(login: String, password: String, repeat: String) = with(activity.binding) {
        currentPasswordInput.setText(login)
        newPasswordInput.setText(password)
        confirmPasswordInput.setText(repeat)
        submitButton.performClick()
        // Runs the main thread's posted work, which is enough for checks on the device; backend
        // answers still need waitUntil.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theNewPasswordIsSavedAtTheBackendAndOnTheDevice() {
        assertEquals("jordan", activity.binding.currentPasswordInput.text.toString())

        submit("jordan", "Secret#99", "Secret#99")

        waitUntil { dialogMessage(activity, "SuccessDialog") != null }
        assertEquals("Your password was changed", dialogMessage(activity, "SuccessDialog"))
        // The backend and the device's copy both hold the MD5 of the new password.
        assertEquals("Secret#99".md5(), Backend.data().users["2001"]!!.pwd32)
        assertEquals("Secret#99".md5(), SettingsScreens.get<UserSingleton>().currentUserLocation!!.userPassword32)
    }

    @Test
    fun theNewPasswordMustBeRepeatedAndFollowTheRules() {
        submit("jordan", "secret", "secret1")
        // Only the mismatch is reported, although the password also breaks the rules, so the
        // repeat is checked before them.
        assertEquals("The passwords do not match", activity.binding.confirmPasswordLayout.error)

        submit("jordan", "secret", "secret")
        // Each broken rule adds a line, each ending in a newline, the last one too.
        assertEquals(
            "The password must have at least 8 characters\nThe password must contain an uppercase letter\n" +
                "The password must contain a number\nThe password must contain a special character\n",
            activity.binding.confirmPasswordLayout.error
        )
        // Neither failed submit reached the backend; the hash is still that of the sign-in
        // password.
        assertEquals("secret1".md5(), Backend.data().users["2001"]!!.pwd32)
    }

    @Test
    fun theLoginIsRequiredEvenWithoutANewPassword() {
        submit("", "", "")

        assertEquals("This field is required", activity.binding.currentPasswordLayout.error)
        assertEquals(null, dialogMessage(activity, "SuccessDialog"))
        // The device's stored login stays as it was.
        assertEquals("jordan", SettingsScreens.get<UserSingleton>().currentUserLocation!!.login)
    }

    @Test
    fun theBackendRefusesALoginInUse() {
        submit("alex", "Secret#99", "Secret#99")

        waitUntil { dialogMessage(activity, "ErrorDialog") != null }
        // The backend names the login already in use, and the password stays unchanged.
        assertEquals("The login alex is in use", dialogMessage(activity, "ErrorDialog"))
        assertEquals("secret1".md5(), Backend.data().users["2001"]!!.pwd32)
    }
}
