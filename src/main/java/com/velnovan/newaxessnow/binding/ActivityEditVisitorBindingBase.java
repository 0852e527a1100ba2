/*
 * Holds the edit-visitor form's views and the view model for its binding subclass. The nine view
 * references are public and final, filled once by the constructor, so screen code reaches the
 * controls through the binding object. The constructor passes targetId straight on to
 * ViewDataBinding as its count of observed local fields; the subclass passes 3.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.parkingPass.EditVisitorViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityEditVisitorBindingBase extends ViewDataBinding {

    public final Button confirmButton;
    public final TextInputEditText plateInput;
    public final TextInputEditText nameInput;
    public final ImageButton closeButton;
    public final TextInputLayout plateLayout;
    public final TextInputLayout nameLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView messageText;

    /**
     * Written only by the subclass's setViewModel; click and watcher code reads it and must allow
     * null.
     */
    protected EditVisitorViewModel presenter;

    protected ActivityEditVisitorBindingBase(Object bindingComponent, View view, int targetId,
                                  Button confirmButton, TextInputEditText plateInput,
                                  TextInputEditText nameInput, ImageButton closeButton,
                                  TextInputLayout plateLayout, TextInputLayout nameLayout,
                                  TextView titleText, TextView subtitleText, TextView messageText) {
        super(bindingComponent, view, targetId);

        this.confirmButton = confirmButton;
        this.plateInput = plateInput;
        this.nameInput = nameInput;
        this.closeButton = closeButton;
        this.plateLayout = plateLayout;
        this.nameLayout = nameLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
    }
}
