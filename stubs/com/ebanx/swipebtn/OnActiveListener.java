package com.ebanx.swipebtn;

/**
 * Stand-in for the ebanx swipe button library (not served here): told when the button is swiped
 * to its end.
 */
public interface OnActiveListener {
    void onActive();
}
