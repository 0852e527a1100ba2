package com.velnovan.newaxessnow

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velnovan.newaxessnow.presentation.Screens
import com.velnovan.newaxessnow.presentation.userRegistration.UserRegistrationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.FileOutputStream

/**
 * The app's start (README: mvn -B test -Dtest=StartTest): the Application from the manifest, then
 * its launcher activity, against the backend stand-in; the screen the launcher opens (on a new
 * install, the registration) is printed as its visible texts and drawn to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @After
    fun stop() = Screens.stop()

    @Test
    fun start() {
        // The backend is started before the Application and launcher below reach it.
        Screens.startBackend()
        val app = RuntimeEnvironment.getApplication()
        // The launcher is read from the manifest, so the test follows whichever activity it
        // declares.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(activityClass(launcher.component!!.className), launcher).setup().get()
        // Robolectric does not start activities on its own. The intent the splash opens is taken
        // and built by hand below.
        val opened = Screens.nextStarted(splash)
        val screen = Robolectric.buildActivity(activityClass(opened.component!!.className), opened).setup().visible().get()

        val root = screen.window.decorView
        println("Screen: ${screen.javaClass.simpleName}")
        visibleTexts(root).forEach { println("  $it") }
        // No window gives the view a size, so it is measured and laid out at 720×1280 before
        // drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Writing fails if target/ does not exist in the working directory.
        FileOutputStream("target/start.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // With nothing stored, the splash finds no user or location and routes to registration.
        assertEquals(UserRegistrationActivity::class.java, screen.javaClass)
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String) = Class.forName(name) as Class<Activity>

    /** The texts (or, for empty fields, the hints) of the views shown on the screen, in layout order. */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        // Non-blank text wins. Otherwise the hint is shown in brackets, and a view with neither
        // adds nothing.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "[$it]" })
        else -> emptyList()
    }
}
