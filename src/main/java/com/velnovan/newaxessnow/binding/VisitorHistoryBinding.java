/*
 * Abstract base for a visitor history screen binding that exposes only a back button and a title
 * text view, with no bound variables.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

public abstract class VisitorHistoryBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageButton backButton;
    public final android.widget.TextView titleText;

    /**
     * Both views are stored exactly as passed.
     */
    protected VisitorHistoryBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
    }

}
