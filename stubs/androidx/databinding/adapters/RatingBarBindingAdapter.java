// Stands in for the data-binding adapters library (androidx.databinding:databinding-adapters),
// which is not served here: own code with only the members that the app's bindings call.
package androidx.databinding.adapters;

import android.widget.RatingBar;

import androidx.databinding.InverseBindingListener;

/** android:rating, one way and two way. */
public class RatingBarBindingAdapter {

    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }

    public static void setListeners(RatingBar view, RatingBar.OnRatingBarChangeListener listener,
            InverseBindingListener ratingChange) {
        if (ratingChange == null) {
            view.setOnRatingBarChangeListener(listener);
            return;
        }
        view.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (listener != null) {
                listener.onRatingChanged(ratingBar, rating, fromUser);
            }
            ratingChange.onChange();
        });
    }
}
