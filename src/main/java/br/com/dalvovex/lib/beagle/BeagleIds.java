package br.com.dalvovex.lib.beagle;

import com.automatedvalet.axessnow.R;

/** The library's view ids; in this build its resources are the app's. */
public final class BeagleIds {
    /**
     * Same value as the app's R.id.scannerView, so both names find one view.
     */
    public static final int scannerView = R.id.scannerView;

    private BeagleIds() {
    }
}
