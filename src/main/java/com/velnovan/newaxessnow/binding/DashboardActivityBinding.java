/*
 * Binds the dashboard layout to a DashboardViewModel through the Android data binding library. The
 * public constructor maps the inflated view tree into an array. The private constructor hands the
 * bottom navigation, fragment container and network alert views to DashboardBinding and keeps the
 * root ConstraintLayout. Dirty state lives in mDirtyFlags, guarded by synchronizing on this:
 * invalidateAll, onFieldChange and executeBindings set, add to and clear it, and
 * hasPendingBindings reads it. executeBindings writes no view properties, so a rebind only resets
 * the flags.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.presentation.dashboard.DashboardViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class DashboardActivityBinding extends DashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0, not listed here, is read as the
     * root layout in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aDashboard_layoutNetworkAlert, 1);
        sViewsWithIds.put(R.id.aDashboard_fcContent, 2);
        sViewsWithIds.put(R.id.aDashboard_bnContent, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces it with 2. Bit value 1 marks a view model change and bit value 2
     * marks a full invalidation.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public DashboardActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the size of the bindings array: the root in slot 0 plus the three ids above in
        // slots 1 to 3.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private DashboardActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; field 0 is the only one onFieldChange
        // accepts.
        super(
                bindingComponent,
                root,
                1,
                (BottomNavigationView) bindings[3],
                (FragmentContainerView) bindings[2],
                (View) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Links the root view back to this binding so the library can look the binding up from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only change id 0 sets bit value 1 and reports a change; any other id returns false and
     * leaves the flags untouched.
     */
    private boolean onDashboardChanged(DashboardViewModel binding, int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bit value 1 is dropped and only the
            // full-invalidation bit remains.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localizedFieldId, Object binding, int id) {
        return localizedFieldId == 0 && onDashboardChanged((DashboardViewModel) binding, id);
    }

    @Override
    public boolean setVariable(int appVersion, @Nullable Object data) {
        // Only variable id 84 is accepted: setVariable(84, model) stores the model and returns
        // true, while any other id returns false and ignores the data.
        if (84 == appVersion) {
            setViewModel((DashboardViewModel) data);
            return true;
        }
        return false;
    }

    /**
     * Only stores the reference in the field declared by DashboardBinding, so the new model takes
     * effect only where that field is read.
     */
    public void setViewModel(@Nullable DashboardViewModel viewModel) {
        ((DashboardBinding) this).mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // Clears every dirty bit under the lock, so hasPendingBindings returns false until the
        // next invalidateAll or accepted field change.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
