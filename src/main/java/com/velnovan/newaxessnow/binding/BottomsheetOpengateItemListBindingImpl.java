/*
 * Binds one OpenGateItem to a radio button row: the button's text follows the item's display name,
 * and a click calls the item's notifyResult with the view's context. setModel and property
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits before it updates the button.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.presentation.parkingPass.openGate.OpenGateItem;

public class BottomsheetOpengateItemListBindingImpl extends BottomsheetOpengateItemListBinding implements IndexedClickListener.ItemClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLayout;

    // listeners
    private final View.OnClickListener clickListener;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No included layouts and no id-only views are mapped.
        sViewsWithIds = null;
    }

    public BottomsheetOpengateItemListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BottomsheetOpengateItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RadioButton) bindings[1]
            );
        this.radioButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // set the root
        setRootTag(root);
        // Index 1 reaches onItemClick, which ignores the index because this is the only listener.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeModel(OpenGateItem model, int fieldId) {
        // Field id 0 and setModel both set bit 0x1, and field id 34 sets 0x2; either one makes the
        // display name be read again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 2L;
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
            // Bit 0x4 is set only here, and it is the bit that attaches the click listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((OpenGateItem) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 83 is the only one handled; the item is stored in mFilter.
        if (83 == variableId) {
            setModel((OpenGateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(OpenGateItem Model) {
        updateRegistration(0, Model);
        this.mFilter = Model;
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
        final OpenGateItem model = mFilter;
        String modelDisplayName = null;

        // Example: after invalidateAll dirtyFlags is 0x4, so the listener is attached and the text
        // is set; a later field-34 change gives 0x2, which updates only the text. A null model
        // sets null text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                modelDisplayName = model.getDisplayName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.radioButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.radioButton, modelDisplayName);
        }
    }
    @Override
    public final void onItemClick(int index, View v) {
        OpenGateItem model = mFilter;
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        // Both the item and the view must be non-null, because the view supplies the Context
        // passed to notifyResult.
        if (modelJavaLangObjectNull && v != null) {
            model.notifyResult(v.getContext());
        }
    }
}
