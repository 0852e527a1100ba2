/*
 * Binds a layout holding a title and a RecyclerView to a MainStatusViewModel, though
 * executeBindings writes nothing to the views and only clears the dirty flags. Both child views
 * are located by id and handed to the superclass. setItem stores the model without registering it
 * or requesting a rebind, so the flag bits change only through invalidateAll and onChangeItem.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.presentation.dashboard.main.status.MainStatusViewModel;

public class OpenGateBinding extends DashboardListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Both child views are found by id, at slots 1 and 2 of a three-slot array. Slot 0 holds
        // the root.
        sViewsWithIds.put(R.id.titleSelectGate, 1);
        sViewsWithIds.put(R.id.openGateRV, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public OpenGateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OpenGateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only variable id 84. Any other id returns false.
        if (84 == variableId) {
            setItem((MainStatusViewModel) variable);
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
                return onChangeItem((MainStatusViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MainStatusViewModel Item, int fieldId) {
        // Only a whole-object change (fieldId 0) sets bit 0x1 and returns true. Other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public void setItem(MainStatusViewModel Item) {
        this.viewModel = Item;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit, so hasPendingBindings returns false after each pass until something
        // sets a bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
