/*
 * Fills the parking pass success dialog from a SelectionHolder. The second text shows the
 * remaining_parking_passes string formatted with the holder's index, and a button click runs the
 * holder's onSelected callback. setViewModel observes the holder as local field 0 and marks bit
 * 0x1. invalidateAll sets 0x2, which also attaches the click listener. executeBindings reads and
 * clears the bits under the lock and writes only the views those bits cover.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

public class DialogNewParkingPassSuccessBindingImpl extends DialogNewParkingPassSuccessBinding implements com.velnovan.newaxessnow.binding.listener.IndexedClickListener.ItemClickAction {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three static texts have no binding expression and are found by id into slots 3, 4
        // and 5. Slots 0 to 2 (root, second text, button) come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.tvCongratulations, 3);
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.tvYouSaved1ParkingPass, 4);
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.tvYouStillHave, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    private final android.view.View.OnClickListener mClickListener;
    // bit set of pending changes
    private long mDirtyFlags = -1L;

    public DialogNewParkingPassSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogNewParkingPassSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the view model. The field names do not follow
        // slot order: firstText takes slot 3 and secondText takes slot 1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.button.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.velnovan.newaxessnow.binding.listener.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone makes both blocks of executeBindings run, since both of their masks,
                // 0x2 and 0x3, include it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (84 == variableId) {
            setViewModel((com.velnovan.newaxessnow.presentation.parkingPass.state.SelectionHolder) variable);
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
                return onChangeViewModel((com.velnovan.newaxessnow.presentation.parkingPass.state.SelectionHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.velnovan.newaxessnow.presentation.parkingPass.state.SelectionHolder ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) marks the view model dirty; other property ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringAndroidStringRemaining_parking_passesInteger = null;
        com.velnovan.newaxessnow.presentation.parkingPass.state.SelectionHolder viewModel = this.viewModel;

        // With a null view model the count stays 0 and the string is still formatted, with 0; an
        // index of 3 gives the resource text formatted with 3.
        if ((dirtyFlags & 0x3L) != 0) {
                int remainingPasses = 0;

                if (viewModel != null) {
                    remainingPasses = viewModel.getIndex();
                }
                stringAndroidStringRemaining_parking_passesInteger = getRoot()
                            .getContext().getString(com.automatedvalet.axessnow.R.string.remaining_parking_passes, remainingPasses);
        }
        // The listener only needs attaching once, so it waits for the full-rebind bit rather than
        // running on each view model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, stringAndroidStringRemaining_parking_passesInteger);
        }
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // The view model and its callback are read at click time, and sourceId is ignored; if
        // either is null the click does nothing.
        com.velnovan.newaxessnow.presentation.parkingPass.state.SelectionHolder viewModel = this.viewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelAction = null;
        boolean viewModelNonNull = (viewModel != null);
        boolean viewModelActionNonNull = false;
        if (viewModelNonNull) {
           viewModelAction = viewModel.getOnSelected();
            viewModelActionNonNull = (viewModelAction != null);
        }
        if (viewModelActionNonNull) {
            viewModelAction.invoke();
        }
    }
    // Listener Setters

    public void setViewModel(com.velnovan.newaxessnow.presentation.parkingPass.state.SelectionHolder ViewModel) {
        // The observer moves to the new view model before the view model is stored, so its
        // whole-object changes reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
}
