/*
 * Binds one vehicle status card to a VehicleViewHolder. setHolder registers the holder,
 * onChangeHolder turns each reported field into a dirty bit, and executeBindings reads the holder
 * and sets text, colors, an image and visibility on the card's views. The low six bits of
 * mDirtyFlags mark what changed; higher bits set locally during a pass record which side of each
 * condition was taken, so later steps compute only what the chosen branch needs. Status, the
 * vehicle-in flag, position info and the status name together decide whether the status label, the
 * IN/OUT badge and the schedule line show. mDirtyFlags is guarded by synchronized(this).
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalvovex.lib.beagle.extensions.ImageViewKt;
import br.com.dalvovex.lib.beagle.binding.ViewKt;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.core.persistence.user.Vehicle;
import com.velnovan.newaxessnow.domain.model.userVehicle.VehicleStatus;
import com.velnovan.newaxessnow.domain.model.userVehicle.VehicleViewHolder;

public class VehicleStatusItemBinding extends VehicleItemBinding  {

    /**
     * sViewsWithIds assigns slots 9 to 11 of the bindings array to views found by id; the other
     * slots come from the layout's binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.lMainStatus_cvContent, 10);
        sViewsWithIds.put(R.id.lMainStatus_tvCarColor, 11);
    }
    /**
     * Bits: 0x1 holder replaced or changed as a whole, 0x2 field 53, 0x4 field 54, 0x8 field 69,
     * 0x10 field 70, 0x20 full rebind. The initial -1 lasts until invalidateAll in the constructor
     * sets 0x20.
     */
    private long mDirtyFlags = -1;
    /**
     * Slot 8 is not taken by the superclass constructor, so this class keeps it; it shows the
     * IN/OUT badge.
     */
    private final AppCompatTextView inOutText;

    public VehicleStatusItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VehicleStatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and slots 1 to 8 are tagged views. The 1 is the single observable
        // field, the holder registered in setHolder.
        super(bindingComponent, root, 1
            , (Guideline) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        this.statusText.setTag(null);
        this.vehicleCard.setTag(null);
        this.vehicleIcon.setTag(null);
        this.vehiclePhoto.setTag(null);
        this.modelText.setTag(null);
        this.plateText.setTag(null);
        this.yearText.setTag(null);
        this.colorText.setTag(null);
        this.inOutText = (AppCompatTextView) bindings[8];
        this.inOutText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so this bit alone refreshes
                // all views.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the holder, is observed.
        switch (localFieldId) {
        case 0 :
            return onChangeHolder((VehicleViewHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHolder(VehicleViewHolder Holder, int fieldId) {
        // Field 0 marks the whole holder. Field 53 (0x2) affects the pickup label and schedule,
        // and 54 (0x4) the schedule. Field 69 (0x8) affects status, vehicle and position-based
        // visibility, and 70 (0x10) those plus the status text. Other ids return false and trigger
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 83 is the only one accepted.
        if (83 == variableId) {
            setHolder((VehicleViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(VehicleViewHolder Holder) {
        // Registering under local field 0 routes the holder's property changes to onChangeHolder;
        // bit 0x1 then refreshes every value drawn from it.
        updateRegistration(0, Holder);
        this.viewHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; changes arriving mid-pass set new bits and schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Besides the changed properties, dirty bits record which branch of each conditional expression was taken.
        VehicleViewHolder holder = viewHolder;
        String holderStatusName = null;
        String holderLogoByMakerName = null;
        int holderBackgroundColorByStatus = 0;
        String holderPickupDay = null;
        String holderPickupHour = null;
        boolean pickupDayIsTomorrow = false;
        String pickupLabelString = null;
        boolean holderScheduleIsNull = false;
        int pickupLabelVisibility = 0;
        Vehicle holderVehicle = null;
        VehicleStatus.Status holderStatus = null;
        boolean holderHasVehiclePositionInfo = false;
        Boolean vehicleIn = null;
        boolean statusIsReady = false;
        boolean vehicleInIsNull = false;
        boolean vehicleInIsNotNull = false;
        boolean vehicleInUnboxed = false;
        String inOutString = null;
        Integer vehicleColor = null;
        int vehicleColorUnboxed = 0;
        String vehicleLicensePlate = null;
        String vehicleNickname = null;
        boolean vehicleNicknameIsNotNull = false;
        String pickupHourAndDay = null;
        boolean statusIsDelivered = false;
        boolean noVehiclePositionInfo = false;
        String nicknameString = null;
        boolean vehicleIsIn = false;
        int inOutColor = 0;
        boolean statusIsReadyOrDelivered = false;
        boolean vehicleInIsNullOrNoPositionInfo = false;
        String scheduleString = null;
        boolean statusIsUnknown = false;
        boolean statusIsOnTheMove = false;
        boolean statusIsActive = false;
        boolean statusIsRequested = false;
        boolean statusIsActiveOrRequested = false;
        boolean holderStatusNameIsNull = false;
        boolean holderStatusNameIsEmpty = false;
        boolean hasStatusName = false;
        boolean showUnknownStatusName = false;
        boolean showStatusName = false;
        int statusNameVisibility = 0;
        boolean hideInOut = false;
        boolean inOutShown = false;
        int inOutVisibility = 0;
        boolean showSchedule = false;
        int scheduleVisibility = 0;

        // First phase: for each changed group, read holder values and record which branch each
        // condition took. Mask 0x21 covers values refreshed only on a whole-holder change or full
        // rebind: logo, card color, plate, color, nickname and IN/OUT.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (holder != null) {
                    holderStatusName = holder.getStatusName();
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (holder != null) {
                    holderLogoByMakerName = holder.getLogoByMakerName();
                    holderBackgroundColorByStatus = holder.getBackgroundColorByStatus();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (holder != null) {
                    holderPickupDay = holder.getPickupDay();
                }
                // equals on the literal accepts null. Example: day Tomorrow gives Next Pick-up;
                // any other day, including null, gives Pick-up.
                pickupDayIsTomorrow = "Tomorrow".equals(holderPickupDay);
                if ((dirtyFlags & 0x23L) != 0) {
                    if (pickupDayIsTomorrow) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                pickupLabelString = pickupDayIsTomorrow ? "Next Pick-up" : "Pick-up";
            }
            if ((dirtyFlags & 0x27L) != 0) {
                // A missing holder counts as no schedule. Bits 0x80/0x40 record the result for the
                // 0x21 label visibility, and 0x80000000000/0x40000000000 record it for the 0x27
                // schedule text, so the hour-and-day string is built only when a schedule exists.
                holderScheduleIsNull = (holder != null ? holder.getSchedule() : null) == null;
                if ((dirtyFlags & 0x21L) != 0) {
                    if (holderScheduleIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x27L) != 0) {
                    if (holderScheduleIsNull) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    // INVISIBLE keeps the label's layout space. This visibility is refreshed only
                    // under 0x21, so a field 53 or 54 change alone updates the label's text but
                    // not its visibility.
                    pickupLabelVisibility = holderScheduleIsNull ? View.INVISIBLE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x39L) != 0) {
                if (holder != null) {
                    // Vehicle, status and position info are read together under 0x39 because the
                    // visibility rules below combine them.
                    holderVehicle = holder.getVehicle();
                    holderStatus = holder.getStatus();
                    holderHasVehiclePositionInfo = holder.getHasVehiclePositionInfo();
                }
                if ((dirtyFlags & 0x39L) != 0) {
                    if (holderHasVehiclePositionInfo) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if (holderVehicle != null) {
                    vehicleIn = holderVehicle.getVehicleIn();
                }
                // Delivered is tested in the second phase only when this is false (bit 0x1000),
                // like a short-circuit or.
                statusIsReady = holderStatus == VehicleStatus.Status.Ready;
                if ((dirtyFlags & 0x39L) != 0) {
                    if (statusIsReady) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // When the vehicle-in value is present, bit 0x40000000 lets the second phase check
                // position info; when it is null, the badge hides without that check.
                vehicleInIsNull = vehicleIn == null;
                if ((dirtyFlags & 0x8000039L) != 0) {
                    if (vehicleInIsNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    vehicleInIsNotNull = vehicleIn != null;
                    // safeUnbox turns null into false, so an unknown in/out state reads OUT.
                    vehicleInUnboxed = ViewDataBinding.safeUnbox(vehicleIn);
                    if ((dirtyFlags & 0x21L) != 0) {
                        if (vehicleInIsNotNull) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    if ((dirtyFlags & 0x21L) != 0) {
                        if (vehicleInUnboxed) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    inOutString = vehicleInUnboxed ? "IN" : "OUT";
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (holderVehicle != null) {
                        vehicleColor = holderVehicle.getColor();
                        vehicleLicensePlate = holderVehicle.getLicensePlate();
                        vehicleNickname = holderVehicle.getNickname();
                    }
                    // A missing color unboxes to 0; the boxed value is also passed to setColor as
                    // it stands.
                    vehicleColorUnboxed = ViewDataBinding.safeUnbox(vehicleColor);
                    vehicleNicknameIsNotNull = vehicleNickname != null;
                    if ((dirtyFlags & 0x21L) != 0) {
                        if (vehicleNicknameIsNotNull) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                }
            }
        }
        // Second phase: values needed on only one branch. Bit 0x40000000000 means a schedule
        // exists, 0x1000 means the status is not Ready, and 0x40000000 means the vehicle-in value
        // is known.
        if ((dirtyFlags & 0x40040001000L) != 0) {
            if ((dirtyFlags & 0x40000000000L) != 0) {
                if (holder != null) {
                    holderPickupHour = holder.getPickupHour();
                    holderPickupDay = holder.getPickupDay();
                }
                // Hour and day are read here because the first phase may have skipped them; for
                // example, field 54 alone (0x4) misses the 0x23 pickup-day read. Example: 9:00 and
                // Tomorrow give 9:00 - Tomorrow.
                pickupHourAndDay = (holderPickupHour + " - ") + holderPickupDay;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (holder != null) {
                    holderStatus = holder.getStatus();
                }
                statusIsDelivered = holderStatus == VehicleStatus.Status.Delivered;
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (holder != null) {
                    holderHasVehiclePositionInfo = holder.getHasVehiclePositionInfo();
                }
                if ((dirtyFlags & 0x39L) != 0) {
                    if (holderHasVehiclePositionInfo) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                noVehiclePositionInfo = !holderHasVehiclePositionInfo;
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Without a nickname, the main_status_plate_car string resource is shown.
            nicknameString = vehicleNicknameIsNotNull ? vehicleNickname : modelText.getResources().getString(R.string.main_status_plate_car);
            // vehicleIsIn stays false when the boxed value is null, so an unknown state gets red
            // as well as OUT.
            if (vehicleInIsNotNull) {
                vehicleIsIn = vehicleIn;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (vehicleIsIn) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            inOutColor = vehicleIsIn ? R.color.green : R.color.red;
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // Status groups widen step by step: Ready or Delivered, then also OnTheMove (active),
            // then also Requested. Each later test runs only if the earlier group was false, using
            // the bits recorded here.
            statusIsReadyOrDelivered = statusIsReady ? true : statusIsDelivered;
            // True when the in/out state is unknown or the holder has no position info; either
            // case hides the badge.
            vehicleInIsNullOrNoPositionInfo = vehicleInIsNull ? true : noVehiclePositionInfo;
            if ((dirtyFlags & 0x39L) != 0) {
                if (statusIsReadyOrDelivered) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x8000039L) != 0) {
                if (vehicleInIsNullOrNoPositionInfo) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // Example: no schedule gives No schedule; otherwise the second phase's hour-and-day
            // string.
            scheduleString = holderScheduleIsNull ? "No schedule" : pickupHourAndDay;
        }
        // Unknown is tested here when the badge is not already hidden (0x10000000000), and again
        // below when the status is in no active or requested group (0x4000).
        if ((dirtyFlags & 0x14000000000L) != 0) {
            if (holder != null) {
                holderStatus = holder.getStatus();
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                statusIsUnknown = holderStatus == VehicleStatus.Status.Unknown;
                if ((dirtyFlags & 0x10000004000L) != 0) {
                    if (statusIsUnknown) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                statusIsOnTheMove = holderStatus == VehicleStatus.Status.OnTheMove;
            }
        }
        if ((dirtyFlags & 0x39L) != 0) {
            statusIsActive = statusIsReadyOrDelivered ? true : statusIsOnTheMove;
            if ((dirtyFlags & 0x39L) != 0) {
                if (statusIsActive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            statusIsRequested = holderStatus == VehicleStatus.Status.Requested;
        }
        if ((dirtyFlags & 0x39L) != 0) {
            statusIsActiveOrRequested = statusIsActive ? true : statusIsRequested;
            if ((dirtyFlags & 0x39L) != 0) {
                if (statusIsActiveOrRequested) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            statusIsUnknown = holderStatus == VehicleStatus.Status.Unknown;
            if ((dirtyFlags & 0x10000004000L) != 0) {
                if (statusIsUnknown) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // The status name matters only for an Unknown status. The isEmpty call runs only for a
        // non-null name (bit 0x10000). Example: a null or empty name makes hasStatusName false.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (holder != null) {
                holderStatusName = holder.getStatusName();
            }
            holderStatusNameIsNull = holderStatusName == null;
            if ((dirtyFlags & 0x2000000000L) != 0) {
                if (holderStatusNameIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            if (holderStatusName != null) {
                holderStatusNameIsEmpty = holderStatusName.isEmpty();
            }
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
            hasStatusName = !(holderStatusNameIsNull ? true : holderStatusNameIsEmpty);
        }
        if ((dirtyFlags & 0x10000004000L) != 0) {
            // An Unknown status with a real name both shows the status label and hides the badge.
            showUnknownStatusName = statusIsUnknown ? hasStatusName : false;
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // The status label is visible for Ready, Delivered, OnTheMove, Requested, or Unknown
            // with a name; otherwise it is INVISIBLE but keeps its space.
            showStatusName = statusIsActiveOrRequested ? true : showUnknownStatusName;
            if ((dirtyFlags & 0x39L) != 0) {
                if (showStatusName) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            statusNameVisibility = showStatusName ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x8000039L) != 0) {
            // The badge hides when the in/out state or position info is missing, or when an
            // Unknown status name is shown.
            hideInOut = vehicleInIsNullOrNoPositionInfo ? true : showUnknownStatusName;
            if ((dirtyFlags & 0x39L) != 0) {
                if (hideInOut) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                // Computed only when position info exists; otherwise it stays false, which the
                // showSchedule test never reads.
                inOutShown = !hideInOut;
            }
            if ((dirtyFlags & 0x39L) != 0) {
                inOutVisibility = hideInOut ? View.INVISIBLE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // The schedule line needs position info and a visible badge. Example: OnTheMove,
            // vehicle in, position info present gives a visible status label, a green IN badge and
            // a visible schedule line.
            showSchedule = holderHasVehiclePositionInfo ? inOutShown : false;
            if ((dirtyFlags & 0x39L) != 0) {
                if (showSchedule) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            scheduleVisibility = showSchedule ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // Mask 0x31 means a field 70 change refreshes the status text, while field 69 alone
            // changes only visibility.
            TextViewBindingAdapter.setText(this.statusText, holderStatusName);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            this.statusText.setVisibility(statusNameVisibility);
            this.yearText.setVisibility(scheduleVisibility);
            this.inOutText.setVisibility(inOutVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // These refresh only on a whole-holder change or full rebind (0x21); inOutColor holds
            // a color resource id.
            ViewKt.setBackgroundColor(this.vehicleCard, holderBackgroundColorByStatus, null, 0);
            ImageViewKt.loadImage(this.vehicleIcon, holderLogoByMakerName);
            ViewKt.setColor(this.vehiclePhoto, vehicleColorUnboxed, vehicleColor, 1);
            TextViewBindingAdapter.setText(this.modelText, nicknameString);
            TextViewBindingAdapter.setText(this.plateText, vehicleLicensePlate);
            this.colorText.setVisibility(pickupLabelVisibility);
            TextViewBindingAdapter.setText(this.inOutText, inOutString);
            ViewKt.setBackgroundColor(this.inOutText, inOutColor, null, 0);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // The schedule text also depends on field 54, so its mask (0x27) differs from the
            // pickup label's (0x23).
            TextViewBindingAdapter.setText(this.yearText, scheduleString);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.colorText, pickupLabelString);
        }
    }
}
