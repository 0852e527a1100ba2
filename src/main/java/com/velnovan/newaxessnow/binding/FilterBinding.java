/*
 * Binds a MainVehicleViewModel to a layout with a RecyclerView and three radio buttons. It sets
 * the list adapter from the model and checks the radio that matches the model's current filter
 * type. Taps on the radios travel through IndexedClickListener instances into onItemClick, which
 * calls updateFilter with IN, OUT or ALL. setFilter and the model's change callbacks set bits in
 * mDirtyFlags. executeBindings reads and clears those bits under the lock, then updates only the
 * views those bits cover.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.presentation.dashboard.main.filter.FilterType;
import com.velnovan.newaxessnow.presentation.dashboard.main.filter2.MainVehicleViewModel;

public class FilterBinding extends FragmentMainVehiclesBinding implements IndexedClickListener.ItemClickAction {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the radio group is found by id, at slot 5 of the six-slot bindings array. The other
        // views take slots 0 to 4.
        sViewsWithIds.put(R.id.filterContent, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    private final android.widget.RadioButton mAllRadio;
    private final android.widget.RadioButton mInRadio;
    private final android.widget.RadioButton mOutRadio;
    // listeners
    private final android.view.View.OnClickListener mInListener;
    private final android.view.View.OnClickListener mOutListener;
    private final android.view.View.OnClickListener mAllListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the layout into six slots: the root at 0, the all, in and out radios at 1 to 3, the
        // RecyclerView at 4 and the radio group at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed objects. Local field 0 is the view model that
        // setFilter registers.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            );
        this.recyclerView.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mAllRadio = (android.widget.RadioButton) bindings[1];
        this.mAllRadio.setTag(null);
        this.mInRadio = (android.widget.RadioButton) bindings[2];
        this.mInRadio.setTag(null);
        this.mOutRadio = (android.widget.RadioButton) bindings[3];
        this.mOutRadio.setTag(null);
        setRootTag(root);
        // listeners
        mInListener = new IndexedClickListener(this, 2);
        mOutListener = new IndexedClickListener(this, 3);
        mAllListener = new IndexedClickListener(this, 1);
        // Replaces the field's initial -1 with 0x4, so the first bind fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x5 and 0x7 masks in executeBindings, so a full
                // invalidation refreshes the adapter, the radios and the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 84 is accepted. Any other id returns false, so the caller can tell that
        // this binding ignored it.
        if (84 == variableId) {
            setFilter((MainVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MainVehicleViewModel viewModel = com.velnovan.newaxessnow.binding.FilterBinding.this.viewModel;



                // A tap that arrives before setFilter has supplied a model does nothing instead of
                // failing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.updateFilter(com.velnovan.newaxessnow.presentation.dashboard.main.filter.FilterType.IN);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MainVehicleViewModel viewModel = com.velnovan.newaxessnow.binding.FilterBinding.this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.updateFilter(com.velnovan.newaxessnow.presentation.dashboard.main.filter.FilterType.OUT);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MainVehicleViewModel viewModel = com.velnovan.newaxessnow.binding.FilterBinding.this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.updateFilter(com.velnovan.newaxessnow.presentation.dashboard.main.filter.FilterType.ALL);
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model registered in setFilter. Callbacks for any other slot
                // are ignored.
                return onChangeFilter((MainVehicleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilter(MainVehicleViewModel Filter, int fieldId) {
        // fieldId 0 means the whole model changed, so bit 0x1 refreshes both the adapter and the
        // radios. fieldId 23 sets only 0x2, which is inside mask 0x7 but not 0x5, so only the
        // radios are rechecked. Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public void setFilter(MainVehicleViewModel Filter) {
        // Registers the model as local field 0 so that its change callbacks reach onFieldChange.
        updateRegistration(0, Filter);
        this.viewModel = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about id 84, then schedules executeBindings.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during the bind set
        // new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field values
        MainVehicleViewModel viewModel = this.viewModel;
        // viewModel.vehicleAdapter
        br.com.dalvovex.lib.beagle.adapter.ItemAdapter viewModelVehicleAdapter = null;
        // viewModel.filterType == FilterType.ALL
        boolean viewModelFilterTypeENample2DashboardMainFilterFilterTypeAll = false;
        boolean viewModelFilterTypeENample2DashboardMainFilterFilterTypeOUT = false;
        // viewModel.filterType
        FilterType viewModelFilterType = null;
        boolean viewModelFilterTypeENample2DashboardMainFilterFilterTypeIN = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // The adapter is read only when 0x1 or 0x4 is set. For a change that sets only 0x2
                // it stays null, but it is not applied, because the setAdapter step uses the same
                // mask.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // read viewModel.vehicleAdapter
                    viewModelVehicleAdapter = viewModel.getVehicleAdapter();
                }
                // With no model the filter type stays null, so all three comparisons are false and
                // every radio ends up unchecked.
                if (viewModel != null) {
                    // read viewModel.filterType
                    viewModelFilterType = viewModel.getFilterType();
                }


                // read viewModel.filterType == FilterType.ALL
                viewModelFilterTypeENample2DashboardMainFilterFilterTypeAll = (viewModelFilterType) == (com.velnovan.newaxessnow.presentation.dashboard.main.filter.FilterType.ALL);
                // read viewModel.filterType == FilterType.OUT
                viewModelFilterTypeENample2DashboardMainFilterFilterTypeOUT = (viewModelFilterType) == (com.velnovan.newaxessnow.presentation.dashboard.main.filter.FilterType.OUT);
                // read viewModel.filterType == FilterType.IN
                viewModelFilterTypeENample2DashboardMainFilterFilterTypeIN = (viewModelFilterType) == (com.velnovan.newaxessnow.presentation.dashboard.main.filter.FilterType.IN);
        }
        // With flags 0x2, 0x2 & 0x5 = 0, so the adapter is left alone. With flags 0x1 the result
        // is 0x1, so the adapter is set again, to null if the model is null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerView.setAdapter(viewModelVehicleAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mAllRadio, viewModelFilterTypeENample2DashboardMainFilterFilterTypeAll);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mInRadio, viewModelFilterTypeENample2DashboardMainFilterFilterTypeIN);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mOutRadio, viewModelFilterTypeENample2DashboardMainFilterFilterTypeOUT);
        }
        // 0x4 is set only by invalidateAll, so listeners are attached on the first bind
        if ((dirtyFlags & 0x4L) != 0) {
            this.mAllRadio.setOnClickListener(mAllListener);
            this.mInRadio.setOnClickListener(mInListener);
            this.mOutRadio.setOnClickListener(mOutListener);
        }
    }
}
