/*
 * Holds typed references to the views of a change-password screen, plus a bindable view-model
 * slot, so callers reach each widget through a final field instead of looking it up by id. The
 * class is abstract, so a subclass calls the constructor once with the inflated views. The first
 * three constructor arguments go to the library base class, which tracks the root view and the
 * observed fields.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.dashboard.settings.changePassword.ChangePasswordViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final AppCompatEditText currentPasswordInput;

    @NonNull
    public final AppCompatEditText newPasswordInput;

    /**
     * Unlike the other two password inputs, this one is a Material TextInputEditText, so code that
     * treats all three alike must use their common AppCompatEditText type.
     */
    @NonNull
    public final TextInputEditText confirmPasswordInput;

    @NonNull
    public final AppCompatImageButton toggleButton;

    @NonNull
    public final View divider;

    @NonNull
    public final TextInputLayout currentPasswordLayout;

    @NonNull
    public final TextInputLayout newPasswordLayout;

    @NonNull
    public final TextInputLayout confirmPasswordLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final AppCompatTextView hintText;

    @Bindable
    protected ChangePasswordViewModel presenter;

    /**
     * The views arrive in a fixed positional order that must match the field list; swapping two
     * arguments of the same type, such as the three TextInputLayout parameters, still compiles but
     * wires the wrong widget.
     */
    protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatButton submitButton,
                                    AppCompatEditText currentPasswordInput,
                                    AppCompatEditText newPasswordInput,
                                    TextInputEditText confirmPasswordInput,
                                    AppCompatImageButton toggleButton,
                                    View divider,
                                    TextInputLayout currentPasswordLayout,
                                    TextInputLayout newPasswordLayout,
                                    TextInputLayout confirmPasswordLayout,
                                    AppCompatTextView titleText,
                                    AppCompatTextView messageText,
                                    AppCompatTextView errorText,
                                    AppCompatTextView hintText) {
        // The base class must be initialised before the fields are stored; _localFieldCount tells
        // it how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.currentPasswordInput = currentPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.toggleButton = toggleButton;
        this.divider = divider;
        this.currentPasswordLayout = currentPasswordLayout;
        this.newPasswordLayout = newPasswordLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.errorText = errorText;
        this.hintText = hintText;
    }

}
