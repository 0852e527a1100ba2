/*
 * Binds a visitor list screen to a DashboardHandler: a filter text field, two radio buttons that
 * choose ordering by name or by license plate, a RecyclerView, and an included empty-state layout.
 * Changes from the handler and its LiveData set bits in a dirty mask. executeBindings later reads
 * and clears that mask and updates only the views whose bits are set. User input goes back the
 * other way: typing passes through the inverse text watcher to setFilterText, and radio clicks
 * pass through IndexedClickListener to onItemClick, which calls setOrderBy. Until setViewModel
 * supplies a handler, every path back to the handler is skipped.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.presentation.dashboard.main.filter.SearchType;
import com.velnovan.newaxessnow.presentation.dashboard.main.tabs.handler.DashboardHandler;
import br.com.dalvovex.lib.beagle.adapter.ItemAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DashboardVisitorsBinding extends ContentListBinding implements IndexedClickListener.ItemClickAction {

    /**
     * The eight slots match the 8 passed to mapBindings in the public constructor and the indices
     * cast in the private one.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"layout_empty_state"}, new int[]{5}, new int[]{R.layout.layout_empty_state});
        sViewsWithIds = new SparseIntArray();
        // The filter layout and the order-by group are not bound to data here, so they are located
        // by view id into slots 6 and 7.
        sViewsWithIds.put(R.id.fMainVisitors_tilFilter, 6);
        sViewsWithIds.put(R.id.fMainVisitors_rgOrderBy, 7);
    }
    // views
    private final RadioButton nameButton;
    private final RadioButton licensePlateButton;

    // listeners
    private final View.OnClickListener licensePlateClickListener;
    private final View.OnClickListener nameClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener textWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // inverse of binding variable
                    final String viewModelC = TextViewBindingAdapter.getTextString(inputText);
                    final DashboardHandler handler = dashboardHandler;
                    final boolean handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull) {
                        handler.setFilterText(viewModelC);
                    }
                }
            };
    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public DashboardVisitorsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DashboardVisitorsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching localFieldId 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[0]
            , (IconStatusBinding) bindings[5]
            , (TextInputEditText) bindings[1]
            , (RadioGroup) bindings[7]
            , (RecyclerView) bindings[4]
            , (TextInputLayout) bindings[6]
            );
        this.rootLayout.setTag(null);
        // Links the included empty-state binding to this one; its bindings are then run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.includedLayout);
        this.inputText.setTag(null);
        this.recyclerView.setTag(null);
        this.nameButton = (RadioButton) bindings[2];
        this.nameButton.setTag(null);
        this.licensePlateButton = (RadioButton) bindings[3];
        this.licensePlateButton.setTag(null);
        // set the root
        setRootTag(root);
        // The indexes 1 and 2 given here are the cases onItemClick switches on: 1 selects name
        // order and 2 selects license plate order.
        this.licensePlateClickListener = new IndexedClickListener(this, 2);
        this.nameClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 2 only keeps hasPendingBindings true until the next executeBindings, which reaches the
     * included layout through executeBindingsOn on every pass.
     */
    private boolean onChangeEmptyState(IconStatusBinding emptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 means the handler object changed and sets bit 8, which rebinds every
     * handler-driven view. Field id 56 sets only bit 16, and among the view masks only 0x38 holds
     * 16, so just the filter text is rebound.
     */
    private boolean onChangeViewModel(DashboardHandler viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 comes from the order-by LiveData registered at local field 2 and selects the 0x2c
     * path, which re-reads the order and rechecks both radio buttons.
     */
    private boolean onChangeOrderBy(androidx.lifecycle.MutableLiveData<SearchType> orderBy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 comes from the LiveData registered at local field 0, taken from getHasItems, so it
     * drives the list and empty-state visibility under mask 0x29.
     */
    private boolean onChangeEmpty(androidx.lifecycle.MutableLiveData<Boolean> empty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included layout still has its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        {
            if (includedLayout.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigning bit 32 is enough to rerun everything, because every mask tested in
        // executeBindings contains 0x20, including the one-time listener setup.
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration calls: 0 hasItems LiveData, 1
        // included layout, 2 orderBy LiveData, 3 handler.
        switch (localFieldId) {
            case 2 :
                return onChangeOrderBy((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModel((DashboardHandler) object, fieldId);
            case 1 :
                return onChangeEmptyState((IconStatusBinding) object, fieldId);
            case 0 :
                return onChangeEmpty((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 84 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (84 == variableId) {
            setViewModel((DashboardHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(DashboardHandler ViewModel) {
        // Registering at slot 3 observes the handler, so its later property changes arrive in
        // onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.dashboardHandler = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final DashboardHandler handler = dashboardHandler;
        int recyclerViewVisibility;
        ItemAdapter viewModelAdapter;
        String viewModelText;
        boolean isCheckedLicensePlateButton;
        int emptyStateVisibility;
        boolean isCheckedNameButton;

        // 0x3d is 1|4|8|16|32, every bit that needs data from the handler. Example: after
        // setViewModel the mask is 0x8, and 0x8 ANDed with 0x29, 0x2c, 0x28 and 0x38 is nonzero
        // each time, so every view is rebound; after only a bit-16 change just the 0x38 text path
        // runs.
        if ((dirtyFlags & 0x3dL) != 0) {
            long hasItemsFlags = dirtyFlags & 0x29L;
            if (hasItemsFlags != 0) {
                LiveData viewModelHasItems;
                if (handler != null) {
                    viewModelHasItems = handler.getHasItems();
                } else {
                    viewModelHasItems = null;
                }
                // Re-registering at local field 0 moves observation to whatever LiveData the
                // handler now returns, or stops it when there is no handler.
                updateLiveDataRegistration(0, viewModelHasItems);
                // safeUnbox turns a missing LiveData or null value into false, so with no handler
                // the empty state shows and the list hides.
                boolean hasItems = ViewDataBinding.safeUnbox(viewModelHasItems != null ? (Boolean) viewModelHasItems.getValue() : null);
                if (hasItemsFlags != 0) {
                    dirtyFlags |= hasItems ? 0x80L : 0x40L;
                }
                boolean noItems = !hasItems;
                emptyStateVisibility = View.GONE;
                recyclerViewVisibility = hasItems ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x29L) != 0) {
                    dirtyFlags |= noItems ? 0x200L : 0x100L;
                }
                if (noItems) {
                    emptyStateVisibility = View.VISIBLE;
                }
            } else {
                // These zeros are never applied, because this branch means no 0x29 bit is set and
                // the visibility setters below run only when one is.
                recyclerViewVisibility = 0;
                emptyStateVisibility = 0;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                LiveData viewModelOrderBy;
                if (handler != null) {
                    viewModelOrderBy = handler.getOrderBy();
                } else {
                    viewModelOrderBy = null;
                }
                updateLiveDataRegistration(2, viewModelOrderBy);
                SearchType orderBy;
                if (viewModelOrderBy != null) {
                    orderBy = (SearchType) viewModelOrderBy.getValue();
                } else {
                    orderBy = null;
                }
                // A null order, as when no handler is set, leaves both buttons unchecked.
                isCheckedLicensePlateButton = orderBy == SearchType.LICENSE_PLATE;
                isCheckedNameButton = orderBy == SearchType.NAME;
            } else {
                isCheckedLicensePlateButton = false;
                isCheckedNameButton = false;
            }
            // The adapter is fetched only on bit 8 or 32, so a null handler sets a null adapter on
            // the list.
            viewModelAdapter = (dirtyFlags & 0x28L) != 0 && handler != null ? handler.getAdapter() : null;
            if ((dirtyFlags & 0x38L) != 0 && handler != null) {
                viewModelText = handler.getFilterText();
            } else {
                viewModelText = null;
            }
        } else {
            viewModelText = null;
            viewModelAdapter = null;
            recyclerViewVisibility = 0;
            isCheckedNameButton = false;
            isCheckedLicensePlateButton = false;
            emptyStateVisibility = 0;
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Applied together, so exactly one of the list and the empty state is visible.
            this.includedLayout.getRoot().setVisibility(emptyStateVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Guarded by 0x20 alone, this setup runs only after invalidateAll, so the watcher and
            // click listeners are attached once rather than on each data change.
            this.includedLayout.setIconDrawable(getRoot().getContext().getDrawable(R.drawable.ic_run));
            this.includedLayout.setIconResource(R.string.empty_visitors);
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.textWatcher);
            this.nameButton.setOnClickListener(this.nameClickListener);
            this.licensePlateButton.setOnClickListener(this.licensePlateClickListener);
        }
        if ((0x38L & dirtyFlags) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text already matches, so
            // the watcher writing back through setFilterText does not loop.
            TextViewBindingAdapter.setText(this.inputText, viewModelText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.nameButton, isCheckedNameButton);
            CompoundButtonBindingAdapter.setChecked(this.licensePlateButton, isCheckedLicensePlateButton);
        }
        // Runs the included layout's pending bindings on every pass, after the icon and text set
        // in the 0x20 branch above.
        executeBindingsOn(includedLayout);
    }
    @Override
    public final void onItemClick(int index, View v) {
        // A click before a handler is set, or with an index other than 1 or 2, does nothing.
        switch(index) {
            case 1 : {
                DashboardHandler handler = dashboardHandler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.setOrderBy(SearchType.NAME);
                }
                break;
            }
            case 2 : {
                DashboardHandler handler = dashboardHandler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.setOrderBy(SearchType.LICENSE_PLATE);
                }
                break;
            }
            default :
                break;
        }
    }
}
