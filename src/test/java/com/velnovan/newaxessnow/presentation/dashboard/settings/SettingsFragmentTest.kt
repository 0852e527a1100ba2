/*
 * Checks the settings page by hosting SettingsFragment in a plain AppCompatActivity that
 * Robolectric builds, after SettingsScreens.start has signed a user in. Tests read the page's
 * texts, click its rows through SettingsScreens.click, and check the Intent the page started
 * through the activity's shadow. Log out goes through a confirmation dialog, after which a test
 * checks the stored user, the next screen or the location switch.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import backend.Backend
import com.velnovan.newaxessnow.core.persistence.user.UserLocationDao
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsScreens.click
import com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsScreens.get
import com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsScreens.texts
import com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsScreens.waitUntil
import com.velnovan.newaxessnow.presentation.Screens
import com.velnovan.newaxessnow.presentation.dashboard.settings.myAccount.UserAccountActivity
import com.velnovan.newaxessnow.presentation.splash.SplashActivity
import com.velnovan.newaxessnow.presentation.terms.TermsAndConditionsActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The settings page: greeting, logo, menu and versions; log out; the terms. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @Before
    fun start() = SettingsScreens.start()

    @After
    fun stop() = SettingsScreens.stop()

    /** The settings page in a plain activity, with the location's logo where the dashboard keeps it. */
    private fun open(): SettingsFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The logo bytes are written under the location's name before the fragment is added, so
        // the page finds the file when it loads.
        File(host.cacheDir, "Velnovan Demo Garage").writeBytes(Backend.data().locations["1001"]!!.logo)
        return SettingsFragment().also {
            // commitNow adds the fragment at once, so its view exists before waitUntil starts
            // checking.
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
            waitUntil { texts(it.requireView()).contains("My account") }
        }
    }

    /** The screen the page opened. */
    private fun SettingsFragment.started(): Intent {
        // peekNextStartedActivity leaves the Intent in place; nextStartedActivity then removes and
        // returns it.
        waitUntil { shadowOf(requireActivity()).peekNextStartedActivity() != null }
        return shadowOf(requireActivity()).nextStartedActivity
    }

    private fun SettingsFragment.logOut() {
        // The first click opens the confirmation as a child fragment; single assumes it is the
        // only one, and its own Log out confirms.
        click(requireView(), "Log out")
        waitUntil { childFragmentManager.fragments.isNotEmpty() }
        click(childFragmentManager.fragments.single().requireView(), "Log out")
    }

    @Test
    fun thePageShowsTheGreetingLogoMenuAndVersions() {
        val page = open()

        assertTrue(texts(page.requireView()).containsAll(listOf("Hello, Jordan Rivera", "My account", "Change password",
            "My vehicles", "Additional users", "Payment", "Terms and conditions", "v2.7.4.1", "AVPMi v4.4.o.4")))
        assertNotNull(page.binding.arrowImage.drawable)
        click(page.requireView(), "My account")
        // Tapping My account starts UserAccountActivity, checked through the class name in the
        // started Intent.
        assertEquals(UserAccountActivity::class.java.name, page.started().component!!.className)
    }

    @Test
    fun logOutAfterConfirmationGoesBackToTheStartScreen() {
        val page = open()

        page.logOut()

        val next = page.started()
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK must be set, so Back does not lead to the signed-in screens.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // runBlocking waits for the DAO's suspend call; no logged user may remain stored.
        assertNull(runBlocking { get<UserLocationDao>().getLoggedUser() })
    }

    @Test
    fun logOutSwitchesToTheDefaultLocation() {
        // Signs in a second user after the one from start.
        Screens.logIn("alex", "secret2")
        val page = open()
        assertTrue(texts(page.requireView()).contains("Hello, Alex Rivera"))

        page.logOut()

        // After this user logs out, the page greets the first user again and the current
        // location's userId is 2001.
        waitUntil { texts(page.requireView()).contains("Hello, Jordan Rivera") }
        assertEquals("2001", get<UserSingleton>().currentUserLocation!!.userId)
    }

    @Test
    fun theTermsOpenToRead() {
        val page = open()

        click(page.requireView(), "Terms and conditions")

        val next = page.started()
        assertEquals(TermsAndConditionsActivity::class.java.name, next.component!!.className)
        // false is the default used when SEE_TERMS is missing, so only an extra set to true
        // passes.
        assertTrue(next.getBooleanExtra("SEE_TERMS", false))
    }
}
