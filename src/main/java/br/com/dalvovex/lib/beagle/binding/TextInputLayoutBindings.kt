package br.com.dalvovex.lib.beagle.binding

import com.google.android.material.textfield.TextInputLayout

object TextInputLayoutBindings {
    /** Puts the text in the layout's field, unless it already holds it. */
    @JvmStatic
    fun bindText(layout: TextInputLayout, text: String?) {
        val field = layout.editText ?: return
        // Skipping equal text keeps the cursor in place and stops a loop with two-way binding.
        if (field.text.toString() != text.orEmpty()) field.setText(text)
    }
}
