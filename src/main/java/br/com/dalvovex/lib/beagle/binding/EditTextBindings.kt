package br.com.dalvovex.lib.beagle.binding

import android.widget.EditText

object EditTextBindings {
    /** Runs the action when the keyboard's action key is pressed in the field. */
    @JvmStatic
    fun setOnImeAction(view: EditText, action: () -> Unit) {
        // Returns true for any action key, so the keyboard's default handling never runs.
        view.setOnEditorActionListener { _, _, _ -> action(); true }
    }

    @JvmStatic
    fun setAction(view: EditText, action: () -> Unit) = setOnImeAction(view, action)
}
