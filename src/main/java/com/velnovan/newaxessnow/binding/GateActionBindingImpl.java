/*
 * Binds a GateActionItem to a row with a gate label and two buttons, showing only the button that
 * matches the item's in/out direction and passing button clicks to the item's click function.
 * Setting an item or calling invalidateAll marks bits in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the same lock and pushes item values
 * into the views. Clicks arrive through IndexedClickListener instances that call onItemClick with
 * a fixed id per button.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.core.service.responses.InOut;
import com.velnovan.newaxessnow.domain.model.visitor.GateActionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class GateActionBindingImpl extends GateActionBinding
        implements IndexedClickListener.ItemClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final TextView labelView;
    private final Button inButton;
    private final Button outButton;

    private final LinearLayout rootLayout;

    private final android.view.View.OnClickListener inClickListener;
    private final android.view.View.OnClickListener outClickListener;

    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full rebind. Starting at -1 sets every
     * bit, and the constructor's invalidateAll then sets it to exactly 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GateActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The four mapped views are indexed 0 to 3: root layout, label, in button, out button,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GateActionBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 1);

        this.labelView = (TextView)bindings[1];
        this.labelView.setTag(null);
        this.inButton = (Button) bindings[2];
        this.inButton.setTag(null);
        this.outButton = (Button) bindings[3];
        this.outButton.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // click callbacks with id 1 for the in button and id 2 for the out button
        this.inClickListener = new IndexedClickListener(this, 1);
        this.outClickListener = new IndexedClickListener(this, 2);
        // Must run after the listeners are created, since the full rebind requested here is what
        // attaches them to the buttons.
        invalidateAll();
    }


    private boolean onItemChanged(GateActionItem item, int i) {
        // Only field id 0 marks the item dirty; any other field change is reported as not handled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending 0x1 bit, but 0x2 alone passes both the 0x3 and
            // 0x2 checks in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item registered in setItem; other ids fall through to false.
        switch (localFieldId) {
            case 0:
                return onItemChanged((GateActionItem) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id other than 83 returns false, so the caller can tell the variable does
        // not belong to this binding.
        if (83 == variableId){
            setItem((GateActionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int callbackId, View sourceView) {
        // Ids 1 and 2 are the in and out buttons as assigned in the constructor. Each case does
        // nothing when the item or its click function is null.
        switch (callbackId) {
          case 1: {
            GateActionItem item = this.item;
            boolean itemNotNull = (item != null);
            if (itemNotNull) {
              // item is not null
              Function0<Unit> onNext = item.getOnClick();
              boolean onNextNotNull = (onNext != null);
              if (onNextNotNull) {
                Unit result = onNext.invoke();
              }
            }
            break;
          }
          case 2: {
            GateActionItem item = this.item;
            boolean itemNotNull = (item != null);
            if (itemNotNull) {
              Function0<Unit> onNext = item.getOnClick();
              boolean onNextNotNull = (onNext != null);
              if (onNextNotNull) {
                Unit result = onNext.invoke();
              }
            }
            break;
          }
        }
    }

    public void setItem(
            GateActionItem item) {
        // Registering under local id 0 routes the item's change notifications to onFieldChange and
        // so to onItemChanged.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock keeps a change marked during the view update for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        GateActionItem item = this.item;

        InOut inOut = null;
        int visibleIn = 0;
        int visibleOut = 0;
        String string = null;
        boolean isIn = false;
        boolean isOut = false;
        // Runs for either an item change or a full rebind. With a null item the label is cleared
        // and both buttons end up GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.inOut
                inOut = item.getInOut();
                // read item.gateLabel
                string = item.getGateLabel();

                isOut = (inOut == InOut.OUT);
                isIn = (inOut == InOut.IN);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isOut) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isIn) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // For an item whose inOut is IN, isIn is true and isOut false, so the in button is
            // VISIBLE and the out button GONE.
            visibleOut = isOut? View.VISIBLE : View.GONE;
            visibleIn = isIn? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, string);
            this.inButton.setVisibility(visibleIn);
            this.outButton.setVisibility(visibleOut);
        }
        // Listeners are attached only on a full rebind, since they never change after
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.inButton.setOnClickListener(inClickListener);
            this.outButton.setOnClickListener(outClickListener);
        }
    }
}
