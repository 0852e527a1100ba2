package com.velnovan.newaxessnow.presentation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.clientlocation.ClientLocationConfigRepository
import com.velnovan.newaxessnow.core.persistence.LocalDatabase
import com.velnovan.newaxessnow.core.persistence.user.UserLocation
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.util.md5
import com.velnovan.newaxessnow.util.sha256
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Test support for the screens: the backend stand-in, the app's calls, what a screen opened or showed. */
object Screens {

    /** Starts the backend stand-in and points the app at it. */
    fun startBackend() {
        // Backend.start() returns the URL that the app is pointed at through this property.
        System.setProperty("axessnow.backend.url", Backend.start())
        System.setProperty("axessnow.hub.url", Backend.hubUrl())
    }

    /** Closes the app's database, stops its Koin and the backend stand-in. */
    fun stop() {
        // The database is fetched before stopKoin, because GlobalContext holds no instance to get
        // it from once Koin is stopped.
        GlobalContext.get().get<LocalDatabase>().close()
        stopKoin()
        Backend.stop()
    }

    /** The demo location as its lookup gives it, before anyone logs in there. */
    val demo = UserLocation(
        "", "", "1001", "Velnovan Demo Garage", null, "", null, null, null, null, false,
        "parking-1001.example", 7001, "AXNOW", "ax_service", "ax_secret", null, null, null, 0L, null, null, null
    )

    /**
     * Logs the user in at the demo location as the login screen does, through the app's repositories:
     * the session, the stored user and the location's options.
     */
    fun logIn(login: String, password: String) = runBlocking {
        // The password is sent both as an md5 and a sha256 digest. check throws if the login has
        // not completed, so a failed login stops the test here rather than on a later screen.
        check(GlobalContext.get().get<UserRegistrationRepository>().login(login, password.md5(), password.sha256(), demo).isDone)
        // The !! relies on a successful login having set the current location.
        val location = GlobalContext.get().get<UserSingleton>().currentUserLocation!!
        check(GlobalContext.get().get<ClientLocationConfigRepository>().getLocationOptions(location).isDone)
    }

    /** Runs the main looper until the condition holds: the app's calls end on other threads. */
    fun waitUntil(condition: () -> Boolean) {
        // The wait is bounded at 10 seconds, and check throws "Timed out" instead of hanging the
        // test.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            // Idling runs what other threads posted to the main looper. The 10 ms sleep gives
            // those threads time between polls.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Shows the fragment in a plain activity under the app's theme; returns that activity. */
    fun host(fragment: Fragment): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup(), so that onCreate and view inflation already see the
        // app's theme.
        controller.get().setTheme(R.style.AppTheme)
        // commitNow attaches the fragment synchronously, so its view exists when this returns.
        return controller.setup().get().also { it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow() }
    }

    /** What the activity starts next, once it starts something. */
    fun nextStarted(activity: Activity): Intent {
        // peek leaves the intent queued, and the next line takes it off the queue.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /** The class name of the screen that the activity opens next. */
    fun nextScreen(activity: Activity): String = nextStarted(activity).component!!.className

    /** The message of the error dialog that the activity shows, once it shows one. */
    fun errorShown(activity: FragmentActivity): String? {
        // The tag "ErrorDialog" and the argument key "message" must match the ones the app uses
        // when it shows the dialog.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("ErrorDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("ErrorDialog") as DialogFragment
        // This is null when the dialog has no "message" argument.
        return dialog.requireArguments().getString("message")
    }
}
