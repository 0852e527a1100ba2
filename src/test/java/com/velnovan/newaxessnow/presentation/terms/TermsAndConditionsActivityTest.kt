/*
 * Checks under Robolectric that accepting the terms records them on the Backend user and then
 * opens the dashboard.
 */
package com.velnovan.newaxessnow.presentation.terms

import backend.Backend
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
class TermsAndConditionsActivityTest {

    @Before
    fun start() = Screens.startBackend()

    @After
    fun stop() = Screens.stop()

    /** Swiping the button accepts the location's current terms, then the dashboard opens. */
    @Test
    fun acceptingTheTermsOpensTheDashboard() {
        // This user's Backend record is the one keyed 2002, checked below.
        Screens.logIn("alex", "secret2")
        val activity = Robolectric.buildActivity(TermsAndConditionsActivity::class.java).setup().get()

        // A plain click on the submit button triggers the acceptance here.
        activity.binding.submitButton.performClick()

        assertEquals(DashboardActivity::class.java.name, Screens.nextScreen(activity))
        // termsAccepted must then hold 501.
        assertEquals("501", Backend.data().users["2002"]!!.termsAccepted)
    }
}
