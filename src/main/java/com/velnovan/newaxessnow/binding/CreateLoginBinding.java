/*
 * Holds final references to fifteen views (three password inputs with their layouts and labels,
 * two images, a title, an error text, a submit button and an alert view) together with the
 * CreateLoginCredentialsViewModel they show. A subclass finds the views and passes them through
 * the constructor, which stores each one as given. The argument order must therefore match the
 * field each value is meant for.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.userRegistration.CreateLoginCredentialsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CreateLoginBinding extends ViewDataBinding {
    // Variables
    protected CreateLoginCredentialsViewModel viewModel;

    // Views
    public final AppCompatButton submitButton;
    /**
     * The password inputs are split: the new and repeat inputs come here, and the current one
     * comes near the end, which is the order the constructor takes them in.
     */
    public final TextInputEditText newPasswordInput;
    public final TextInputEditText repeatPasswordInput;
    public final AppCompatImageView toggleImage;
    public final AppCompatTextView titleText;
    public final AppCompatImageView closeImage;
    public final View networkAlertView;
    /**
     * Layouts and labels follow the current, new, repeat order, unlike the inputs above.
     */
    public final TextInputLayout currentPasswordLayout;
    public final TextInputLayout newPasswordLayout;
    public final TextInputLayout repeatPasswordLayout;
    public final AppCompatTextView currentPasswordLabel;
    public final AppCompatTextView newPasswordLabel;
    public final AppCompatTextView repeatPasswordLabel;
    public final TextInputEditText currentPasswordInput;
    public final AppCompatTextView errorText;

    /**
     * Every view argument is stored as given with no null check, so a missing view only shows up
     * when its field is used.
     */
    protected CreateLoginBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppCompatButton submitButton,
        TextInputEditText newPasswordInput,
        TextInputEditText repeatPasswordInput,
        AppCompatImageView toggleImage,
        AppCompatTextView titleText,
        AppCompatImageView closeImage,
        View networkAlertView,
        TextInputLayout currentPasswordLayout,
        TextInputLayout newPasswordLayout,
        TextInputLayout repeatPasswordLayout,
        AppCompatTextView currentPasswordLabel,
        AppCompatTextView newPasswordLabel,
        AppCompatTextView repeatPasswordLabel,
        TextInputEditText currentPasswordInput,
        AppCompatTextView errorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.submitButton = submitButton;
        this.newPasswordInput = newPasswordInput;
        this.repeatPasswordInput = repeatPasswordInput;
        this.toggleImage = toggleImage;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.networkAlertView = networkAlertView;
        this.currentPasswordLayout = currentPasswordLayout;
        this.newPasswordLayout = newPasswordLayout;
        this.repeatPasswordLayout = repeatPasswordLayout;
        this.currentPasswordLabel = currentPasswordLabel;
        this.newPasswordLabel = newPasswordLabel;
        this.repeatPasswordLabel = repeatPasswordLabel;
        this.currentPasswordInput = currentPasswordInput;
        this.errorText = errorText;
    }
}
