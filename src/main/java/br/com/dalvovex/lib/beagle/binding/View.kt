/*
 * Top-level wrappers over the extensions that set a view's background, or an image's tint, to the
 * resolved color.
 */
package br.com.dalvovex.lib.beagle.binding

import android.view.View
import android.widget.ImageView

fun setBackgroundColor(view: View, color: Int, colorValue: Int?, type: Int) = view.setBackgroundColor(color, colorValue, type)

fun setColor(view: ImageView, color: Int, colorValue: Int?, type: Int) = view.setTintColor(color, colorValue, type)
