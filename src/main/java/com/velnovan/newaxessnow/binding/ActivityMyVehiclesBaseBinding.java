/*
 * Holds the views of the my-vehicles screen that a subclass binds: a back button, a network alert
 * view, a vehicle list, its pull-to-refresh container and a title, plus the view model those
 * bindings read.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles.MyVehiclesViewModel;

public abstract class ActivityMyVehiclesBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final View networkAlertLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Assigned by the subclass setter; it stays null until one is given, and the subclass's
     * binding code tolerates that null.
     */
    protected MyVehiclesViewModel viewModel;

    /**
     * Views arrive in a different order from the field declarations, so subclasses must pass them
     * by position as listed here.
     */
    protected ActivityMyVehiclesBaseBinding(Object obj, View view, int i, AppCompatImageButton backButton, AppCompatTextView titleText, View networkAlertLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(obj, view, i);
        this.backButton = backButton;
        this.titleText = titleText;
        this.networkAlertLayout = networkAlertLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
