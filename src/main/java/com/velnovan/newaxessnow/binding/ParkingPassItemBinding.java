/*
 * Binds a parking pass list row to a ParkingPassItem. The first text shows the pickup hour and
 * pickup day joined by " - ", and the second shows the passes_count string formatted with the
 * item's getHours() value. setPass and the change callbacks only set bits in mDirtyFlags: 0x1 for
 * the item, 0x2 and 0x4 for its properties 54 and 53, and 0x8 for a full invalidation.
 * executeBindings then consumes those bits to decide which text views to rewrite.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.automatedvalet.axessnow.R;

public class ParkingPassItemBinding extends ParkingPassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // sViewsWithIds is null, so mapBindings receives no id table for this layout.
        sViewsWithIds = null;
    }

    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ParkingPassItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root
    ) {
        // Three slots: 0 is the root ConstraintLayout, and 1 and 2 are the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds
        ));
    }

    private ParkingPassItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root, Object[] bindings
    ) {
        // One observable slot, 0, used for the pass item.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1],
              (android.widget.TextView) bindings[2]
        );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both masks in executeBindings, so a full invalidation rewrites both
            // texts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePass((com.velnovan.newaxessnow.presentation.parkingPass.ParkingPassItem) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 marks the whole item (0x1). 54 and 53 set bits that only mask 0xf includes, so
     * they refresh the first text but not the count text under mask 0x9. Other ids are ignored.
     */
    private boolean onChangePass(com.velnovan.newaxessnow.presentation.parkingPass.ParkingPassItem Pass, int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 83 is the only one accepted; the cast throws for any other type.
        if (83 == variableId) {
            setPass((com.velnovan.newaxessnow.presentation.parkingPass.ParkingPassItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the item in observable slot 0 so its changes reach onChangePass, then sets 0x1,
     * which both masks contain, and schedules a rebind.
     */
    public void setPass(@Nullable com.velnovan.newaxessnow.presentation.parkingPass.ParkingPassItem Pass) {
        updateRegistration(0, Pass);
        this.mViewModel = Pass;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passPickupHourPassPickupDay = null;
        java.lang.String passPickupDay = null;
        java.lang.String passPickupHour = null;
        java.lang.String viewBindingSecondTextGetContextGetStringPassCountPasscount = null;
        int passPassCount = 0;
        com.velnovan.newaxessnow.presentation.parkingPass.ParkingPassItem pass = this.mViewModel;

        // For example, a getHours() of 3 formats passes_count with 3, or with 0 when pass is null.
        // A pickup hour "X" and pickup day "Y" give "X - Y".
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                if (pass != null) {
                    // read pass.passCount
                    passPassCount = pass.getHours();
                }
                // The format argument substitutes passPassCount into the passes_count resource,
                // resolved through the root view's context.
                viewBindingSecondTextGetContextGetStringPassCountPasscount = getRoot().getContext().getString(
                        R.string.passes_count, passPassCount);
            }
            // Hour and day are read on any dirty bit, because the first text depends on the item
            // and on both of its observed properties.
            if (pass != null) {
                // read pass.pickupHour
                passPickupHour = pass.getPickupHour();
                // read pass.pickupDay
                passPickupDay = pass.getPickupDay();
            }
            // read ((pass.pickupHour) + (" - ")) + (pass.pickupDay)
            passPickupHourPassPickupDay = (passPickupHour + " - ") + passPickupDay;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, passPickupHourPassPickupDay);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewBindingSecondTextGetContextGetStringPassCountPasscount);
        }
    }
}
