/*
 * Abstract data-binding base for a validation-success layout. It holds final references to an
 * action button, icon, title and message views and a divider, plus the SuccessViewHolder to bind.
 * The constructor parameters are AppCompat widget types, so the layout's matching views must be
 * those classes.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.domain.model.validation.SuccessViewHolder;

public abstract class ValidationSuccessBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;
    /**
     * Typed as a plain View, so any widget class can fill this slot.
     */
    public final View divider;

    /**
     * Bound item; no setter is declared here, so assigning it is left to subclasses or this
     * package.
     */
    protected SuccessViewHolder successItem;

    protected ValidationSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView messageText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.divider = divider;
    }

}
