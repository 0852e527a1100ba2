/*
 * Abstract base for a dashboard layout binding that exposes its bottom navigation, fragment
 * container and shadow view as final fields and holds a DashboardViewModel for subclasses to bind.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

public abstract class DashboardBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    public final android.view.View shadowView;
    // variables
    protected com.velnovan.newaxessnow.presentation.dashboard.DashboardViewModel mViewModel;

    /**
     * localFieldCount is forwarded to set how many observable slots a subclass may register.
     */
    protected DashboardBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , android.view.View shadowView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.fragmentContainer = fragmentContainer;
        this.shadowView = shadowView;
    }

}
