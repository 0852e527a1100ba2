package br.com.dalvovex.lib.beagle.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import br.com.dalvovex.lib.beagle.components.scanner.QrCodeEncoder

object ViewBindingAdapters {
    /** Colors a text's letters, an image's drawable, or any other view's background. */
    @JvmStatic
    fun bindColor(view: View, color: Int, colorValue: Int?, type: Int) {
        // TextView is matched first, so buttons and other text views get a text color, not a
        // background.
        when (view) {
            is TextView -> resolveColor(view, color, colorValue, type)?.let { view.setTextColor(it) }
            is ImageView -> view.setTintColor(color, colorValue, type)
            else -> view.setBackgroundColor(color, colorValue, type)
        }
    }

    @JvmStatic
    fun bindImageColor(view: ImageView, color: Int, colorValue: Int?, type: Int) = view.setTintColor(color, colorValue, type)

    /** Shows the text as a QR code; no text shows nothing. */
    @JvmStatic
    fun bindImage(view: ImageView, text: String?) {
        // Null or empty text clears the image, since setImageBitmap(null) shows nothing.
        view.setImageBitmap(text?.takeIf { it.isNotEmpty() }?.let { QrCodeEncoder.instance.encode(it) })
    }
}
