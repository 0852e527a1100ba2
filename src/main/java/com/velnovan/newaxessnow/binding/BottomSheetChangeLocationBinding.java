/*
 * Holds typed references to the views of a bottom sheet with two buttons, a list, a title and a
 * divider, plus the ChangeLocationViewModel bound to them. A subclass finds the views and passes
 * them in through the constructor, after which the references cannot change.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.dashboard.main.changelocation.ChangeLocationViewModel;

public abstract class BottomSheetChangeLocationBinding extends ViewDataBinding {
    /**
     * Protected and never assigned in this class, so it stays null until a subclass sets it.
     */
    protected ChangeLocationViewModel viewModel;
    public final androidx.appcompat.widget.AppCompatButton firstButton;
    public final androidx.appcompat.widget.AppCompatButton secondButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final View divider;
    protected BottomSheetChangeLocationBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton firstButton
        , androidx.appcompat.widget.AppCompatButton secondButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView titleText
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.divider = divider;
    }

}
