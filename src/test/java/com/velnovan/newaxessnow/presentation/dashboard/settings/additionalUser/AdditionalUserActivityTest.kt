/*
 * Tests the additional-users list and the add or edit screen it opens, each built with Robolectric
 * after SettingsScreens.start has signed in the account's master user. The list is created on
 * first use and waits for its two rows; open clicks a row or the add button and builds
 * AddEditAdditionalUserActivity from the Intent the list started, so the screen gets the extras
 * the list chose. Saves and removals are read back from Backend.data().users once the screen is
 * finishing.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser

import android.app.Activity
import android.content.Intent
import android.net.Uri
import backend.Backend
import com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsScreens
import com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsScreens.click
import com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsScreens.texts
import com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsScreens.waitUntil
import com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.add.AddEditAdditionalUserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The master user's additional users: listed, added with a photo, edited and removed. */
@RunWith(RobolectricTestRunner::class)
class AdditionalUserActivityTest {

    @Before
    fun start() = SettingsScreens.start()

    @After
    fun stop() = SettingsScreens.stop()

    private val list by lazy {
        Robolectric.buildActivity(AdditionalUserActivity::class.java).setup().get().also { activity ->
            waitUntil { activity.binding.userList.childCount == 2 }
        }
    }

    /** The add/edit screen that the list opens for the row (or for the add button). */
    private fun open(row: Int?): AddEditAdditionalUserActivity {
        // null means the add button; any other value is a row index.
        if (row == null) list.binding.addButton.performClick() else list.binding.userList.getChildAt(row).performClick()
        waitUntil { shadowOf(list).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(AddEditAdditionalUserActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
    }

    @Test
    fun theOtherUsersOfTheAccountAreListed() {
        // Empty texts are dropped, leaving the first row's name, email and phone in order.
        assertEquals(listOf("Alex Rivera", "alex@example.com", "(555) 010-4040"), texts(list.binding.userList.getChildAt(0)).filter { it.isNotEmpty() })
        assertEquals("Sam Doe", texts(list.binding.userList.getChildAt(1)).first { it.isNotEmpty() })
    }

    @Test
    fun aNewUserIsAddedWithAPhoto() {
        val screen = open(null)
        // The location's icon bytes serve as the picked image file.
        val picked = File(screen.cacheDir, "picked.png").apply { writeBytes(Backend.data().locations["1001"]!!.icon) }
        with(screen.binding) {
            nameEdit.setText("Casey")
            documentEdit.setText("Lee")
            emailEdit.setText("casey@example.com")
            phoneEdit.setText("5550105050")
            editIcon.performClick()
        }
        // The picker's answer is given by hand: the test returns RESULT_OK with a file Uri for the
        // Intent started for a result.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        screen.binding.saveButton.performClick()

        // Finishing marks the end of the save, so the backend is read only afterwards.
        waitUntil { screen.isFinishing }
        val added = Backend.data().users.values.single { it.email == "casey@example.com" }
        assertEquals(listOf("Casey", "Lee", "5550105050"), listOf(added.firstName, added.lastName, added.phone))
        assertFalse(added.master)
        assertNotNull(added.photo)
    }

    @Test
    fun aUserIsEditedFromTheList() {
        // Row 0 is the user whose record is 2002.
        val screen = open(0)
        assertEquals("Alex", screen.binding.nameEdit.text.toString())

        screen.binding.documentEdit.setText("Stone")
        screen.binding.saveButton.performClick()

        waitUntil { screen.isFinishing }
        assertEquals("Stone", Backend.data().users["2002"]!!.lastName)
    }

    @Test
    fun aUserIsRemovedAfterConfirmation() {
        val screen = open(0)

        // On this screen cancelButton opens the remove confirmation.
        screen.binding.cancelButton.performClick()
        waitUntil { screen.supportFragmentManager.fragments.isNotEmpty() }
        click(screen.supportFragmentManager.fragments.single().requireView(), "Remove user")

        waitUntil { screen.isFinishing }
        // Confirming removes user 2002 from the backend.
        assertFalse(Backend.data().users.containsKey("2002"))
    }
}
