package br.com.dalvovex.lib.beagle.binding

import android.view.View

object ViewBindingAdapter {
    /** Runs the action each time the view gains focus. */
    @JvmStatic
    fun setOnFocusListener(view: View, action: () -> Unit) {
        // Losing focus does nothing; only gaining it runs the action.
        view.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) action() }
    }
}
