/*
 * Declares the views and presenter slot for one pickup-schedule row. The views are three image
 * views, two ConstraintLayouts and seven text views, each received already resolved and kept as a
 * final field marked @NonNull. A nullable PickupScheduleItem field holds the presenter for a
 * subclass to bind.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.dashboard.schedule.pickups.PickupScheduleItem;

public abstract class ListItemPickupScheduleVehicleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ConstraintLayout detailLayout;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final AppCompatImageView actionIcon;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final AppCompatTextView locationText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView noteText;

    /**
     * The third argument is passed unchanged to ViewDataBinding as its count of observed local
     * fields, whatever the parameter's name. Every view argument must be non-null to honour the
     * annotations on the fields.
     */
    protected ListItemPickupScheduleVehicleBinding(
            Object bindingComponent,
            View root,
            int localeFlags,
            AppCompatImageView leadingIcon,
            AppCompatTextView titleText,
            ConstraintLayout itemLayout,
            ConstraintLayout detailLayout,
            AppCompatImageView statusIcon,
            AppCompatImageView actionIcon,
            AppCompatTextView dateText,
            AppCompatTextView timeText,
            AppCompatTextView durationText,
            AppCompatTextView locationText,
            AppCompatTextView priceText,
            AppCompatTextView noteText
    ) {
        super(bindingComponent, root, localeFlags);
        this.leadingIcon = leadingIcon;
        this.titleText = titleText;
        this.itemLayout = itemLayout;
        this.detailLayout = detailLayout;
        this.statusIcon = statusIcon;
        this.actionIcon = actionIcon;
        this.dateText = dateText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.locationText = locationText;
        this.priceText = priceText;
        this.noteText = noteText;
    }

    /**
     * Null until a subclass sets it. Code reading it must handle null, as the annotation states.
     */
    @Nullable
    protected PickupScheduleItem mPresenter;
}
