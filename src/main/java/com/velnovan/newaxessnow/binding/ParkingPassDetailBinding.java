/*
 * Holds the view references and a CallbackHolder variable for a layout with two buttons and two
 * text views, leaving the variable wiring and binding passes to a subclass.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.parkingPass.state.CallbackHolder;

/**
 * Base binding for a layout driven by a CallbackHolder, with keep-pass and cancel-pass buttons, a title
 * and a message.
 */
public abstract class ParkingPassDetailBinding extends ViewDataBinding {
    // Variables
    protected CallbackHolder viewModel;

    // Views
    public final Button keepPassButton;
    public final Button cancelPassButton;
    public final TextView messageText;
    public final TextView titleText;

    /**
     * The local field count is forwarded unchanged to ViewDataBinding, which sizes its
     * observable-listener slots from it.
     */
    protected ParkingPassDetailBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button keepPassButton,
        Button cancelPassButton,
        TextView messageText,
        TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        // Each view reference is assigned once here and exposed as a final public field.
        this.keepPassButton = keepPassButton;
        this.cancelPassButton = cancelPassButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
