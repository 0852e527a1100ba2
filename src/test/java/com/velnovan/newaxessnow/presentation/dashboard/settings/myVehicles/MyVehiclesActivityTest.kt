/*
 * Tests MyVehiclesActivity and the edit screen it starts, after SettingsScreens.start has signed
 * in. The list is built on first use and waits until its rows show at least four texts; the edit
 * screen is built from the Intent the list started, and the saved nickname is read back from the
 * parker's first vehicle at the backend.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles

import backend.Backend
import com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsScreens
import com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsScreens.texts
import com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsScreens.waitUntil
import com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles.edit.EditMyVehicleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account's vehicles, and a vehicle's nickname edited from the list. */
@RunWith(RobolectricTestRunner::class)
class MyVehiclesActivityTest {

    @Before
    fun start() = SettingsScreens.start()

    @After
    fun stop() = SettingsScreens.stop()

    private val list by lazy {
        Robolectric.buildActivity(MyVehiclesActivity::class.java).setup().get().also { activity ->
            waitUntil { texts(activity.binding.recyclerView).size >= 4 }
        }
    }

    @Test
    fun theAccountsVehiclesAreListed() {
        // Row 0 shows the nickname with the plate, row 1 only its plate is checked.
        assertTrue(texts(list.binding.recyclerView.getChildAt(0)).containsAll(listOf("Daily", "ABC1234")))
        assertTrue(texts(list.binding.recyclerView.getChildAt(1)).contains("XYZ9876"))
    }

    @Test
    fun aVehiclesNicknameIsSavedAtTheBackend() {
        list.binding.recyclerView.getChildAt(0).performClick()
        waitUntil { shadowOf(list).peekNextStartedActivity() != null }
        val edit = Robolectric.buildActivity(EditMyVehicleActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // plateInput holds the nickname, not the plate.
        assertEquals("Daily", edit.binding.plateInput.text.toString())

        edit.binding.plateInput.setText("Blue car")
        edit.binding.saveButton.performClick()

        // Finishing marks the end of the save, so the backend is read only after it.
        waitUntil { edit.isFinishing }
        assertEquals("Blue car", Backend.data().parkers["3001"]!!.vehicles[0].nickName)
    }
}
