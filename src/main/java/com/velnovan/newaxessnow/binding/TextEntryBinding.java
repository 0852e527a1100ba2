/*
 * Abstract data-binding base for a layout with a confirm button and three text views, plus a
 * String label variable whose setter subclasses supply.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextEntryBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView footerText;

    /**
     * Backing value for the label variable; setLabel is abstract, so subclasses decide how it
     * reaches the views.
     */
    protected String label;

    /**
     * The view references are final, so they are fixed once built and never reassigned.
     */
    protected TextEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, TextView titleText, TextView bodyText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    public abstract void setLabel(String label);

}
