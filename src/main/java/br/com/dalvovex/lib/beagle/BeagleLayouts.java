package br.com.dalvovex.lib.beagle;

import com.automatedvalet.axessnow.R;

/** The library's layouts; in this build its resources are the app's. */
public final class BeagleLayouts {
    /**
     * Same id as the app's activity_scanner layout, so inflating either gives the same layout.
     */
    public static final int activityScanner = R.layout.activity_scanner;

    private BeagleLayouts() {
    }
}
