/*
 * Binds a ParkingPassViewHolder to a parking pass row: license plate, parker name, a pluralized
 * pass count, a used-flag image and a "pickup hour - pickup day" line. setHolder registers the
 * holder for change callbacks, sets dirty bit 0x1 and requests a rebind. onFieldChange sets 0x1,
 * 0x2 or 0x4 when the holder reports a change, and invalidateAll sets 0x8. executeBindings later
 * takes and clears the dirty mask under the object lock, reads only the values the set bits need,
 * and pushes them into the views.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.core.service.responses.ParkerInfoResponse;
import com.velnovan.newaxessnow.domain.model.visitor.ParkingPassViewHolder;

public class ParkingPassBindingImpl extends ParkingPassBindingBase {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have IDs but no bound expressions, mapped to slots 6 to 8 of the bindings array
     * that mapBindings fills from the view tree.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.lMainStatus_cvContent, 7);
        sViewsWithIds.put(R.id.lMainStatus_tvCarLicense, 8);
    }

    // views
    private final android.widget.ImageView usedFlagImage;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8. Bit
     * 0x1 is a new or wholly changed holder, 0x2 and 0x4 are holder field changes, 0x8 is a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ParkingPassBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        // 9 is the size of the bindings array: slots 0 to 5 are tagged views and slots 6 to 8 come
        // from sViewsWithIds.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        9,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ParkingPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only slot 0, the holder, is used.
        super(
                bindingComponent,
                root,
                1,
                (androidx.constraintlayout.widget.Guideline) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4]
        );
        // Clearing the tags that data binding used to find these views leaves them free for other
        // use.
        this.topLayout.setTag(null);
        this.dateText.setTag(null);
        this.typeText.setTag(null);
        this.plateText.setTag(null);
        this.timeText.setTag(null);
        // Slot 5 is kept in this class because the base constructor does not take it.
        this.usedFlagImage = (android.widget.ImageView) bindings[5];
        this.usedFlagImage.setTag(null);
        setRootTag(root);
        // Forces a full bind on the first pass after construction, even before a holder is set.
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
            // Assigns instead of OR-ing. 0x8 lies inside both masks 0x9 and 0xf, so every view is
            // rewritten on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, registered in setHolder, is observed. Any other id returns false,
        // which asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHolder((ParkingPassViewHolder) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHolder(ParkingPassViewHolder Holder, int fieldId) {
        // Field id 0 means the whole holder changed, so it is treated like setting a new holder.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 83 is the id of the holder variable
        if (83 == variableId) {
            setHolder((ParkingPassViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHolder(ParkingPassViewHolder Holder) {
        // Moves the change listener from any previous holder to this one, so callbacks reach
        // onFieldChange only for the current holder.
        updateRegistration(0, Holder);
        this.viewHolder = Holder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 83 changed, before the views themselves
        // are rebound.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        String holderHourHyphenHolderDay = null;
        Integer parkingPassRecordPassCount = null;
        String parkingPassRecordLicensePlate = null;
        String holderDayVanHolderPickupDay = null;
        android.content.res.Resources parkerGroupTvPassPassCountAndroidResourcesParkerGroupTvPassPassCountGetResources = null;
        ParkingPassViewHolder Holder = viewHolder;
        boolean usedTextFlag = false;
        int passCountValue = 0;
        String holderPickupHour = null;
        String stringParkerGroupTvPassPassCountJavaLangIntegerString = null;
        Boolean parkingPassRecordUsedFlag = null;
        String holderPickupDay = null;
        int androidVisibilityUsedTextUsedTextUsedTextFlagVISIBLEGoneInt = 0;
        String parkingPassRecordParkerFullName = null;
        ParkerInfoResponse.ParkingPassRecord parkingPassRecord = null;

        // Resources are only needed for the plural string, which is built only when bit 0x1 or 0x8
        // is set.
        if ((dirtyFlags & 0x9L) != 0) {
            parkerGroupTvPassPassCountAndroidResourcesParkerGroupTvPassPassCountGetResources = getRoot().getContext().getResources();
        }

        if ((dirtyFlags & 0xfL) != 0) {
            if (Holder != null) {
                // read Holder.pickupHour
                holderPickupHour = Holder.getPickupHour();
                // read Holder.pickupDay
                holderPickupDay = Holder.getPickupDay();
            }

            // Java string concatenation: pickupHour "10:00" and pickupDay "Mon" give "10:00 -
            // Mon".
            holderDayVanHolderPickupDay = holderPickupHour + " - ";
            holderHourHyphenHolderDay = holderDayVanHolderPickupDay + holderPickupDay;

            if ((dirtyFlags & 0x9L) != 0) {
                if (Holder != null) {
                    // read Holder.parkingPassRecord
                    parkingPassRecord = Holder.getParkingPassRecord();
                }


                // A null holder or record leaves all four record values null.
                if (parkingPassRecord != null) {
                    // read parkingPassRecord.usedFlag
                    parkingPassRecordUsedFlag = parkingPassRecord.getUsedFlag();
                    // read parkingPassRecord.parkerFullName
                    parkingPassRecordParkerFullName = parkingPassRecord.getParkerFullName();
                    // read parkingPassRecord.licensePlate
                    parkingPassRecordLicensePlate = parkingPassRecord.getLicensePlate();
                    // read parkingPassRecord.passCount
                    parkingPassRecordPassCount = parkingPassRecord.getPassCount();
                }


                // safeUnbox maps null to false and 0. A missing record therefore hides the image,
                // and its count selects the zero quantity.
                usedTextFlag = ViewDataBinding.safeUnbox(parkingPassRecordUsedFlag);
                passCountValue = ViewDataBinding.safeUnbox(parkingPassRecordPassCount);


                if ((dirtyFlags & 0x9L) != 0) {
                    if (usedTextFlag) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // visible only for used passes
                androidVisibilityUsedTextUsedTextUsedTextFlagVISIBLEGoneInt = usedTextFlag ? View.VISIBLE : View.GONE;

                // Non-null only under bit 0x9. passCountValue picks the locale's plural form and
                // the boxed count is the format argument; with a count of 1 an English locale uses
                // the "one" form.
                if (parkerGroupTvPassPassCountAndroidResourcesParkerGroupTvPassPassCountGetResources != null) {
                    // read @plurals/parking_pass_count
                    stringParkerGroupTvPassPassCountJavaLangIntegerString = parkerGroupTvPassPassCountAndroidResourcesParkerGroupTvPassPassCountGetResources.getQuantityString(R.plurals.parking_pass_count, passCountValue, parkingPassRecordPassCount);
                }
            }
        }
        // Record-derived values are applied only for a new holder or a full invalidation, matching
        // where they were read.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateText, parkingPassRecordLicensePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, stringParkerGroupTvPassPassCountJavaLangIntegerString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, parkingPassRecordParkerFullName);
            this.usedFlagImage.setVisibility(androidVisibilityUsedTextUsedTextUsedTextFlagVISIBLEGoneInt);
        }
        // The date line is rewritten for any dirty bit, including the 0x2 and 0x4 field changes.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, holderHourHyphenHolderDay);
        }
    }
}
