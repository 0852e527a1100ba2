/*
 * Binds a VehicleViewHolder to a vehicle card. It shows a maker logo, a color-tinted icon, the
 * nickname or a fallback label, and the license plate. It also shows an IN/OUT status text,
 * colored green or red, only while the vehicle's in/out value is known. setHolder and a
 * whole-holder change callback set dirty bit 0x1, and invalidateAll sets 0x2. executeBindings
 * takes and clears the mask under the lock and rebinds every view when either bit is set. Field
 * ids other than 0 on the holder return false and cause no rebind.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.core.persistence.user.Vehicle;
import com.velnovan.newaxessnow.domain.model.userVehicle.VehicleViewHolder;

public class VehicleStatusBindingImpl extends VehicleCardBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ID-only views mapped to slots 6 to 10 of the bindings array.
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.animation_view, 7);
        sViewsWithIds.put(R.id.openGateTitleTV, 8);
        sViewsWithIds.put(R.id.lMainStatus_cvContent, 9);
        sViewsWithIds.put(R.id.lMainStatus_tvCarColor, 10);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll assigns 0x2. Bit 0x1 is a
     * holder change and 0x2 is a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public VehicleStatusBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        // 11 slots: 0 to 5 are tagged views and 6 to 10 come from sViewsWithIds.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        11,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private VehicleStatusBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The animation view, title text, guideline, content card and color text are handed to the
        // base class and not touched again in this class.
        super(
                bindingComponent,
                root,
                1,
                (com.airbnb.lottie.LottieAnimationView) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.constraintlayout.widget.Guideline) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        // Clears the data binding lookup tags on the bound views so the tags are free again.
        this.contentLayout.setTag(null);
        this.badgeImage.setTag(null);
        this.iconImage.setTag(null);
        this.modelText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Ensures the first pass binds every view.
        invalidateAll();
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
            // 0x2 lies inside mask 0x3, so every view is rebound on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHolder((VehicleViewHolder) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHolder(VehicleViewHolder Holder, int fieldId) {
        // Only a change to the whole holder (field id 0) schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 83 is the id of the holder variable
        if (83 == variableId) {
            setHolder((VehicleViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHolder(VehicleViewHolder Holder) {
        // Slot 0 listens to the current holder only; passing null drops the previous listener.
        updateRegistration(0, Holder);
        this.viewHolder = Holder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; changes made during the pass set new bits for a later
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        VehicleViewHolder Holder = viewHolder;
        String stringVehicleLogoUrl = null;
        Boolean vehicleIn = null;
        String nickname = null;

        boolean vehicleInFlag = false;
        String statusText = null;
        int androidColorVehicleOutIntBadgeColorLMainStatusCivBadgeJavaLangIntegerInt = 0;
        int androidVisibilityVehicleOutVISIBLEGoneInt = 0;
        boolean hasVehicleIn = false;
        boolean hasVehicleOut = false;

        Vehicle vehicle = null;
        boolean hasNickname = false;
        Integer vehicleColor = null;
        String vehicleLicensePlate = null;

        boolean vehicleInFlagCom = false;

        // A null holder leaves the logo and vehicle null. A null vehicle leaves plate, nickname,
        // in/out value and color null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Holder != null) {
                // read Holder.logoByMakerName
                stringVehicleLogoUrl = Holder.getLogoByMakerName();
                // read Holder.vehicle
                vehicle = Holder.getVehicle();
            }
            if (vehicle != null) {
                // read Holder.vehicle.licensePlate
                vehicleLicensePlate = vehicle.getLicensePlate();
                // read Holder.vehicle.nickname
                nickname = vehicle.getNickname();
                // read Holder.vehicle.vehicleIn
                vehicleIn = vehicle.getVehicleIn();
                // read Holder.vehicle.color
                vehicleColor = vehicle.getColor();
            }
            // Only nullness counts, so an empty nickname is still shown as is.
            if (nickname != null) {
                hasNickname = true;
            }

            // The two flags are exact complements, both derived from whether the in/out value
            // exists.
            hasVehicleIn = vehicleIn != null;
            hasVehicleOut = vehicleIn == null;

            // safeUnbox turns a null in/out value into false and a null color into 0.
            vehicleInFlag = ViewDataBinding.safeUnbox(vehicleIn);
            androidColorVehicleOutIntBadgeColorLMainStatusCivBadgeJavaLangIntegerInt = ViewDataBinding.safeUnbox(vehicleColor);


            if ((dirtyFlags & 0x3L) != 0) {
                if (hasNickname) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (hasVehicleIn) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (hasVehicleOut) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (vehicleInFlag) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // Visibility depends on presence, not truth. A value of false shows "OUT" in red,
            // while null hides the status text.
            androidVisibilityVehicleOutVISIBLEGoneInt = hasVehicleIn ? View.VISIBLE : View.GONE;
            statusText = vehicleInFlag ? "IN" : "OUT";
        }

        int androidTextStatusLMainStatusTvStatusAndroidColorGreenAndroidColorRed = 0;
        if ((dirtyFlags & 0x3L) != 0) {


            // Fallback label read from modelText's resources when the vehicle has no nickname.
            if (!hasNickname) {
                // read @string/main_status_plate_car
                nickname = modelText.getResources().getString(R.string.main_status_plate_car);
            }

            // read vehicle.vehicleIn
            vehicleInFlagCom = hasVehicleIn ? vehicleIn : false;


            if ((dirtyFlags & 0x3L) != 0) {
                if (vehicleInFlagCom) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Green only when the value is present and true. Null and false both give red.
            androidTextStatusLMainStatusTvStatusAndroidColorGreenAndroidColorRed = vehicleInFlagCom ? R.color.green : R.color.red;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The logo URL may be null when the holder is null.
            br.com.dalvovex.lib.beagle.bindings.ImageBindings.loadUrl(this.badgeImage, stringVehicleLogoUrl);
            // Passes both the unboxed color, 0 for null, and the original Integer so the helper
            // can see whether a color was set.
            br.com.dalvovex.lib.beagle.bindings.ColorBindings.setImageTint(this.iconImage, androidColorVehicleOutIntBadgeColorLMainStatusCivBadgeJavaLangIntegerInt, vehicleColor, 1);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelText, nickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, vehicleLicensePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusText);
            // Status visibility is applied after its text, using the presence check computed
            // above.
            this.statusText.setVisibility(androidVisibilityVehicleOutVISIBLEGoneInt);

            // Passes a color resource id, not a color value, chosen from the in/out state.
            br.com.dalvovex.lib.beagle.bindings.ColorBindings.setTextColor(this.statusText, androidTextStatusLMainStatusTvStatusAndroidColorGreenAndroidColorRed, null, 0);
        }
    }
}
