package br.com.dalvovex.lib.beagle.extensions

import com.google.android.material.textfield.TextInputLayout

/** Shows the error under the field; null or "" clears it. */
fun setErrorState(layout: TextInputLayout, error: String?) {
    layout.error = error?.takeIf { it.isNotEmpty() }
    // Disabling also removes the space kept for the error below the field.
    layout.isErrorEnabled = !error.isNullOrEmpty()
}
