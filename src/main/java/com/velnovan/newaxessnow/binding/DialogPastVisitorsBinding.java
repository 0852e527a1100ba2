/*
 * Binds a PastVisitorsState to a dialog holding a single list, and executeBindings sets that
 * list's adapter to the state's visitor adapter. Nothing inside the state is observed, so only
 * setVisitorState or invalidateAll schedule a rebind; a later change within the state does not
 * rerun these bindings.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovan.newaxessnow.domain.model.visitor.VisitorViewHolder;
import com.velnovan.newaxessnow.presentation.parkingPass.state.PastVisitorsState;
import br.com.dalvovex.lib.beagle.adapter.ItemAdapter;

public class DialogPastVisitorsBinding extends DialogPastVisitorsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    /**
     * Bit 1 marks a newly set state and bit 2 a full rebind.
     */
    private long mDirtyFlags;

    public DialogPastVisitorsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private DialogPastVisitorsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        this.mboundView1 = recyclerView;
        recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed; bit 2 alone still passes the mask of 3 in
            // executeBindings.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only variable id 84 is accepted; passing another type under that id makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (84 != variableId) {
            return false;
        }
        setVisitorState((PastVisitorsState) variable);
        return true;
    }

    /**
     * Bit 1 is set unconditionally, so passing the same instance again still forces a rebind.
     */
    public void setVisitorState(@Nullable PastVisitorsState pastVisitorsState) {
        this.viewModel = pastVisitorsState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(84);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        ItemAdapter<VisitorViewHolder> itemAdapter;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PastVisitorsState pastVisitorsState = this.viewModel;
        // With flags 1 or 2 and a null state the adapter stays null, so setAdapter below clears
        // the list.
        if (((dirtyFlags & 3) != 0) && pastVisitorsState != null) {
            itemAdapter = pastVisitorsState.getVisitorAdapter();
        } else {
            itemAdapter = null;
        }
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setAdapter(itemAdapter);
        }
    }
}
