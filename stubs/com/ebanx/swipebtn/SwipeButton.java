package com.ebanx.swipebtn;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ebanx swipe button library (not served here): the view that layouts place.
 * A swipe (here: a click) to its end makes it active and tells its OnActiveListener.
 */
public class SwipeButton extends FrameLayout {
    private OnActiveListener onActiveListener;

    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (onActiveListener != null) onActiveListener.onActive();
        });
    }

    public void setOnActiveListener(OnActiveListener onActiveListener) {
        this.onActiveListener = onActiveListener;
    }
}
