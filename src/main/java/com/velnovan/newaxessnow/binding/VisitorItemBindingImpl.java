/*
 * Binds one VisitorViewHolder to two text views and listens to it. setHolder registers the holder
 * in observable slot 0, a change notification for field 0 sets bit 0x1, and executeBindings then
 * rereads the license plate and name. The dirty bits are shared under the object lock by
 * setHolder, the change callback, invalidateAll and executeBindings.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnovan.newaxessnow.domain.model.visitor.VisitorViewHolder;

public class VisitorItemBindingImpl extends VisitorItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout rootLayout;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Null tables mean all three views are found through binding tags, none by id.
        sViewsWithIds = null;
    }

    public VisitorItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VisitorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, the one setHolder fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.emailText.setTag(null);
        this.nameText.setTag(null);
        // Slot 0 holds the root, which is not handed to the superclass constructor, so this class
        // keeps its own reference.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // set the root
        setRootTag(root);
        // Ending the constructor with a full invalidation binds the views once, with null texts,
        // even if setHolder is never called.
        invalidateAll();
    }

    private boolean onChangeHolder(VisitorViewHolder vh, int fieldId) {
        // Only field id 0 marks the binding dirty. Returning true makes ViewDataBinding request a
        // rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHolder((VisitorViewHolder) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 83 is accepted. Other ids return false and leave the holder unchanged.
        if (83 == variableId) {
            setHolder((VisitorViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(VisitorViewHolder Holder) {
        // Registration comes before the assignment so the listener moves to the new holder before
        // it is stored. A null holder unregisters, and the next pass binds null texts.
        updateRegistration(0, Holder);
        this.visitor = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final VisitorViewHolder visitor = this.visitor;
        String visitorGetLicensePlate = null;
        String visitorGetName = null;

        // Either bit 0x1 (holder set or changed) or bit 0x2 (invalidateAll) triggers a reread. No
        // finer bits exist, so both texts are always rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {
            if (visitor != null) {
                // read visitor.getLicensePlate()
                visitorGetLicensePlate = visitor.getLicensePlate();
                // read visitor.getName()
                visitorGetName = visitor.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.emailText, visitorGetLicensePlate);
            TextViewBindingAdapter.setText(this.nameText, visitorGetName);
        }
    }
}
