/*
 * Declares an abstract data-binding holder for a parking pass form. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding, and keeps an account text
 * field with its layout and label, a divider, a confirm button and a radio group as public final
 * fields for direct access.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ParkingPassFormBinding extends ViewDataBinding {

    /**
     * Protected model of type EndDateState; nothing in this class assigns it, so it stays null
     * unless a subclass sets it.
     */
    protected com.velnovan.newaxessnow.presentation.parkingPass.state.EndDateState mViewModel;

    public final TextInputEditText accountInput;
    public final TextInputLayout accountLayout;
    public final TextView accountLabel;
    public final View divider2;
    public final Button confirm2;
    public final RadioGroup optionGroup2;

    protected ParkingPassFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextInputEditText accountInput, TextInputLayout accountLayout, TextView accountLabel,
                                    View divider2, Button confirm2, RadioGroup optionGroup2) {
        super(_bindingComponent, _root, _localFieldCount);
        // Every view reference is final and set only here, in the order the constructor receives
        // them.
        this.accountInput = accountInput;
        this.accountLayout = accountLayout;
        this.accountLabel = accountLabel;
        this.divider2 = divider2;
        this.confirm2 = confirm2;
        this.optionGroup2 = optionGroup2;
    }
}
