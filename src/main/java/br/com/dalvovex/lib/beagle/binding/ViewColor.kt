package br.com.dalvovex.lib.beagle.binding

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat

/**
 * The color the adapters apply: with type 0, color is a color resource (0: none); with type 1,
 * colorValue is the color itself (null: none).
 */
internal fun resolveColor(view: View, color: Int, colorValue: Int?, type: Int): Int? =
    if (type == 0) color.takeIf { it != 0 }?.let { ContextCompat.getColor(view.context, it) } else colorValue

/**
 * Any type other than 0 takes colorValue. No color leaves the background as it is.
 */
fun View.setBackgroundColor(color: Int, colorValue: Int?, type: Int) {
    resolveColor(this, color, colorValue, type)?.let { setBackgroundColor(it) }
}

fun ImageView.setTintColor(color: Int, colorValue: Int?, type: Int) {
    // Tints the drawable. No color keeps the current tint.
    resolveColor(this, color, colorValue, type)?.let { imageTintList = ColorStateList.valueOf(it) }
}
