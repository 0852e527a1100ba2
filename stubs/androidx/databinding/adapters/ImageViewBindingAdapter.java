// Stands in for the data-binding adapters library (androidx.databinding:databinding-adapters),
// which is not served here: own code with only the members that the app's bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** android:src given as a Drawable. */
public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
