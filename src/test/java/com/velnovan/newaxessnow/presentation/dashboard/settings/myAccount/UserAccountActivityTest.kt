/*
 * Tests the account screen under Robolectric, with each test between SettingsScreens.start and
 * stop. The activity is built lazily on first use, so it is created after setup in each test. save
 * fills the last name, phone and e-mail and presses save. Tests then poll for the success or error
 * dialog by tag and compare the backend's user record. The timing checks stop the activity and run
 * the main looper's clock ten seconds ahead.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.myAccount

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import backend.Backend
import com.velnovan.newaxessnow.core.persistence.user.UserPreferences
import com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsScreens
import com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsScreens.dialogMessage
import com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsScreens.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Editing the signed-in user's account: name, phone, e-mail and profile photo. */
@RunWith(RobolectricTestRunner::class)
class UserAccountActivityTest {

    @Before
    fun start() = SettingsScreens.start()

    @After
    fun stop() = SettingsScreens.stop()

    private val controller by lazy { Robolectric.buildActivity(UserAccountActivity::class.java).setup() }
    private val activity get() = controller.get()

    /**
     * The first name is left as loaded, so a successful save must keep it.
     */
    private fun save(lastName: String, phone: String, email: String) = with(activity.binding) {
        lastNameField.setText(lastName)
        phoneMask.setText(phone)
        emailField.setText(email)
        saveButton.performClick()
    }

    @Test
    fun nameAndPhoneAndEmailAreSavedAtTheBackend() {
        assertEquals("Jordan", activity.binding.firstNameField.text.toString())
        // Both fields are checked before any edit, to prove the screen loaded user 2001's record.
        assertEquals("Member ID: 3001-01", activity.binding.titleText.text.toString())

        save("Rivers", "5550102031", "jr@example.com")

        waitUntil { dialogMessage(activity, "SuccessDialog") != null }
        assertEquals("Your account was updated", dialogMessage(activity, "SuccessDialog"))
        val user = Backend.data().users["2001"]!!
        assertEquals(listOf("Jordan", "Rivers", "5550102031", "jr@example.com"), listOf(user.firstName, user.lastName, user.phone, user.email))

        // Sent to the background, the success dialog still closes itself when its ten seconds end.
        controller.pause().stop()
        // idleFor moves the looper clock forward, so the dialog's ten-second close runs while the
        // activity is stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("SuccessDialog"))
    }

    @Test
    fun theBackendsErrorShowsInTheErrorDialog() {
        // The location's server is moved, so the save fails. The error still names the old
        // address, and the stored last name stays unchanged.
        Backend.data().moveLocationServer("1001", "parking-1001b.example", 7002)

        save("Rivers", "5550102031", "jr@example.com")

        waitUntil { dialogMessage(activity, "ErrorDialog") != null }
        assertEquals("Parking server parking-1001.example:7001 is not reachable", dialogMessage(activity, "ErrorDialog"))
        assertEquals("Rivera", Backend.data().users["2001"]!!.lastName)

        // Sent to the background, the screen's dialog still closes itself when its ten seconds end.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("ErrorDialog"))
    }

    @Test
    fun aPickedPhotoIsUploadedAndCanBeRemoved() {
        // The location's icon bytes are written to a file in the cache to act as the picked photo.
        val picked = File(activity.cacheDir, "picked.png").apply { writeBytes(Backend.data().locations["1001"]!!.icon) }

        activity.binding.addPictureView.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The picker is never run; its result is delivered directly with the file's URI.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        // Uploaded, and the photo's id kept on the device, which removing it sends
        waitUntil { SettingsScreens.get<UserPreferences>().getProfilePictureId("1001", "2001").isNotEmpty() }
        // The id kept in UserPreferences for location 1001 and user 2001 must match the photo id
        // stored at the backend.
        assertEquals(Backend.data().users["2001"]!!.photoId, SettingsScreens.get<UserPreferences>().getProfilePictureId("1001", "2001"))
        activity.binding.removePhotoText.performClick()
        waitUntil { Backend.data().users["2001"]!!.photo == null }
    }
}
