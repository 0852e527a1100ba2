/*
 * Checks under Robolectric which screen the splash activity opens next for a stored user once the
 * Backend runs. A user still logged in goes to the dashboard; a user who logged out goes to the
 * login screen.
 */
package com.velnovan.newaxessnow.presentation.splash

import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.presentation.Screens
import com.velnovan.newaxessnow.presentation.dashboard.DashboardActivity
import com.velnovan.newaxessnow.presentation.userRegistration.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Where the launcher sends a stored user (a new one registers: StartTest). */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun start() = Screens.startBackend()

    @After
    fun stop() = Screens.stop()

    @Test
    fun aStoredLoggedInUserStartsOnTheDashboard() {
        // Signing in first leaves the user's session stored for the splash screen to find.
        Screens.logIn("jordan", "secret1")

        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertEquals(DashboardActivity::class.java.name, Screens.nextScreen(activity))
    }

    @Test
    fun aUserWhoLoggedOutStartsOnTheLoginAtTheirLocation() {
        Screens.logIn("jordan", "secret1")
        // Logs out through the repository, which leaves the user stored but signed out; the two
        // ids are passed as they stand.
        runBlocking { GlobalContext.get().get<UserRegistrationRepository>().logout("2001", "1001") }

        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertEquals(LoginActivity::class.java.name, Screens.nextScreen(activity))
    }
}
