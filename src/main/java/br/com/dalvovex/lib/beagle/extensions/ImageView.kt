package br.com.dalvovex.lib.beagle.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import java.io.File

/** Shows the image file at the path, or else the drawable of that name. */
fun loadImage(view: ImageView, source: String?) {
    // A file that exists but cannot be decoded gives a null bitmap, which shows nothing.
    if (source != null && File(source).exists()) view.setImageBitmap(BitmapFactory.decodeFile(source))
    else setImageResource(view, source)
}

fun setBitmap(view: ImageView, bitmap: Bitmap?) {
    view.setImageBitmap(bitmap)
}

/** Shows the app's drawable of that name (e.g. "ic_bmw"); a name with no drawable shows nothing. */
fun setImageResource(view: ImageView, name: String?) {
    // The drawable is looked up by name at run time, so renaming it does not break the build.
    view.setImageResource(view.resources.getIdentifier(name.orEmpty(), "drawable", view.context.packageName))
}
