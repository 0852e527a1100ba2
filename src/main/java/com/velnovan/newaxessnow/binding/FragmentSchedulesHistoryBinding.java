/*
 * Abstract holder for the schedule history screen binding, keeping a NestedScrollView, the
 * schedule RecyclerView and a nullable SchedulesHistoryViewModel field.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovan.newaxessnow.presentation.dashboard.schedule.history.SchedulesHistoryViewModel;

public abstract class FragmentSchedulesHistoryBinding extends ViewDataBinding {

    /**
     * Both views are annotated non-null, so callers may use them without checks; the view model is
     * marked nullable and holds null until it is assigned.
     */
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final RecyclerView scheduleRecycler;

    protected FragmentSchedulesHistoryBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            NestedScrollView scrollContainer,
            RecyclerView scheduleRecycler
    ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollContainer = scrollContainer;
        this.scheduleRecycler = scheduleRecycler;
    }

    @Nullable
    protected SchedulesHistoryViewModel mViewModel;
}
