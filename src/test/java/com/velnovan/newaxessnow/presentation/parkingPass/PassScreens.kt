package com.velnovan.newaxessnow.presentation.parkingPass

import android.os.Looper
import backend.Backend
import backend.BackendData
import com.velnovan.newaxessnow.presentation.Screens
import org.robolectric.Shadows.shadowOf

/** The pass screens' tests, under the app's Application: jordan logged in at the demo location against the backend stand-in. */
object PassScreens {
    fun start() {
        Screens.startBackend()
        Screens.logIn("jordan", "secret1")
    }

    fun stop() = Screens.stop()

    /** Jordan's parker account on the backend (its passes and guests). */
    val parker: BackendData.Parker get() = Backend.data().parkers["3001"]!!

    fun waitUntil(condition: () -> Boolean) = Screens.waitUntil(condition)

    /**
     * Runs the work posted to the main looper.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
