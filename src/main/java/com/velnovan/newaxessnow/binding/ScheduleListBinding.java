/*
 * Declares the binding for a layout with a single RecyclerView and a PickupSchedulesViewModel
 * variable, leaving the variable setter and binding passes to a subclass.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovan.newaxessnow.presentation.dashboard.schedule.pickup.list.PickupSchedulesViewModel;

public abstract class ScheduleListBinding extends ViewDataBinding {
    // Variables
    protected PickupSchedulesViewModel viewModel;

    // Views
    public final RecyclerView scheduleRecycler;

    protected ScheduleListBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        RecyclerView scheduleRecycler
    ) {
        // Forwards the binding component, root and local field count, then keeps the recycler
        // reference.
        super(_bindingComponent, _root, _localFieldCount);

        this.scheduleRecycler = scheduleRecycler;
    }
}
