/*
 * Abstract holder for the main vehicles screen binding. It keeps the vehicle list RecyclerView and
 * the filter RadioGroup, plus a MainVehicleViewModel field that has no setter here.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovan.newaxessnow.presentation.dashboard.main.filter2.MainVehicleViewModel;

public abstract class FragmentMainVehiclesBinding extends ViewDataBinding {

    protected FragmentMainVehiclesBinding(Object component, View view, int id, RecyclerView rvListVehicles, RadioGroup rgFilterVehicles) {
        // id is passed on as ViewDataBinding's local field count.
        super(component, view, id);
        this.recyclerView = rvListVehicles;
        this.filterGroup = rgFilterVehicles;
    }

    public final RecyclerView recyclerView;
    public final RadioGroup filterGroup;
    protected MainVehicleViewModel viewModel;

}
