/*
 * Base binding for a validation-register layout: it holds eight views from that layout and a
 * ValidationRegister variable, and leaves all binding logic to subclasses.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.domain.model.validation.ValidationRegister;

public abstract class ValidationRegisterBinding extends ViewDataBinding {
    /**
     * Each view field is public, final and marked non-null, so callers reach the views directly
     * instead of looking them up by id.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView statusView;

    @NonNull
    public final AppCompatTextView actionView;

    /**
     * The field is protected and has no setter here, so subclasses handle both assigning and
     * reading it.
     */
    protected ValidationRegister validationRegister;

    /**
     * Every view reference is assigned once here and never changes. _localFieldCount sets how many
     * observer slots the base ViewDataBinding keeps for updateRegistration.
     */
    protected ValidationRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout frameLayout, ConstraintLayout rootLayout, AppCompatImageView iconView,
                                        LinearLayout actionsLayout, AppCompatTextView titleView, AppCompatTextView subtitleView,
                                        AppCompatTextView statusView, AppCompatTextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.actionsLayout = actionsLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.actionView = actionView;
    }
}
