/*
 * Binds one vehicle row. setHolder stores a VehicleQrCodeViewHolder, and executeBindings reads its
 * Vehicle to fill three text views, tint an image through bindImageColor and show an IN/OUT status
 * whose visibility and color follow the nullable vehicleIn flag. The dirtyFlags field is shared
 * under the object lock by setHolder, invalidateAll, hasPendingBindings and executeBindings, with
 * 0x1 for a new holder and 0x2 for a full refresh. No observable is registered, so a new pass
 * comes only from setHolder or invalidateAll.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.core.persistence.user.Vehicle;
import com.velnovan.newaxessnow.domain.model.userVehicle.VehicleQrCodeViewHolder;

public class VehicleQrCodeBindingImpl extends VehicleQrCodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id, so mapBindings places them in slots 5 to 7 of its
        // eight-slot array; slots 0 to 4 come from tagged views.
        sViewsWithIds.put(R.id.imgQrCode, 5);
        sViewsWithIds.put(R.id.vehicleContent, 6);
        sViewsWithIds.put(R.id.lMainStatus_tvCarColor, 7);
    }

    private long dirtyFlags = -1L;

    public VehicleQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private VehicleQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] named) {
        // The 0 means no observable field slots, matching onFieldChange returning false.
        super(bindingComponent, view, 0
            , (AppCompatImageView) named[5]
            , (ConstraintLayout) named[0]
            , (AppCompatImageView) named[4]
            , (AppCompatTextView) named[7]
            , (AppCompatTextView) named[2]
            , (AppCompatTextView) named[3]
            , (AppCompatTextView) named[1]
            , (ConstraintLayout) named[6]
            );
        this.iconImage.setTag(null);
        this.qrContainer.setTag(null);
        this.brandText.setTag(null);
        this.modelText.setTag(null);
        this.colorText.setTag(null);
        setRootTag(view);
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
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (83 == variableId) {
                setHolder((VehicleQrCodeViewHolder) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setHolder(VehicleQrCodeViewHolder Holder) {
            this.viewHolder = Holder;
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // This local shadows the dirtyFlags field, so the field is addressed as this.dirtyFlags
        // while it is copied and cleared under the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VehicleQrCodeViewHolder holder = viewHolder;
        java.lang.String statusText = null;
        boolean viewHolderVehicleInUnboxed = false;
        java.lang.Boolean viewHolderVehicleIn = null;
        boolean viewHolderVehicleInNotNull = false;
        boolean viewHolderVehicleInNull = false;
        boolean viewHolderVehicleInValue = false;
        int viewHolderVehicleInAndroidColorGreenAndroidColorRed = 0;
        int viewHolderVehicleColorUnboxed = 0;
        Vehicle viewHolderVehicle = null;
        java.lang.String viewHolderVehicleLicensePlate = null;
        int viewHolderVehicleInVisibleInvisible = 0;
        java.lang.String viewHolderVehicleModelName = null;
        java.lang.Integer viewHolderVehicleColor = null;


        if ((dirtyFlags & 0x3L) != 0) {



                if (holder != null) {
                    // read holder.vehicle
                    viewHolderVehicle = holder.getVehicle();
                }


                // A null holder, or a holder without a vehicle, leaves every vehicle value null.
                // The texts are then cleared, the status reads OUT and is hidden, and the tint
                // call gets 0 with a null color.
                if (viewHolderVehicle != null) {
                    // read holder.vehicle.licensePlate
                    viewHolderVehicleLicensePlate = viewHolderVehicle.getLicensePlate();
                    // read holder.vehicle.modelName
                    viewHolderVehicleModelName = viewHolderVehicle.getModelName();
                    // read holder.vehicle.vehicleIn
                    viewHolderVehicleIn = viewHolderVehicle.getVehicleIn();
                    // read holder.vehicle.color
                    viewHolderVehicleColor = viewHolderVehicle.getColor();
                }


                // read holder.vehicle.vehicleIn != null
                viewHolderVehicleInNotNull = (viewHolderVehicleIn) != (null);
                // read holder.vehicle.vehicleIn == null
                viewHolderVehicleInNull = (viewHolderVehicleIn) == (null);
                // read safeUnbox(holder.vehicle.vehicleIn)
                viewHolderVehicleInUnboxed = ViewDataBinding.safeUnbox(viewHolderVehicleIn);
                // read safeUnbox(holder.vehicle.color)
                viewHolderVehicleColorUnboxed = ViewDataBinding.safeUnbox(viewHolderVehicleColor);
            // The bits 0x4 through 0x200 are set only on the local copy to mark which branch each
            // condition took. Nothing reads them after this method.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewHolderVehicleInNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewHolderVehicleInNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewHolderVehicleInUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Worked cases: vehicleIn null sets 0x40, 0x8, 0x100 and later 0x10, giving INVISIBLE,
            // "OUT" and red. TRUE sets 0x80, 0x4, 0x200 and 0x20, giving VISIBLE, "IN" and green.
            // FALSE gives VISIBLE, "OUT" and red.
            if (viewHolderVehicleInNull) {
                viewHolderVehicleInVisibleInvisible = View.INVISIBLE;
            }
            else {
                viewHolderVehicleInVisibleInvisible = View.VISIBLE;
            }
            // safeUnbox turns a null vehicleIn into false, so an unknown state still gets the text
            // "OUT" even though the view is hidden.
            if (viewHolderVehicleInUnboxed) {
                statusText = "IN";
            }
            else {
                statusText = "OUT";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewHolderVehicleInNotNull) {
                // The unboxing is guarded by the non-null check because assigning a null Boolean
                // to a boolean throws NullPointerException. When vehicleIn is null the value stays
                // false and red is chosen.
                viewHolderVehicleInValue = viewHolderVehicleIn;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewHolderVehicleInValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The value chosen here is a color resource id, not a resolved color int, and
            // bindColor below receives it as is.
            if (viewHolderVehicleInValue) {
                // read R.color.green
                viewHolderVehicleInAndroidColorGreenAndroidColorRed = R.color.green;
            }
            else {
                // read R.color.red
                viewHolderVehicleInAndroidColorGreenAndroidColorRed = R.color.red;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The color is passed twice: unboxed, which is 0 when absent, and as the original
            // Integer, which may be null.
            br.com.dalvovex.lib.beagle.binding.ViewBindingAdapters.bindImageColor(this.iconImage, viewHolderVehicleColorUnboxed, viewHolderVehicleColor, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandText, viewHolderVehicleModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelText, viewHolderVehicleLicensePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorText, statusText);
            // Visibility and bindColor run on every pass. A binding reused for a vehicle with no
            // state is therefore hidden and recolored, not left showing the previous status.
            this.colorText.setVisibility(viewHolderVehicleInVisibleInvisible);
            br.com.dalvovex.lib.beagle.binding.ViewBindingAdapters.bindColor(colorText, viewHolderVehicleInAndroidColorGreenAndroidColorRed, null, 0);
        }
    }
}
