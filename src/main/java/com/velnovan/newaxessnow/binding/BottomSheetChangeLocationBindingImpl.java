/*
 * Binds a ChangeLocationViewModel to the change-location bottom sheet: the list shows the model's
 * item adapter, the first button's enabled state follows getConfirmEnabled, and both buttons send
 * clicks back to the model. setViewModel and property callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * each bit covers. Both buttons share one callback, onItemClick, and the index given to each
 * IndexedClickListener tells them apart.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

public class BottomSheetChangeLocationBindingImpl extends BottomSheetChangeLocationBinding implements com.velnovan.newaxessnow.binding.listener.IndexedClickListener.ItemClickAction {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 are filled by finding these ids during mapBindings; the other slots are
        // not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.fChangeLocation_vLips, 4);
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.fChangeLocation_tvDescription, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    private final android.view.View.OnClickListener mClickListener1;
    private final android.view.View.OnClickListener mClickListener2;
    // bit set of pending changes
    private long mDirtyFlags = -1L;

    public BottomSheetChangeLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped: 0 root layout, 1 list, 2 first button, 3 second button, 4 divider,
        // 5 title text, matching the casts in the private constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetChangeLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the view model registered under slot 0 in
        // setViewModel.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // The tags used while mapping are cleared; setRootTag below then stores this binding on
        // the root view.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.recyclerView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener1 = new com.velnovan.newaxessnow.binding.listener.IndexedClickListener(this, 1);
        mClickListener2 = new com.velnovan.newaxessnow.binding.listener.IndexedClickListener(this, 2);
        // Sets bit 0x4 so the first executeBindings attaches the click listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 83 is accepted; returning false tells the caller this binding has no
        // such variable.
        boolean variableSet = true;
        if (83 == variableId) {
            setViewModel((com.velnovan.newaxessnow.presentation.dashboard.main.changelocation.ChangeLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.velnovan.newaxessnow.presentation.dashboard.main.changelocation.ChangeLocationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.velnovan.newaxessnow.presentation.dashboard.main.changelocation.ChangeLocationViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same bit as setViewModel, which refreshes both the button state and
        // the adapter; id 19 sets bit 0x2, which refreshes only the button state. Any other field
        // is ignored and reported as unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so bits that another thread sets while the
        // views update are kept for the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelACTIONVALID = false;
        com.velnovan.newaxessnow.presentation.dashboard.main.changelocation.ChangeLocationViewModel viewModel = this.viewModel;
        br.com.dalvovex.lib.beagle.adapter.ItemAdapter<com.velnovan.newaxessnow.presentation.dashboard.main.changelocation.ChangeLocationViewModel.LocationItem> viewModelADAPTER = null;

        // Example: a field-19 change leaves dirtyFlags at 0x2, which passes the 0x7 mask but fails
        // 0x5, so the enabled state is recomputed while setAdapter is skipped. With no view model
        // the button is disabled, because viewModelACTIONVALID keeps its false default.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelACTIONVALID = viewModel.getConfirmEnabled();
            }
            if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                viewModelADAPTER = viewModel.getItems();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.firstButton.setEnabled(viewModelACTIONVALID);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstButton.setOnClickListener(mClickListener1);
            this.secondButton.setOnClickListener(mClickListener2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null view model sets a null adapter, which empties the list.
            this.recyclerView.setAdapter(viewModelADAPTER);
        }
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Clicks do nothing when no view model is bound; index 2 also skips the call when
        // getOnDismiss returns null.
        if (sourceId == 1) {
            com.velnovan.newaxessnow.presentation.dashboard.main.changelocation.ChangeLocationViewModel viewModel = this.viewModel;
            boolean viewModelNonNull = (viewModel != null);
            if (viewModelNonNull) {
                viewModel.confirmChange();
            }
        }
        else if (sourceId == 2) {
            com.velnovan.newaxessnow.presentation.dashboard.main.changelocation.ChangeLocationViewModel viewModel = this.viewModel;
            kotlin.jvm.functions.Function0<kotlin.Unit> viewModelNONLOCALIZEDONCLICKINVOKE = null;
            boolean viewModelNonNull = (viewModel != null);
            boolean viewModelNONLOCALIZEDONCLICKJavaLangObjectNull = false;
            if (viewModelNonNull) {
               viewModelNONLOCALIZEDONCLICKINVOKE = viewModel.getOnDismiss();
                viewModelNONLOCALIZEDONCLICKJavaLangObjectNull = (viewModelNONLOCALIZEDONCLICKINVOKE != null);
            }
            if (viewModelNONLOCALIZEDONCLICKJavaLangObjectNull) {
                viewModelNONLOCALIZEDONCLICKINVOKE.invoke();
            }
        }
    }
    // Listener Setters

    public void setViewModel(com.velnovan.newaxessnow.presentation.dashboard.main.changelocation.ChangeLocationViewModel ViewModel) {
        // Registering slot 0 makes later property changes of this model arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
}
