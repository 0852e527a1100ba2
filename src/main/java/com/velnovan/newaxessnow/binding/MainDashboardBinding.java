/*
 * Declares a data-binding base for a dashboard screen. Its constructor hands the binding
 * component, root view and local field count to ViewDataBinding. It then stores each supplied view
 * in a public final field, so callers reach the buttons, images, texts, pager, refresh layout and
 * tabs directly without lookups.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.velnovan.newaxessnow.presentation.dashboard.main.MainViewModel;

public abstract class MainDashboardBinding extends ViewDataBinding {
    public final AppCompatButton addButton;

    public final AppCompatImageView logoImage;

    public final AppCompatImageView menuImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final ViewPager2 viewPager;

    public final SwipeRefreshLayout refreshLayout;

    public final TabLayout tabLayout;

    /**
     * Kept as protected state for subclasses; the constructor takes no view model, so this stays
     * null until something assigns it.
     */
    protected MainViewModel mViewModel;

    /**
     * Views arrive already resolved and are stored with no lookup or null check, so whatever the
     * caller passes, null included, is what the fields hold.
     */
    protected MainDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton addButton, AppCompatImageView logoImage, AppCompatImageView menuImage,
            AppCompatTextView titleText, AppCompatTextView subtitleText, ViewPager2 viewPager,
            SwipeRefreshLayout refreshLayout, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.logoImage = logoImage;
        this.menuImage = menuImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
    }
}
