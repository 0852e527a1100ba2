/*
 * Binds a dashboard layout to a MainViewModel through the Android Data Binding library.
 * setViewModel and the observable change callbacks (onFieldChange and its helpers) only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then refreshes only the views whose mask overlaps them. Bit 0x1 is the view model
 * itself, 0x2 its parkingPassVisible flag, 0x4 and 0x8 view model properties 45 and 44, and 0x10 a
 * full invalidation. Clicks on the two clickable views arrive through onItemClick, keyed by the
 * ids given to the two IndexedClickListener instances.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.automatedvalet.axessnow.R;

public class MainFragmentBinding extends MainDashboardBinding implements com.velnovan.newaxessnow.binding.listener.IndexedClickListener.ItemClickAction {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views looked up by id fill slots 4 to 8 of the array built by mapBindings. Slots 0 to 3
        // hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fMainStatus_tvTitle, 4);
        sViewsWithIds.put(R.id.fMainStatus_ivClientLogo, 5);
        sViewsWithIds.put(R.id.fMainStatus_ivLocation, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.pager, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener secondaryClickListener;

    @NonNull
    private final android.view.View.OnClickListener primaryClickListener;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public MainFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                               @NonNull View root
    ) {
        // Builds a 9-slot view array (indices 0 to 8) from the root and hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds
        ));
    }

    private MainFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                View root, Object[] bindings
    ) {
        // The 2 is the number of observable slots this binding registers: slot 0 for the view
        // model and slot 1 for its parkingPassVisible flag. onFieldChange dispatches on the same
        // two ids.
        super(bindingComponent, root, 2, (androidx.appcompat.widget.AppCompatButton) bindings[1],
              (androidx.appcompat.widget.AppCompatImageView) bindings[5],
              (androidx.appcompat.widget.AppCompatImageView) bindings[6],
              (androidx.appcompat.widget.AppCompatTextView) bindings[2],
              (androidx.appcompat.widget.AppCompatTextView) bindings[4],
              (androidx.viewpager2.widget.ViewPager2) bindings[8],
              (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3],
              (com.google.android.material.tabs.TabLayout) bindings[7]
        );
        // Clears the tags of the views the bindings write to, once mapBindings has located them.
        addButton.setTag(null);
        titleText.setTag(null);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        refreshLayout.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 are the positions onItemClick switches on. Id 1 is attached to addButton
        // and id 2 to titleText in executeBindings.
        secondaryClickListener = new com.velnovan.newaxessnow.binding.listener.IndexedClickListener(
                this, 2);
        primaryClickListener = new com.velnovan.newaxessnow.binding.listener.IndexedClickListener(this,
                                                                                               1
        );
        // Replaces the initial all-ones flags with 0x10 and schedules the first bind. Because that
        // bit is part of every mask in executeBindings, all views and listeners get set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has consumed the flags, including right after
            // construction.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone already matches every mask in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Called with the local slot id of the observable that changed. Returning true means a bit was
     * set and a rebind follows; false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelState(
                        (com.velnovan.newaxessnow.presentation.dashboard.main.MainViewModel) object,
                        fieldId
                );
            case 1:
                return onChangeProgressVisible(
                        (androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole view model changed, and it dirties every view-model binding
     * through 0x1. fieldId 45 (0x4) only reaches the title text under mask 0x15, and 44 (0x8) only
     * the refresh state under mask 0x19. For example, for 44, 0x8 & 0x15 is 0, so the location
     * name is not reread. Any other property id returns false.
     */
    private boolean onChangeViewModelState(com.velnovan.newaxessnow.presentation.dashboard.main.MainViewModel ViewModelState, int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires for the ObservableBoolean that executeBindings registers in slot 1. Bit 0x2 appears
     * only in mask 0x13, so only the add button's visibility is recomputed.
     */
    private boolean onChangeProgressVisible(androidx.databinding.ObservableBoolean ProgressVisible,
                                            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 84 is accepted; any other id returns false so the caller knows it was not
     * applied. The cast throws if the object is not a MainViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (84 == variableId) {
            setViewModel((com.velnovan.newaxessnow.presentation.dashboard.main.MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Position 1 (the add button) starts a new parking pass. Position 2 (the title text) runs the
     * view model's change-location action if one is set. Any other position does nothing. Each
     * case copies mViewModel to a local first, so the instance checked for null is the one called.
     */
    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                // localize variables for thread safety
                // viewModelState
                com.velnovan.newaxessnow.presentation.dashboard.main.MainViewModel viewModelState = this.mViewModel;
                // viewModelState != null
                boolean viewModelStateJavaLangObjectNull = false;

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {

                    viewModelState.onNewParkingPassClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModelState
                com.velnovan.newaxessnow.presentation.dashboard.main.MainViewModel viewModelState = this.mViewModel;
                // viewModelState != null
                boolean viewModelStateJavaLangObjectNull = false;

                // viewModelState.getActionChangeLocation()
                kotlin.jvm.functions.Function0<kotlin.Unit> viewModelStateGetActionChangeLocation = null;
                // viewModelState.getActionChangeLocation() != null
                boolean viewModelStateGetActionChangeLocationJavaLangObjectNull = false;
                // viewModelState.getActionChangeLocation().invoke()
                Object viewModelStateGetActionChangeLocationInvoke = null;

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {

                    viewModelStateGetActionChangeLocation = viewModelState.getActionChangeLocation();

                    viewModelStateGetActionChangeLocationJavaLangObjectNull = (viewModelStateGetActionChangeLocation) != (null);
                    if (viewModelStateGetActionChangeLocationJavaLangObjectNull) {

                        viewModelStateGetActionChangeLocationInvoke = viewModelStateGetActionChangeLocation.invoke();
                    }
                }
                break;
            }
        }
    }

    /**
     * Registers the new view model in observable slot 0 and stores it. It then sets bit 0x1 so the
     * title, refresh state and add-button visibility are all recomputed, notifies property 84 and
     * schedules a rebind. Null is accepted and makes executeBindings fall back to its defaults.
     */
    public void setViewModel(@Nullable com.velnovan.newaxessnow.presentation.dashboard.main.MainViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits under the lock, so a change arriving while the views are
        // being updated marks a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean androidxDatabindingObservableBooleanViewModelStateParkingPassVisible = null;
        boolean viewModelStateIsRefreshing = false;
        java.lang.String viewModelStateLocationName = null;
        boolean viewModelStateParkingPassVisibleGet = false;
        int viewVISIBLEViewGONE = 0;
        // With a null view model the defaults stay in place: not refreshing, a null title and a
        // hidden add button.
        com.velnovan.newaxessnow.presentation.dashboard.main.MainViewModel viewModelState = this.mViewModel;

        // 0x1f covers every bit a change can set. Each inner block reads only the values its own
        // mask needs.
        if ((dirtyFlags & 0x1fL) != 0) {

            // For example, a change to property 44 sets 0x8. 0x8 & 0x19 is nonzero, so isLoading
            // is reread here, while the location and parking pass blocks are skipped.
            if (((dirtyFlags & 0x19L) != 0)) {
                if (viewModelState != null) {
                    // read viewModelState.isLoading
                    viewModelStateIsRefreshing = viewModelState.isLoading();
                }
            }
            if (((dirtyFlags & 0x15L) != 0)) {
                if (viewModelState != null) {
                    // read viewModelState.locationName
                    viewModelStateLocationName = viewModelState.getLocationName();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    // read viewModelState.parkingPassVisible
                    androidxDatabindingObservableBooleanViewModelStateParkingPassVisible = ((viewModelState != null) ? viewModelState.getParkingPassVisible()
                            : null);
                    // Registers whichever ObservableBoolean the view model currently returns in
                    // slot 1, so later flips of it reach onChangeProgressVisible. A null view
                    // model registers null.
                    updateRegistration(1, androidxDatabindingObservableBooleanViewModelStateParkingPassVisible);

                    if (androidxDatabindingObservableBooleanViewModelStateParkingPassVisible != null) {
                        // read viewModelState.parkingPassVisible.get()
                        viewModelStateParkingPassVisibleGet = androidxDatabindingObservableBooleanViewModelStateParkingPassVisible.get();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelStateParkingPassVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModelState.parkingPassVisible.get() ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = ((viewModelStateParkingPassVisibleGet) ? (android.view.View.VISIBLE)
                            : (android.view.View.GONE));
            }
        }
        // Applies VISIBLE when the flag is true. It applies GONE when the flag is false or when
        // the view model or its flag is null.
        if ((dirtyFlags & 0x13L) != 0) {
            this.addButton.setVisibility(viewVISIBLEViewGONE);
        }
        // The listeners are final and never change, so they are attached only on a full
        // invalidation (bit 0x10).
        if ((dirtyFlags & 0x10L) != 0) {
            this.addButton.setOnClickListener(this.primaryClickListener);
            this.titleText.setOnClickListener(this.secondaryClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelStateLocationName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The refresh indicator follows isLoading and is false when there is no view model.
            br.com.dalvovex.lib.beagle.extensions.SwipeRefreshKt.setRefreshing(this.refreshLayout, viewModelStateIsRefreshing);
        }
    }
}
