/*
 * Static adapters for a view's background color and an image's tint; a color that resolves to none
 * leaves the view unchanged.
 */
package br.com.dalvovex.lib.beagle.binding

import android.view.View
import android.widget.ImageView

object ColorBindings {
    @JvmStatic
    fun bindBackgroundColor(view: View, color: Int, colorValue: Int?, type: Int) = view.setBackgroundColor(color, colorValue, type)

    @JvmStatic
    fun bindImageColor(view: ImageView, color: Int, colorValue: Int?, type: Int) = view.setTintColor(color, colorValue, type)
}
