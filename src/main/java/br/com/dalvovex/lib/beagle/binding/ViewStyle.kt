package br.com.dalvovex.lib.beagle.binding

import android.content.res.ColorStateList
import android.view.View

/** Colors the view's background shape, keeping its form. */
fun View.setBackgroundShape(color: Int, colorValue: Int?, type: Int) {
    resolveColor(this, color, colorValue, type)?.let { backgroundTintList = ColorStateList.valueOf(it) }
}

fun setShapeColor(view: View, color: Int, colorValue: Int?, type: Int) = view.setBackgroundShape(color, colorValue, type)

/** Sets the view's start padding to the spacing, in dp. */
fun setSpacing(view: View, spacing: Int) {
    // Spacing 8 at density 2.0 gives 16 px, and fractions are dropped. The other paddings are
    // kept.
    view.setPaddingRelative((spacing * view.resources.displayMetrics.density).toInt(), view.paddingTop, view.paddingEnd, view.paddingBottom)
}
