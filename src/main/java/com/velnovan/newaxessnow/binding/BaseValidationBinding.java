/*
 * Declares the views of a validation screen: ticket entry, a register list, allowance and balance
 * sections with count, amount and period labels, and an info button. It also holds the view model
 * and a Boolean-returning callback that a subclass binds to those views. Subclasses supply every
 * view through the constructor and must implement setValidationCheck.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovan.newaxessnow.presentation.dashboard.validation.ValidationViewModel;

import kotlin.jvm.functions.Function0;

public abstract class BaseValidationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout allowanceLayout;
    @NonNull
    public final TextView allowanceCountText;
    @NonNull
    public final TextView allowanceTypeText;
    @NonNull
    public final TextView availableSpotsText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final LinearLayout balanceLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageButton infoButton;
    @NonNull
    public final TextView periodText;
    @NonNull
    public final TextView remainingAmountText;
    @NonNull
    public final TextView remainingText;
    @NonNull
    public final RecyclerView registerList;
    @NonNull
    public final TextView totalAmountText;
    @NonNull
    public final EditText ticketInput;
    @NonNull
    public final TextView usedAmountText;
    protected ValidationViewModel viewModel;
    /**
     * A callback producing a Boolean, declared here for subclass bindings; it is null until a
     * subclass assigns it.
     */
    protected Function0<Boolean> validationCheck;

    /**
     * The parameter order (info button, the two layouts, the list, the input, then ten text views)
     * differs from field order, so subclasses must pass views by this position; swapping two
     * TextViews still compiles but binds the wrong labels.
     */
    protected BaseValidationBinding(Object obj, View view, int i, ImageButton infoButton, LinearLayout allowanceLayout, LinearLayout balanceLayout, RecyclerView registerList, EditText ticketInput, TextView countText, TextView periodText, TextView remainingAmountText, TextView totalAmountText, TextView allowanceTypeText, TextView usedAmountText, TextView availableSpotsText, TextView balanceText, TextView allowanceCountText, TextView remainingText) {
        super(obj, view, i);
        this.infoButton = infoButton;
        this.allowanceLayout = allowanceLayout;
        this.balanceLayout = balanceLayout;
        this.registerList = registerList;
        this.ticketInput = ticketInput;
        this.countText = countText;
        this.periodText = periodText;
        this.remainingAmountText = remainingAmountText;
        this.totalAmountText = totalAmountText;
        this.allowanceTypeText = allowanceTypeText;
        this.usedAmountText = usedAmountText;
        this.availableSpotsText = availableSpotsText;
        this.balanceText = balanceText;
        this.allowanceCountText = allowanceCountText;
        this.remainingText = remainingText;
    }

    /**
     * Each subclass decides how the callback is stored, how null is handled and whether setting it
     * triggers a rebind.
     */
    public abstract void setValidationCheck(@Nullable Function0<Boolean> validationCheck);
}
