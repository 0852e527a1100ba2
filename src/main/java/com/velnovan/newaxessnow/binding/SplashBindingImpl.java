/*
 * Concrete binding for the splash layout. The public constructor maps the root into a one-slot
 * bindings array, and the private one clears the root layout's tag and marks everything dirty.
 * Afterwards, field changes set dirty bits that hasPendingBindings reports and executeBindings
 * clears, without writing anything to views.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.splash.SplashViewModel;

public class SplashBindingImpl extends SplashBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    /**
     * Bit flags of pending work; starting at -1 sets every bit, and the invalidateAll call in the
     * constructor then narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    public SplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this one variable id is accepted; the cast throws ClassCastException when the value
        // is not a SplashViewModel, and any other id returns false.
        if (84 == variableId) {
            setViewModel((SplashViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SplashViewModel viewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((SplashViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(SplashViewModel viewModel, int fieldId) {
        // Field id 0 sets the lowest dirty bit and reports the change; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
