package com.velnovan.newaxessnow.presentation.dashboard.settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.velnovan.newaxessnow.presentation.Screens
import org.koin.core.context.GlobalContext

/**
 * For the settings screens' tests, under the app's Application: the backend stand-in, and a user
 * signed in at the demo location as the login screen leaves it (the location's options loaded).
 */
object SettingsScreens {

    /**
     * The defaults are the user every settings test expects, user 2001 at location 1001.
     */
    fun start(login: String = "jordan", password: String = "secret1") {
        Screens.startBackend()
        Screens.logIn(login, password)
    }

    fun stop() = Screens.stop()

    /**
     * Reified, so the type argument selects the Koin binding at the call site.
     */
    inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    fun waitUntil(condition: () -> Boolean) = Screens.waitUntil(condition)

    /** The message of the error or success dialog (tag "ErrorDialog" or "SuccessDialog") shown. */
    fun dialogMessage(activity: FragmentActivity, tag: String): String? =
        (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.arguments?.getString("message")

    /** The texts shown in the view and its descendants. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the view under the root that shows the text (or its row, when the row takes the click). */
    fun click(root: View, text: String) {
        // Depth-first in child order, so the first match wins when the same text appears twice.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Fails the test here when no view under the root shows the text.
        var view = find(root)!!
        // Climbs to the nearest ancestor that takes clicks. If none exists up to the root, the
        // cast of the root's parent throws.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }
}
