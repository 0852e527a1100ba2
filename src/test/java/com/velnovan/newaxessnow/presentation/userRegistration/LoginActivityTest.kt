package com.velnovan.newaxessnow.presentation.userRegistration

import android.view.View
import com.velnovan.newaxessnow.presentation.Screens
import com.velnovan.newaxessnow.presentation.dashboard.DashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Before
    fun start() = Screens.startBackend()

    @After
    fun stop() = Screens.stop()

    /** Location id, then username and password: empty fields are required, a wrong password is the server's error. */
    @Test
    fun logsInAtTheLocationAndOpensTheDashboard() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val screen = activity.binding

        screen.extraInput.setText("1001")
        screen.submitButton.performClick()
        Screens.waitUntil { screen.emailLayout.visibility == View.VISIBLE }
        screen.submitButton.performClick()
        Screens.waitUntil { screen.emailLayout.error != null }
        assertEquals("Required field" to "Required field", screen.emailLayout.error to screen.passwordLayout.error)

        screen.emailInput.setText("jordan")
        screen.passwordInput.setText("secret2")
        screen.submitButton.performClick()
        assertEquals("Invalid login or password", Screens.errorShown(activity))

        screen.passwordInput.setText("secret1")
        screen.submitButton.performClick()
        assertEquals(DashboardActivity::class.java.name, Screens.nextScreen(activity))
    }
}
