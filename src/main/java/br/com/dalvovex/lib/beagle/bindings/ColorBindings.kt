/*
 * Static adapters that tint an image, or color a text, with the color that resolveColor gives.
 */
package br.com.dalvovex.lib.beagle.bindings

import android.widget.ImageView
import android.widget.TextView
import br.com.dalvovex.lib.beagle.binding.resolveColor
import br.com.dalvovex.lib.beagle.binding.setTintColor

object ColorBindings {
    @JvmStatic
    fun setImageTint(view: ImageView, color: Int, colorValue: Int?, type: Int) = view.setTintColor(color, colorValue, type)

    @JvmStatic
    fun setTextColor(view: TextView, color: Int, colorValue: Int?, type: Int) {
        // When no color resolves (resource 0 with type 0, or a null value with type 1), the text
        // keeps its current color.
        resolveColor(view, color, colorValue, type)?.let { view.setTextColor(it) }
    }
}
