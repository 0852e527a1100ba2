/*
 * Binds a time-picker dialog layout with hour, minute and period NumberPickers and a confirm
 * button, exposing them through the NumberPickerDialogBinding fields. It declares no variables and
 * observes nothing, so a rebind only clears the dirty flags and leaves the views as they are.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.automatedvalet.axessnow.R;

public class TimePickerBindingImpl extends NumberPickerDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each child view has a fixed slot from 1 to 4; slot 0 is the root layout, giving the
     * five-entry array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.np_hour, 1);
        sViewsWithIds.put(R.id.np_minute, 2);
        sViewsWithIds.put(R.id.np_period, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public TimePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,  sViewsWithIds));
    }

    private TimePickerBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed objects: nothing is registered for onFieldChange to report.
        super(bindingComponent, root, 0,
                (android.widget.Button) bindings[4],
                (android.widget.NumberPicker) bindings[1],
                (android.widget.NumberPicker) bindings[2],
                (android.widget.NumberPicker) bindings[3]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, although no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldIdentifier, Object localFieldObject, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate; clearing the flags makes hasPendingBindings return
        // false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}
