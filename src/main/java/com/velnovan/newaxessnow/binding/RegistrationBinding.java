/*
 * Abstract data-binding holder for a layout of text inputs, their input layouts, a submit button,
 * and text and image views, exposing all sixteen views as final public fields so callers reach
 * them without lookups. A concrete subclass constructor passes in the inflated views plus the
 * ViewDataBinding arguments, and that subclass supplies setEnabledCondition.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.userRegistration.LoginViewModel;

public abstract class RegistrationBinding extends ViewDataBinding {
    /**
     * Protected so subclasses can read and assign it; this class declares no setter for it.
     */
    protected LoginViewModel viewModel;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final View divider;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    public final androidx.appcompat.widget.AppCompatTextView errorText;
    public final AppCompatTextView hintText;
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    public final AppCompatImageButton clearButton;
    public final AppCompatEditText extraInput;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    /**
     * Held as a Kotlin zero-argument function rather than a plain Boolean, so the result is
     * produced each time it is invoked, not fixed when it is stored.
     */
    protected kotlin.jvm.functions.Function0<Boolean> enabledCondition;
    /**
     * The view arguments must arrive in this order, since each is stored into the field of the
     * same name; swapping two of the same type, such as the two TextInputEditText inputs, would
     * still compile but expose the wrong views.
     */
    protected RegistrationBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton submitButton
        , com.google.android.material.textfield.TextInputEditText emailInput
        , com.google.android.material.textfield.TextInputEditText passwordInput
        , androidx.appcompat.widget.AppCompatImageView logoImage
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , View divider
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.google.android.material.textfield.TextInputLayout passwordLayout
        , androidx.appcompat.widget.AppCompatTextView errorText
        , AppCompatTextView hintText
        , androidx.appcompat.widget.AppCompatTextView labelText
        , AppCompatImageButton clearButton
        , AppCompatEditText extraInput
        , androidx.appcompat.widget.AppCompatTextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.divider = divider;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.errorText = errorText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.clearButton = clearButton;
        this.extraInput = extraInput;
        this.footerText = footerText;
    }
    /**
     * Abstract, so the concrete binding decides how a new condition is stored and when the bound
     * views are refreshed.
     */
    public abstract void setEnabledCondition(kotlin.jvm.functions.Function0<Boolean> EnabledCondition);

}
