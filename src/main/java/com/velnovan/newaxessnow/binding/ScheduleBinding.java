/*
 * Binds the pickup schedule list layout to a PickupSchedulesViewModel. Loading hides the title and
 * the see-all button, an empty result hides the scroll view and may show the empty-state view, the
 * message fills the title, and the view model's adapter feeds the recycler. onFieldChange turns
 * each observed property change into its own dirty bit, while setViewModel and invalidateAll set
 * broader bits and request a rebind. executeBindings then reads only the properties whose bits
 * overlap each view's mask, and updates only those views. The see-all button flips the today-only
 * filter, and its label follows that flag.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.presentation.dashboard.schedule.pickups.PickupScheduleAdapter;
import com.velnovan.newaxessnow.presentation.dashboard.schedule.pickup.list.PickupSchedulesViewModel;

public class ScheduleBinding extends ScheduleListBinding implements IndexedClickListener.ItemClickAction {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, mapBindings places all six views by position, and the private constructor
     * reads them by index.
     */
    private static final SparseIntArray viewsWithIds = null;

    private final FrameLayout container;
    private final NestedScrollView scrollView;
    private final TextView titleView;
    private final Button seeAllButton;
    private final AppCompatTextView emptyView;
    /**
     * Bits: 0x1 view model replaced or all properties changed, 0x2 no-schedules, 0x4 message, 0x8
     * loading, 0x10 today-only, 0x20 full invalidation. executeBindings also sets bits from 0x40
     * upward on its local copy to record which way each boolean went.
     */
    private long dirtyFlags = -1;

    private final View.OnClickListener seeAllClickListener;

    public ScheduleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[3]);

        container = (FrameLayout) bindings[0];
        container.setTag(null);
        scrollView = (NestedScrollView) bindings[1];
        scrollView.setTag(null);
        titleView = (TextView) bindings[2];
        titleView.setTag(null);
        seeAllButton = (Button) bindings[4];
        seeAllButton.setTag(null);
        emptyView = (AppCompatTextView) bindings[5];
        emptyView.setTag(null);

        scheduleRecycler.setTag(null);

        setRootTag(root);

        // Source id 1 is passed, but onItemClick ignores the id because only this button uses it.
        seeAllClickListener = new IndexedClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is bit 0x20, which every mask in executeBindings includes, so a full invalidation
            // refreshes every view; it is also the only bit that attaches the click listener.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onScheduleChanged((com.velnovan.newaxessnow.presentation.dashboard.schedule.pickup.list.PickupSchedulesViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onScheduleChanged(PickupSchedulesViewModel object, int fieldId) {
        // Field id 0 means all properties changed, so it sets 0x1, which every mask also includes.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        // no-schedules state
        if (fieldId == 32) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        // message text
        if (fieldId == 65) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        // loading state
        if (fieldId == 44) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        // today-only toggle
        if (fieldId == 66) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (84 == variableId) {
            setViewModel((com.velnovan.newaxessnow.presentation.dashboard.schedule.pickup.list.PickupSchedulesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View v) {
        // The view model is read at click time, and a null view model makes the click a no-op.
        PickupSchedulesViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.toggleShowTodayOnly();
        }
    }

    public void setViewModel(PickupSchedulesViewModel ViewModel) {
        // Moves the observer to the new view model before the field changes, so its property
        // changes reach onScheduleChanged through slot 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes arriving during this pass
        // are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PickupSchedulesViewModel viewModel = this.viewModel;

        // In the visibility values below, 8 is View.GONE and 0 is View.VISIBLE.
        int gone = 8;
        String seeAllButtonAndroidStringSeeAllSeeAllButtonAndroidStringSeeTodayOnly = null;
        boolean viewModelIsLoading;
        int ViewModelIsLoadingViewGONEViewVISIBLE;
        boolean viewModelNoSchedules;
        int ViewModelNoSchedulesRecyclerVisibleRecyclerGone;
        PickupScheduleAdapter viewModelAdapter;
        String ViewModelMessage;

        // 0x3f covers all six input bits; when none is set, the else branch gives every value a
        // default.
        if (((dirtyFlags & 0x3fL) != 0)) {
            // Mask 0x29 combines invalidation, loading and view-model bits. For example, a loading
            // change alone gives 0x8 here, isLoading is re-read, and a true result yields 8, which
            // hides the title and the see-all button.
            long loadingDirtyFlags = dirtyFlags & 0x29L;
            if (loadingDirtyFlags != 0) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                } else {
                    viewModelIsLoading = false;
                }
                if (loadingDirtyFlags != 0) {
                    if (viewModelIsLoading) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                ViewModelIsLoadingViewGONEViewVISIBLE = (viewModelIsLoading) ?
                        8 :
                        0;
            } else {
                ViewModelIsLoadingViewGONEViewVISIBLE = 0;
                viewModelIsLoading = false;
            }
            // The adapter and message are fetched only when their masks 0x21 and 0x25 overlap.
            // Otherwise they stay null, but the matching setters below are skipped under the same
            // masks, so that null never reaches a view.
            viewModelAdapter = ((dirtyFlags & 0x21L) != 0) && viewModel != null ? viewModel.getAdapter() : null;
            ViewModelMessage = ((dirtyFlags & 0x25L) != 0) && viewModel != null ? viewModel.getMessage() : null;
            long showTodayOnlyDirtyFlags = dirtyFlags & 0x31L;
            if (showTodayOnlyDirtyFlags != 0) {
                boolean viewModelIsShowTodayOnly;
                if (viewModel != null) {
                    viewModelIsShowTodayOnly = viewModel.getShowTodayOnly();
                } else {
                    viewModelIsShowTodayOnly = false;
                }
                if (showTodayOnlyDirtyFlags != 0) {
                    if (viewModelIsShowTodayOnly) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // While today-only is on, the label uses the see_all string; otherwise it uses
                // see_today_only.
                seeAllButtonAndroidStringSeeAllSeeAllButtonAndroidStringSeeTodayOnly = ((viewModelIsShowTodayOnly) ?
                        seeAllButton.getResources().getString(R.string.see_all) :
                        seeAllButton.getResources().getString(R.string.see_today_only));
            }
            // Mask 0x2b includes loading, because the empty view depends on both flags. The scroll
            // view uses the narrower 0x23, which leaves loading out.
            if (((dirtyFlags & 0x2bL) != 0)) {
                if (viewModel != null) {
                    viewModelNoSchedules = viewModel.getNoSchedules();
                } else {
                    viewModelNoSchedules = false;
                }
                if (((dirtyFlags & 0x23L) != 0)) {

                    if (viewModelNoSchedules) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if (((dirtyFlags & 0x2bL) != 0)) {
                    if (viewModelNoSchedules) {
                        // Bit 0x2000 records that no-schedules is true, so the empty-view step
                        // below checks loading.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if (((dirtyFlags & 0x23L) != 0)) {
                    ViewModelNoSchedulesRecyclerVisibleRecyclerGone = (viewModelNoSchedules) ? 8 : 0;
                } else {
                    ViewModelNoSchedulesRecyclerVisibleRecyclerGone = 0;
                }
            } else {
                viewModelNoSchedules = false;
                ViewModelNoSchedulesRecyclerVisibleRecyclerGone = 0;
            }
        } else {
            ViewModelMessage = null;
            seeAllButtonAndroidStringSeeAllSeeAllButtonAndroidStringSeeTodayOnly = null;
            viewModelAdapter = null;
            ViewModelIsLoadingViewGONEViewVISIBLE = 0;
            viewModelNoSchedules = false;
            ViewModelNoSchedulesRecyclerVisibleRecyclerGone = 0;
            viewModelIsLoading = false;
        }

        // the empty view is shown only when there are no schedules and nothing is loading
        boolean showEmptyView;
        // Loading is re-read here because a no-schedules change alone (0x2) skips the earlier
        // read. For example, no-schedules true and isLoading false give showEmptyView true, so the
        // empty view gets 0; with isLoading true it gets 8.
        if (((dirtyFlags & 0x2000L) != 0)) {
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                if (viewModelIsLoading) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            showEmptyView = !viewModelIsLoading;
        } else {
            showEmptyView = false;
        }
        long emptyDirtyFlags = dirtyFlags & 0x2bL;
        int ViewModelNoSchedulesEmptyVisibleEmptyGone;
        if (emptyDirtyFlags != 0) {
            // A false no-schedules flag hides the empty view whatever the loading state.
            if (!viewModelNoSchedules) {
                showEmptyView = false;
            }
            if (emptyDirtyFlags != 0) {
                if (showEmptyView) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            ViewModelNoSchedulesEmptyVisibleEmptyGone = (showEmptyView) ? 0 : gone;
        } else {
            ViewModelNoSchedulesEmptyVisibleEmptyGone = 0;
        }

        if (((dirtyFlags & 0x23L) != 0)) {
            // The scroll view is hidden when no-schedules is true and shown otherwise.
            this.scrollView.setVisibility(ViewModelNoSchedulesRecyclerVisibleRecyclerGone);
        }
        if (((dirtyFlags & 0x25L) != 0)) {
            TextViewBindingAdapter.setText(this.titleView, ViewModelMessage);
        }
        if (((dirtyFlags & 0x29L) != 0)) {
            this.titleView.setVisibility(ViewModelIsLoadingViewGONEViewVISIBLE);
            this.seeAllButton.setVisibility(ViewModelIsLoadingViewGONEViewVISIBLE);

        }
        // The click listener is attached only on a full invalidation, including the one at
        // construction.
        if (((dirtyFlags & 0x20L) != 0)) {
            this.seeAllButton.setOnClickListener(seeAllClickListener);
        }
        if (((dirtyFlags & 0x31L) != 0)) {
            TextViewBindingAdapter.setText(this.seeAllButton, seeAllButtonAndroidStringSeeAllSeeAllButtonAndroidStringSeeTodayOnly);
        }
        if (((dirtyFlags & 0x2bL) != 0)) {
            this.emptyView.setVisibility(ViewModelNoSchedulesEmptyVisibleEmptyGone);
        }
        if (((dirtyFlags & 0x21L) != 0)) {
            // A null view model sets a null adapter, which detaches any previous adapter from the
            // recycler.
            this.scheduleRecycler.setAdapter(viewModelAdapter);
        }
    }
}
