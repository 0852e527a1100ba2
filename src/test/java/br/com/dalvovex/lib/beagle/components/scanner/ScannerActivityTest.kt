package br.com.dalvovex.lib.beagle.components.scanner

import android.app.Activity
import android.app.Application
import com.automatedvalet.axessnow.R
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Scanning a location's QR code hands its text back to the screen that opened the scanner. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScannerActivityTest {

    @Test
    fun theScannedCodeIsReturnedAsTheResult() {
        val controller = Robolectric.buildActivity(ScannerActivity::class.java)
        // The theme is set before setup(), since onCreate inflates the layout with it.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // A dialog over the scanner pauses and resumes it without stopping it.
        controller.pause().resume()

        activity.findViewById<ZXingScannerView>(R.id.scannerView)!!.scan("LOC-0042")

        // Setting the result and finishing happen together. Callers read the text under
        // key_result_extras, as LoginActivity and UserRegistrationActivity do.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("LOC-0042", shadowOf(activity).resultIntent.getStringExtra("key_result_extras"))
        assertTrue(activity.isFinishing)
    }
}
