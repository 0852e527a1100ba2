/*
 * Holds typed references to the views of the auto-reload bottom sheet and a slot for its
 * AutoReloadViewModel. A concrete subclass resolves each view from the inflated layout and hands
 * them to the constructor, which stores each one in a public final field. The subclass then fills
 * viewModel and pushes its state into these views.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.amount.AutoReloadViewModel;

public abstract class BottomSheetAutoReloadBinding extends ViewDataBinding {

    public final ConstraintLayout paymentCard;
    public final LinearLayout cardDetailsLayout;
    public final AppCompatButton removeButton;
    public final View divider;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    public final SwitchCompat autoPaySwitch;
    public final ConstraintLayout footerLayout;
    public final LinearLayout scheduleLayout;
    public final AppCompatTextView dayText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView feeText;
    public final AppCompatTextView totalText;

    /**
     * Null until the subclass's setViewModel stores a model; the subclass's handlers read it when
     * they run and do nothing while it is null.
     */
    protected AutoReloadViewModel viewModel;

    /**
     * Arguments are positional: the subclass casts each one from its bindings array in this exact
     * order, and swapping two arguments of the same type would still compile but bind state to the
     * wrong view.
     */
    protected BottomSheetAutoReloadBinding(Object bindingComponent, View view, int targetId,
                                      ConstraintLayout paymentCard, LinearLayout cardDetailsLayout,
                                      AppCompatButton removeButton, View divider,
                                      AppCompatTextView titleText, AppCompatTextView subtitleText,
                                      AppCompatTextView labelText, AppCompatTextView valueText,
                                      SwitchCompat autoPaySwitch, ConstraintLayout footerLayout,
                                      LinearLayout scheduleLayout, AppCompatTextView dayText,
                                      AppCompatTextView timeText, AppCompatTextView priceText,
                                      AppCompatTextView feeText, AppCompatTextView totalText) {
        // The subclass passes 1 as targetId, matching the single observed slot 0 it uses for the
        // view model.
        super(bindingComponent, view, targetId);

        this.paymentCard = paymentCard;
        this.cardDetailsLayout = cardDetailsLayout;
        this.removeButton = removeButton;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.autoPaySwitch = autoPaySwitch;
        this.footerLayout = footerLayout;
        this.scheduleLayout = scheduleLayout;
        this.dayText = dayText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.feeText = feeText;
        this.totalText = totalText;
    }
}
