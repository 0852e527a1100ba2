/*
 * Declares the public views of the payment screen and the protected PaymentViewModel that
 * ActivityPaymentBindingImpl binds them to. The constructor stores the thirteen references it is
 * given, in parameter order, and forwards _localFieldCount (1 in the subclass) to ViewDataBinding.
 * Screen code can reach these views from the binding, while the subclass keeps further bound views
 * private.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.PaymentViewModel;

public abstract class ActivityPaymentBinding extends ViewDataBinding {

    public final View contentView;
    public final AppCompatImageButton deleteButton;
    public final AppCompatTextView titleText;
    public final LinearLayout emptyContainer;
    public final AppCompatButton addButton;
    public final LinearLayout cardsLayout;
    public final LinearLayout bottomLayout;
    public final RadioGroup typeGroup;
    public final AppCompatTextView labelText;
    public final AppCompatTextView subtitleText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView emptyText;

    /**
     * Written by ActivityPaymentBindingImpl.setViewModel, which also registers it for change
     * notices; null until then.
     */
    protected PaymentViewModel item;

    protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, View contentView, AppCompatImageButton deleteButton, AppCompatTextView titleText, LinearLayout emptyContainer, AppCompatButton addButton, LinearLayout cardsLayout, LinearLayout bottomLayout, RadioGroup typeGroup, AppCompatTextView labelText, AppCompatTextView subtitleText, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, AppCompatTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.deleteButton = deleteButton;
        this.titleText = titleText;
        this.emptyContainer = emptyContainer;
        this.addButton = addButton;
        this.cardsLayout = cardsLayout;
        this.bottomLayout = bottomLayout;
        this.typeGroup = typeGroup;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

}
