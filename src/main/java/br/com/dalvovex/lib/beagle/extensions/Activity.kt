package br.com.dalvovex.lib.beagle.extensions

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import kotlin.reflect.KClass

/** Draws the screen under a transparent status bar. */
fun Activity.makeStatusBarTransparent() {
    // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps the insets
    // steady.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.statusBarColor = Color.TRANSPARENT
}

/**
 * Opens the activity with the extras; a request code of 0 or more asks for its result, clearTask
 * starts it in a new task, and finish closes this screen.
 */
fun Activity.goToActivity(
    kClass: KClass<*>,
    extras: Bundle? = null,
    finish: Boolean = false,
    enterAnim: Int = 0,
    exitAnim: Int = 0,
    requestCode: Int = -1,
    clearTask: Boolean = false
) {
    val intent = Intent(this, kClass.java)
    extras?.let { intent.putExtras(it) }
    // CLEAR_TASK only takes effect together with NEW_TASK, and it ends the existing task first.
    if (clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    // A negative requestCode, the default -1, starts the activity with no result expected.
    startActivityForResult(intent, requestCode)
    // Must come after the start call to apply to this transition.
    if (enterAnim != 0 || exitAnim != 0) overridePendingTransition(enterAnim, exitAnim)
    if (finish) finish()
}

/** Opens each screen that the live data names, as goToActivity does. */
@JvmOverloads
fun AppCompatActivity.observeToStartActivity(
    liveData: LiveData<Pair<KClass<*>, Bundle?>>,
    finish: Boolean = false,
    enterAnim: Int = 0,
    exitAnim: Int = 0,
    requestCode: Int = -1,
    clearTask: Boolean = false
) {
    // Tied to the activity's lifecycle, so screens open only while it is started.
    liveData.observe(this) { goToActivity(it.first, it.second, finish, enterAnim, exitAnim, requestCode, clearTask) }
}
