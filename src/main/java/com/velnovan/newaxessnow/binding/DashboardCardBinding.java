/*
 * Declares an abstract data-binding holder for a dashboard card. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then stores a barrier, two
 * buttons, two image views, three text views and a space as public final fields. Callers can reach
 * the card's views directly, while a subclass supplies the binding logic for the protected
 * VehicleCardItem model.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class DashboardCardBinding extends ViewDataBinding {
    /**
     * Bound card model, kept protected so binding code in a subclass can read it; nothing in this
     * class assigns it, so it stays null until it is set.
     */
    protected com.velnovan.newaxessnow.presentation.dashboard.main.vehicle.VehicleCardItem mViewModel;
    public final Barrier cardBarrier;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatImageView leadingIcon;
    public final AppCompatImageView trailingIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView statusText;
    public final Space spacer;

    protected DashboardCardBinding(Object bindingComponent, View root, int localFieldCount
            , Barrier cardBarrier
            , AppCompatButton primaryButton
            , AppCompatButton secondaryButton
            , AppCompatImageView leadingIcon
            , AppCompatImageView trailingIcon
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , AppCompatTextView statusText
            , Space spacer
    ) {
        super(bindingComponent, root, localFieldCount);
        // Each view field is final, so it is assigned exactly once here from the matching
        // constructor argument.
        this.cardBarrier = cardBarrier;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.spacer = spacer;
    }
}
