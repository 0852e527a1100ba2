// Stands in for the data-binding adapters library (androidx.databinding:databinding-adapters),
// which is not served here: own code with only the members that the app's bindings call.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

/** Conversions the bindings apply between expression and attribute types. */
public class Converters {

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
