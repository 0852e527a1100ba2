/*
 * Abstract base for a transaction history row binding. It keeps final references to its icon, its
 * container layout and three text views for date, amount and status, plus a
 * TransactionHistoryViewHolder variable that a subclass binds.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

public abstract class TransactionHistoryItemBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    // variables
    protected com.velnovan.newaxessnow.domain.model.userRegistration.TransactionHistoryViewHolder mViewHolder;

    /**
     * Each view is stored as passed. localFieldCount goes to the base class and sets how many
     * observable slots a subclass can register.
     */
    protected TransactionHistoryItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.constraintlayout.widget.ConstraintLayout itemLayout
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatTextView amountText
        , androidx.appcompat.widget.AppCompatTextView statusText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.itemLayout = itemLayout;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
    }

}
