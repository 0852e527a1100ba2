/*
 * Abstract holder for the schedule screen binding. It keeps an action button, a header text, a
 * ViewPager2 with a TabLayout and a SwipeRefreshLayout, all passed in by the subclass constructor,
 * plus a ScheduleViewModel in mViewModel.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

public abstract class FragmentScheduleBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final androidx.appcompat.widget.AppCompatTextView headerText;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    // variables
    protected com.velnovan.newaxessnow.presentation.dashboard.schedule.ScheduleViewModel mViewModel;

    protected FragmentScheduleBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton actionButton
        , androidx.appcompat.widget.AppCompatTextView headerText
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , com.google.android.material.tabs.TabLayout tabLayout
        ) {
        // Every view field is final and fixed for the life of the binding; only mViewModel can
        // change, and no setter for it is declared here.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.headerText = headerText;
        this.viewPager = viewPager;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
    }

}
