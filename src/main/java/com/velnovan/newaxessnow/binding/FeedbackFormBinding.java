/*
 * Holds final references to the views of a feedback form: a rating bar, name and comment inputs
 * with their layouts, a photo, submit and reset buttons, and title, subtitle and footer text. It
 * also has a slot for a rating view model. The constructor passes the binding component, root view
 * and observed-field count to ViewDataBinding and stores each view it is given. Subclasses supply
 * the views and do the actual binding.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.dashboard.rating.RatingViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FeedbackFormBinding extends ViewDataBinding {

    /**
     * Protected so a subclass can keep the bound view model; nothing in this class assigns it, so
     * it stays null until something does.
     */
    protected RatingViewModel viewModel;

    public final AppCompatButton submitButton;

    public final TextInputEditText nameInput;

    public final TextInputEditText commentInput;

    public final AppCompatImageView photoImage;

    public final AppCompatButton resetButton;

    public final AppCompatRatingBar ratingBar;

    public final TextInputLayout nameLayout;

    public final TextInputLayout commentLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView footerText;

    /**
     * Arguments are stored by position, and several share a type (two buttons, two inputs, two
     * layouts, three text views), so a caller that swaps two of them still compiles but wires the
     * wrong view to the field.
     */
    protected FeedbackFormBinding(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatButton submitButton, TextInputEditText nameInput,
                                 TextInputEditText commentInput, AppCompatImageView photoImage,
                                 AppCompatButton resetButton, AppCompatRatingBar ratingBar,
                                 TextInputLayout nameLayout, TextInputLayout commentLayout,
                                 AppCompatTextView titleText, AppCompatTextView subtitleText,
                                 AppCompatTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.commentInput = commentInput;
        this.photoImage = photoImage;
        this.resetButton = resetButton;
        this.ratingBar = ratingBar;
        this.nameLayout = nameLayout;
        this.commentLayout = commentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
