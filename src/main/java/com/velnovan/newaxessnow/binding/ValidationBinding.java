/*
 * Data-binding base that stores three buttons, a LinearLayout and a divider view in public final
 * fields. It also keeps a TicketValidationViewModel in a protected field that the constructor does
 * not set.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.dashboard.validation.sheet.TicketValidationViewModel;

public abstract class ValidationBinding extends ViewDataBinding {
    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final AppCompatButton thirdButton;

    public final LinearLayout buttonLayout;

    public final View divider;

    protected TicketValidationViewModel mViewModel;

    /**
     * The three AppCompatButton parameters share a type, so only their order at the call site
     * decides which becomes firstButton, secondButton and thirdButton.
     */
    protected ValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton,
            LinearLayout buttonLayout, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.buttonLayout = buttonLayout;
        this.divider = divider;
    }
}
