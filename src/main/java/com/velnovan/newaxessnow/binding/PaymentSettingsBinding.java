/*
 * Abstract binding base for the payment settings screen. It keeps public final references to its
 * button, layouts, image, radio group, paired label and value text views and a Barrier, plus a
 * nullable AddFundsViewModel that subclasses fill. The constructor forwards the component, root
 * and local field count to ViewDataBinding before assigning any view, as Java requires the super
 * call first.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.amount.AddFundsViewModel;

public abstract class PaymentSettingsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View separatorView;
    @NonNull
    public final ImageView cardIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RadioGroup paymentTypeGroup;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final AppCompatTextView firstValue;
    @NonNull
    public final AppCompatTextView secondValue;
    @NonNull
    public final Barrier barrier;

    /**
     * Parameter order differs from field declaration order: barrier comes first among the views
     * here. A subclass must therefore pass views in parameter order, and because several
     * parameters share a type, a swap still compiles but binds the wrong view.
     */
    protected PaymentSettingsBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Barrier barrier,
            AppCompatButton saveButton,
            ConstraintLayout contentLayout,
            View separatorView,
            ImageView cardIcon,
            AppCompatTextView titleText,
            RadioGroup paymentTypeGroup,
            TextView firstLabel,
            TextView secondLabel,
            AppCompatTextView firstValue,
            AppCompatTextView secondValue
    ) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.saveButton = saveButton;
        this.contentLayout = contentLayout;
        this.separatorView = separatorView;
        this.cardIcon = cardIcon;
        this.titleText = titleText;
        this.paymentTypeGroup = paymentTypeGroup;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * The constructor leaves this null; it is protected so a subclass setter can assign it, and
     * any reader must allow for null.
     */
    @Nullable
    protected AddFundsViewModel mViewModel;
}
