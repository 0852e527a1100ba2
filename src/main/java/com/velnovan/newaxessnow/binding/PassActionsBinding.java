/*
 * Binds a two-button pass-action layout to a CallbackHolder: the keep button runs the holder's
 * onDismiss callback and the cancel button runs its onConfirm callback. Both buttons share one
 * click path through IndexedClickListener, which reports source id 1 or 2 to onItemClick. The
 * buttons get their listeners in executeBindings after a full invalidation. Because each click
 * reads the current viewModel, replacing the holder through setItem does not require re-attaching
 * those listeners. Dirty flags, guarded by the instance lock, record what changed between binding
 * passes.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.presentation.parkingPass.state.CallbackHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PassActionsBinding extends ParkingPassDetailBinding implements IndexedClickListener.ItemClickAction {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Puts the title and subtitle views at slots 3 and 4 of the array that mapBindings fills,
     * which the private constructor then reads by index.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.tvSubtitle, 4);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new or changed item and bit 0x2 a full invalidation; the constructor's
     * invalidateAll replaces the starting value of -1 with 2.
     */
    private long dirtyFlags = -1;

    private final View.OnClickListener secondaryClickListener;
    private final View.OnClickListener primaryClickListener;

    public PassActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private PassActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Button) bindings[1],
                (Button) bindings[2],
                (TextView) bindings[4], (TextView) bindings[3]);
        // Clears the tags that mapBindings used to locate these views, leaving the tag slots free
        // for other use.
        keepPassButton.setTag(null);
        cancelPassButton.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);

        // The ids 2 and 1 are the sourceId values that onItemClick switches on, so the cancel
        // button reaches onConfirm and the keep button reaches onDismiss.
        secondaryClickListener = new IndexedClickListener(this, 2);
        primaryClickListener = new IndexedClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing it is enough, because executeBindings acts on bit 0x2
            // alone.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registration that setItem makes for the holder; changes reported for any
        // other slot are treated as no change.
        switch (localFieldId) {
            case 0:
                return onItemChanged((com.velnovan.newaxessnow.presentation.parkingPass.state.CallbackHolder) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(CallbackHolder object, int fieldId) {
        // Field id 0 stands for any property change on the holder; other field ids return false
        // and mark nothing dirty.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 84 is accepted; for any other id the method returns false so the caller knows
        // the variable was not set here.
        if (84 == variableId) {
            setItem((com.velnovan.newaxessnow.presentation.parkingPass.state.CallbackHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View v) {
        switch (sourceId) {
            case 1: {
                CallbackHolder item = this.viewModel;
                boolean itemNotNull = item != null;
                if (itemNotNull) {
                    Function0<Unit> onDismiss = item.getOnDismiss();
                    boolean onDismissNotNull = onDismiss != null;
                    if (onDismissNotNull)  {
                        Unit unit = onDismiss.invoke();
                    }
                }
                break;
            }
            case 2: {
                CallbackHolder item1 = this.viewModel;
                boolean item1NotNull = item1 != null;
                if (item1NotNull) {
                    Function0<Unit> onConfirm = item1.getOnConfirm();
                    boolean onConfirmNotNull = onConfirm != null;
                    if (onConfirmNotNull)  {
                        Unit unit1 = onConfirm.invoke();
                    }
                }
                break;
            }
        }
    }

    public void setItem(CallbackHolder Item) {
        // Moves observation to the new holder before the field changes, so its later property
        // changes arrive at onFieldChange as slot 0.
        updateRegistration(0, Item);
        this.viewModel = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set while this pass runs
        // survive for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listeners are attached only on a full invalidation, such as the one the constructor
        // triggers.
        if ((dirtyFlags & 0x2L) != 0) {
            this.keepPassButton.setOnClickListener(primaryClickListener);
            this.cancelPassButton.setOnClickListener(secondaryClickListener);
        }
    }
}
