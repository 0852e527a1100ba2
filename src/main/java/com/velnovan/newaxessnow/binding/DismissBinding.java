/*
 * Keeps one text view of a card layout in step with a title string. setTitle stores the value and
 * sets bit 0x1, invalidateAll sets bit 0x2, and both then request a binding pass. executeBindings
 * copies the title into thirdText when either bit is set. The dirty bits are shared between
 * callers and the binding pass, and they are only read or changed under the instance lock.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

public class DismissBinding extends CardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, and each is paired with the slot
        // it fills in the array built by mapBindings; slots 0 and 1 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.tvErrorHeader, 2);
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.tvDismiss, 3);
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.btnDismiss, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // bit set of pending changes
    private long mDirtyFlags = -1L;

    public DismissBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count: 0 and 1 from tagged views, 2 to 4 from the id table above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DismissBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared once the views are mapped.
        this.mRootLayout.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Assigning it instead of OR-ing it drops bit 0x1,
                // which loses nothing because executeBindings tests both bits through mask 0x3.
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
        // 46 is the title variable's id; any other id leaves the binding untouched and returns
        // false.
        if (46 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // Example: after setTitle alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the text
        // is set; a pass with no bits set skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, title);
        }
    }
    // Listener Setters
    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized (this) {
                mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about id 46 before the pass is scheduled.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
}
