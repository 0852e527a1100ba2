/*
 * Drives the registration screen under Robolectric against the backend that Screens starts and
 * stops around each test. Each flow first submits location id 1001 and waits for the contact field
 * to become enabled. The flow then sends a code by SMS or e-mail and reads it back from the
 * backend's outbox to finish registering. The last test instead reaches the location id through
 * the scanner activity's result.
 */
package com.velnovan.newaxessnow.presentation.userRegistration

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import backend.Backend
import com.automatedvalet.axessnow.R
import br.com.dalvovex.lib.beagle.components.scanner.ScannerActivity
import com.velnovan.newaxessnow.core.persistence.user.UserLocationDao
import com.velnovan.newaxessnow.presentation.Screens
import com.velnovan.newaxessnow.presentation.terms.TermsAndConditionsActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserRegistrationActivityTest {

    @Before
    fun start() = Screens.startBackend()

    @After
    fun stop() = Screens.stop()

    /** Location id, phone number, then the code sent by SMS: a wrong code is refused, the right one registers a user who then creates a login. */
    @Test
    fun registersAtTheLocationWithTheCodeSentBySms() {
        val activity = Robolectric.buildActivity(UserRegistrationActivity::class.java).setup().get()
        val screen = activity.binding

        screen.editFirst.setText("1001")
        screen.btnFirst.performClick()
        // editMask is enabled only once the location id has been looked up, so the phone number is
        // typed after that.
        Screens.waitUntil { screen.editMask.isEnabled }
        screen.editMask.setText("5550109999")
        screen.btnFirst.performClick()
        Screens.waitUntil { screen.editSecond.visibility == View.VISIBLE }
        // single() throws unless exactly one message was sent, so a missing or repeated send fails
        // here.
        val sms = Backend.data().outbox.single()
        // The text before the first colon names the channel and the recipient.
        assertEquals("SMS to 5550109999", sms.substringBefore(":"))

        screen.editSecond.setText("000000")
        screen.btnFirst.performClick()
        assertEquals("Invalid or expired registration code", Screens.errorShown(activity))

        // The code is taken as the message's last six characters.
        screen.editSecond.setText(sms.takeLast(6))
        screen.btnFirst.performClick()
        assertEquals(CreateLoginCredentialsActivity::class.java.name, Screens.nextScreen(activity))
        val stored = runBlocking { GlobalContext.get().get<UserLocationDao>().getLoggedUser() }!!
        // The stored user is the one just registered, tied to the location entered first.
        assertEquals("2003" to "1001", stored.userId to stored.locationId)
    }

    /** The e-mail method chosen with a tap on its button: the code goes by e-mail, and a user with a login goes on to the terms. */
    @Test
    fun registersWithTheCodeSentByEmail() {
        val activity = Robolectric.buildActivity(UserRegistrationActivity::class.java).setup().get()
        val screen = activity.binding
        screen.editFirst.setText("1001")
        screen.btnFirst.performClick()
        Screens.waitUntil { screen.editMask.isEnabled }

        // Looked up by id instead of through the binding.
        val email = activity.requireViewById<View>(R.id.aRegister_btEmail)
        assertTrue(email.isEnabled)
        email.performClick()
        // Runs the work posted to the main looper by the click, so the state check below sees it.
        shadowOf(Looper.getMainLooper()).idle()
        // The chosen method's button is disabled once it is selected.
        assertFalse(email.isEnabled)
        screen.editMask.setText("jordan@example.com")
        screen.btnFirst.performClick()
        Screens.waitUntil { screen.editSecond.visibility == View.VISIBLE }
        val sent = Backend.data().outbox.single()
        assertEquals("E-mail to jordan@example.com", sent.substringBefore(":"))

        screen.editSecond.setText(sent.takeLast(6))
        screen.btnFirst.performClick()
        // This is the terms screen, not CreateLoginCredentialsActivity as in the SMS flow.
        assertEquals(TermsAndConditionsActivity::class.java.name, Screens.nextScreen(activity))
    }

    /** With the camera allowed, the scanner opens and the location id it reads is looked up (the next step opens). */
    @Test
    fun aScannedLocationIdIsLookedUp() {
        // Granted before the activity is built, so the scan button opens the scanner instead of
        // asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(UserRegistrationActivity::class.java).setup().get()

        activity.binding.buttonIcon.performClick()
        val scanner = Screens.nextStarted(activity)
        assertEquals(ScannerActivity::class.java.name, scanner.component!!.className)
        // Hands the scanner's result back to the activity, with the read id under the
        // "key_result_extras" extra.
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra("key_result_extras", "1001"))

        Screens.waitUntil { activity.binding.editMask.isEnabled }
        // The scanned id is written into the location field, as if typed.
        assertEquals("1001", activity.binding.editFirst.text.toString())
    }
}
