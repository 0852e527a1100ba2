/*
 * Static adapter that tints the image with the resolved color; when none resolves, the tint is
 * left as it was.
 */
package br.com.dalvovex.lib.beagle.bindings

import android.widget.ImageView
import br.com.dalvovex.lib.beagle.binding.setTintColor

object ImageViewTint {
    @JvmStatic
    fun setTint(view: ImageView, color: Int, colorValue: Int?, type: Int) = view.setTintColor(color, colorValue, type)
}
