/*
 * Drives the login screen under Robolectric against the backend that Screens starts before the
 * test and stops after it. It enters a location id, then credentials, and checks three results:
 * the field errors, the error shown for a wrong password and the next screen opened, each with the
 * user UserLocationDao holds.
 */
package com.velnovan.newaxessnow.presentation.userRegistration

import android.view.View
import com.velnovan.newaxessnow.core.persistence.user.UserLocationDao
import com.velnovan.newaxessnow.presentation.Screens
import com.velnovan.newaxessnow.presentation.dashboard.DashboardActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Before
    fun start() = Screens.startBackend()

    @After
    fun stop() = Screens.stop()

    /** Location id, then username and password: empty fields are required, a wrong password is the server's error and stores nothing; the right one stores the user. */
    @Test
    fun logsInAtTheLocationAndOpensTheDashboard() {
        // setup() takes the activity through create, start and resume, so its binding and views
        // exist before the first setText.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val screen = activity.binding

        screen.extraInput.setText("1001")
        screen.submitButton.performClick()
        // The credential fields show only after the location step, so the empty submit below waits
        // for them.
        Screens.waitUntil { screen.emailLayout.visibility == View.VISIBLE }
        screen.submitButton.performClick()
        Screens.waitUntil { screen.emailLayout.error != null }
        assertEquals("Required field" to "Required field", screen.emailLayout.error to screen.passwordLayout.error)

        screen.emailInput.setText("jordan")
        screen.passwordInput.setText("secret2")
        screen.submitButton.performClick()
        assertEquals("Invalid login or password", Screens.errorShown(activity))
        // Read through the DAO from Koin's global context; null means the refused login stored no
        // user.
        assertNull(runBlocking { GlobalContext.get().get<UserLocationDao>().getLoggedUser() })

        screen.passwordInput.setText("secret1")
        screen.submitButton.performClick()
        assertEquals(DashboardActivity::class.java.name, Screens.nextScreen(activity))
        val logged = runBlocking { GlobalContext.get().get<UserLocationDao>().getLoggedUser() }!!
        // These ids belong to the backend's user for location 1001.
        assertEquals("2001" to "3001", logged.userId to logged.parkerId)
    }
}
