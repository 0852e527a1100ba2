package com.ebanx.swipebtn;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ebanx swipe button library (not served here): the view that layouts place.
 */
public class SwipeButton extends FrameLayout {
    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
