/*
 * Exposes the views of a dashboard status list screen, including two nested IconStatusBinding
 * sections, as public final fields of an abstract ViewDataBinding tied to MainStatusViewModel. The
 * concrete subclass hands the views to the constructor, which passes the binding component, root
 * and slot count up before storing each one.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovan.newaxessnow.presentation.dashboard.main.status.MainStatusViewModel;

public abstract class DashboardListBindingBase extends ViewDataBinding {
    /**
     * headerSection and footerSection are child bindings of included layouts, not plain views, so
     * their own views are reached through them.
     */
    public final IconStatusBinding headerSection;
    public final IconStatusBinding footerSection;
    public final NestedScrollView scrollView;
    public final RecyclerView itemsList;
    public final RecyclerView secondaryList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView emptyText;
    public final RadioGroup filterGroup;
    /**
     * Starts null; this constructor never assigns it.
     */
    protected MainStatusViewModel viewModel;

    protected DashboardListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , IconStatusBinding headerSection
        , IconStatusBinding footerSection
        , NestedScrollView scrollView
        , RecyclerView itemsList
        , RecyclerView secondaryList
        , TextView titleText
        , TextView subtitleText
        , TextView emptyText
        , RadioGroup filterGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerSection = headerSection;
        this.footerSection = footerSection;
        this.scrollView = scrollView;
        this.itemsList = itemsList;
        this.secondaryList = secondaryList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.filterGroup = filterGroup;
    }
}
