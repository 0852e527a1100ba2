package br.com.dalvovex.lib.beagle;

import com.automatedvalet.axessnow.R;

/** The library's styleable attributes; in this build its resources are the app's. */
public final class BeagleStyleable {
    public static final int[] EditTextMask = R.styleable.EditTextMask;
    /**
     * An index into the EditTextMask array, matching the order obtainStyledAttributes returns the
     * values in.
     */
    public static final int EditTextMask_mask = R.styleable.EditTextMask_mask;

    private BeagleStyleable() {
    }
}
