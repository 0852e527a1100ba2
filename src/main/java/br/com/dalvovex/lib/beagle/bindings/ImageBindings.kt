/*
 * Static adapter that shows an image file path, or else a drawable of that name, through
 * loadImage.
 */
package br.com.dalvovex.lib.beagle.bindings

import android.widget.ImageView
import br.com.dalvovex.lib.beagle.extensions.loadImage

object ImageBindings {
    @JvmStatic
    fun loadUrl(view: ImageView, source: String?) = loadImage(view, source)
}
