/*
 * Tints the image with the resolved color, or leaves it unchanged when none resolves.
 */
package br.com.dalvovex.lib.beagle.binding

import android.widget.ImageView

fun setTint(view: ImageView, color: Int, colorValue: Int?, type: Int) = view.setTintColor(color, colorValue, type)
