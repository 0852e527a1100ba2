/*
 * Binds a SchedulesHistoryViewModel to five views: it sets the visibility of a date text, a status
 * text and a scroll container, and sets the recycler's adapter. Calling setSchedule, or a change
 * reported by the observed view model through onFieldChange, sets bits in dirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits and updates only the views whose mask
 * matches. Bit 1 stands for the view model itself, bits 2 and 4 for single fields, and bit 8 for a
 * full invalidation.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovan.newaxessnow.presentation.dashboard.schedule.history.SchedulesHistoryViewModel;
import com.velnovan.newaxessnow.presentation.dashboard.schedule.pickups.PickupScheduleAdapter;

public class DashboardScheduleBinding extends FragmentSchedulesHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private final FrameLayout frameLayout;
    private final TextView dateText;
    private final AppCompatTextView statusText;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 8 before
     * any binding runs.
     */
    private long dirtyFlags = -1L;

    public DashboardScheduleBinding(DataBindingComponent container, View rootView) {
        this(container, rootView, mapBindings(container, rootView, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private DashboardScheduleBinding(DataBindingComponent container, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding to track one observable field, slot 0, which is where
        // setSchedule registers the view model.
        super(container, root, 1, (NestedScrollView) bindings[1], (RecyclerView) bindings[3]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);

        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);

        this.statusText = (AppCompatTextView) bindings[4];
        this.statusText.setTag(null);

        this.scrollContainer.setTag(null);
        this.scheduleRecycler.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Bit 8 is part of every mask in executeBindings, so this alone refreshes all four bound
        // views.
        synchronized (this) { this.dirtyFlags = 8L; }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: return onScheduleChanged((SchedulesHistoryViewModel) observable, fieldId);
        }
        return false;
    }

    /**
     * Field 0 means the whole view model changed and marks bit 1. Field 31 marks bit 2, which only
     * the 0xB and 0xF masks read (scroll container, status text). Field 44 marks bit 4, which 0xD
     * and 0xF read (date text, status text). Any other id returns false and leaves the views as
     * they are.
     */
    private boolean onScheduleChanged(SchedulesHistoryViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { this.dirtyFlags |= 1L; }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) { this.dirtyFlags |= 2L; }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) { this.dirtyFlags |= 4L; }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object val) {
        boolean ok = true;
        if (84 == variableId) {
            setSchedule((SchedulesHistoryViewModel) val);
        }
        else {
            ok = false;
        }
        return ok;
    }

    /**
     * Moves the slot 0 observer to the new value before storing it, so later field changes reach
     * onFieldChange; it then marks bit 1 and requests a rebind.
     */
    public void setSchedule(SchedulesHistoryViewModel value) {
        updateRegistration(0, value);
        this.mViewModel = value;
        synchronized (this) { this.dirtyFlags |= 1L; }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Copies and clears the flags under the lock, so a change that arrives while binding sets
        // fresh bits for the next pass.
        synchronized (this) { dirty = this.dirtyFlags; this.dirtyFlags = 0; }
        PickupScheduleAdapter adapter = null;
        SchedulesHistoryViewModel schedule = this.mViewModel;

        boolean historyVisible, visible;
        int dateVis, recyclerVis;

        // Bits 16 and up are added only to this local copy. 8 is View.GONE and 0 is View.VISIBLE,
        // so a loading view model hides the date text.
        if ((dirty & 0xFL) != 0) {
            if ((dirty & 0xDL) != 0) {
                if (schedule != null) {
                    historyVisible = schedule.isLoading();
                } else {
                    historyVisible = false;
                }
                if (historyVisible) dirty |= 32L; else dirty |= 16L;
                dateVis = historyVisible ? 8 : 0;
            } else {
                dateVis = 0;
                historyVisible = false;
            }
            if ((dirty & 9L) != 0 && schedule != null) {
                adapter = schedule.getAdapter();
            }

            if (schedule != null) {
                visible = schedule.isEmpty();
            } else {
                visible = false;
            }
            if ((dirty & 0xBL) != 0) {
                if (visible) dirty |= 128L; else dirty |= 64L;
            }
            if (visible) dirty |= 512L; else dirty |= 256L;
            // An empty view model hides the scroll container; a null one counts as not empty and
            // leaves it visible.
            if ((dirty & 0xBL) != 0) {
                recyclerVis = visible ? 8 : 0;
            } else {
                recyclerVis = 0;
            }
        } else {
            dateVis = 0;
            recyclerVis = 0;
            historyVisible = false;
            visible = false;
        }

        // The status text is shown only while the empty state is visible and the history is not
        boolean showStatus;
        if ((dirty & 0x200L) != 0) {
            if (schedule != null) historyVisible = schedule.isLoading();
            if ((dirty & 0xDL) != 0) {
                if (historyVisible) dirty |= 32L; else dirty |= 16L;
            }
            showStatus = !historyVisible;
        } else {
            showStatus = false;
        }

        int statusVis;
        // Example: isEmpty true and isLoading false give showStatus true and statusVis 0, while
        // recyclerVis is 8, so the status text takes the place of the hidden scroll container.
        if ((dirty & 0xFL) != 0) {
            if (!visible) showStatus = false;
            if (showStatus) dirty |= 2048L; else dirty |= 1024L;
            statusVis = showStatus ? 0 : 8;
        } else {
            statusVis = 0;
        }

        if ((dirty & 0xDL) != 0) {
            this.dateText.setVisibility(dateVis);
        }
        if ((dirty & 0xFL) != 0) {
            this.statusText.setVisibility(statusVis);
        }

        if ((dirty & 0xBL) != 0) {
            this.scrollContainer.setVisibility(recyclerVis);
        }
        // The adapter is fetched and set only on bit 1 or 8, so field changes alone never swap it,
        // and a null view model sets a null adapter.
        if ((dirty & 9L) != 0) {
            this.scheduleRecycler.setAdapter(adapter);
        }
    }
}
