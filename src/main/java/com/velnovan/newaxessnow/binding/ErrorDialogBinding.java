/*
 * Binds a dialog layout to one nullable string label, which is shown in the footer text view. The
 * public constructor resolves the layout's views into an array and passes them to the parent,
 * which exposes them as fields. setLabel and invalidateAll set bits in a dirty mask and request a
 * rebind. executeBindings later takes that mask and writes the label only when a relevant bit is
 * set.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.automatedvalet.axessnow.R;

public class ErrorDialogBinding extends TextEntryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the views array built by mapBindings. Slots 0 and 1
     * (root and footer text) are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvErrorHeader, 2);
        sViewsWithIds.put(R.id.tvDismiss, 3);
        sViewsWithIds.put(R.id.btnDismiss, 4);
    }

    private final ConstraintLayout root;
    /**
     * Bit 0x1 means the label changed, and bit 0x2 means everything must be redrawn. It starts as
     * -1, with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public ErrorDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ErrorDialogBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot order matters: button 4, dismiss text 3, header text 2 and footer text 1 must line
        // up with the parent constructor's parameters and with sViewsWithIds.
        super(bindingComponent, root, 0, (Button) views[4], (TextView) views[3], (TextView) views[2], (TextView) views[1]);
        this.root = (ConstraintLayout) views[0];
        this.root.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the value, not OR-ing it in, throws away any pending label bit. That is
            // harmless because 0x2 alone already forces the label to be rewritten.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (46 == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is read and cleared under the same lock, so a setLabel that lands during
            // binding sets a fresh bit and triggers a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.label;

        // 0x3 covers both bits. After setLabel the mask is 0x1, after invalidateAll it is 0x2, and
        // either one rewrites footerText with the current label, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, label);
        }
    }
}
