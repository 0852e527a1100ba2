/*
 * Abstract binding that holds a RecyclerView list and its title text for a screen driven by
 * MainStatusViewModel, leaving the binding work to a subclass.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovan.newaxessnow.presentation.dashboard.main.status.MainStatusViewModel;

public abstract class DashboardListBinding extends ViewDataBinding {

    protected DashboardListBinding(Object component, View view, int id, RecyclerView rvList, AppCompatTextView tvTitle) {
        super(component, view, id);
        this.recyclerView = rvList;
        this.titleText = tvTitle;
    }

    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    /**
     * Protected so a subclass setter can store and read it.
     */
    protected MainStatusViewModel viewModel;

}
