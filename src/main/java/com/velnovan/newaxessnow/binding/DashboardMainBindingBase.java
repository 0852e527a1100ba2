/*
 * Keeps references to the views of a single account ticket row, bound to an AccountTicketItem, as
 * an abstract ViewDataBinding. A concrete binding subclass resolves the views and passes them to
 * the constructor in declaration order. The constructor calls ViewDataBinding first with the
 * binding component, root and observable-slot count, then stores each view in a public final field
 * for direct access.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.dashboard.main.ticket.AccountTicketItem;

public abstract class DashboardMainBindingBase extends ViewDataBinding {
    public final View dividerView;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView balanceText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView statusText;
    public final View separatorView;
    public final AppCompatTextView totalText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView taxText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView extraText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView noteText;
    /**
     * Item bound to this row; the constructor leaves it null.
     */
    protected AccountTicketItem viewModel;

    /**
     * Thirteen of the parameters are AppCompatTextView, so their order is the only thing tying
     * each text view to its field; a caller that reorders them still compiles.
     */
    protected DashboardMainBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerView
        , AppCompatImageView avatarImage
        , AppCompatImageView iconImage
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView balanceText
        , AppCompatTextView dateText
        , AppCompatTextView amountText
        , AppCompatTextView statusText
        , View separatorView
        , AppCompatTextView totalText
        , AppCompatTextView priceText
        , AppCompatTextView taxText
        , AppCompatTextView discountText
        , AppCompatTextView extraText
        , AppCompatTextView footerText
        , AppCompatTextView noteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.balanceText = balanceText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.separatorView = separatorView;
        this.totalText = totalText;
        this.priceText = priceText;
        this.taxText = taxText;
        this.discountText = discountText;
        this.extraText = extraText;
        this.footerText = footerText;
        this.noteText = noteText;
    }
}
