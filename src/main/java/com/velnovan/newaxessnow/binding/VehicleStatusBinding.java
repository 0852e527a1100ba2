/*
 * Binds a PickupScheduleItem and its Vehicle to a twelve-view list row, setting visibilities,
 * colors, a logo and several texts. Calling setStatus, or a change reported by the observed item,
 * sets bits in dirtyFlags and requests a rebind: 0x1 for the item itself, 0x2, 0x4, 0x8 and 0x10
 * for single fields, and 0x20 for a full invalidation. executeBindings takes and clears those
 * bits, reads from the item only the values whose mask matches, and writes only the matching
 * views. Most vehicle-driven views depend on mask 0x21, so they refresh only when the item is
 * replaced or everything is invalidated.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnovan.newaxessnow.core.persistence.user.Vehicle;
import com.velnovan.newaxessnow.presentation.dashboard.schedule.pickups.PickupScheduleItem;

import br.com.dalvovex.lib.beagle.binding.ColorBindings;
import br.com.dalvovex.lib.beagle.extensions.ImageViewKt;

public class VehicleStatusBinding extends ListItemPickupScheduleVehicleBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x20.
     */
    private long dirtyFlags = -1L;

    static {
        // These two views are found by id instead of by binding tag and fill slots 10 and 11, the
        // last two of the twelve that mapBindings fills.
        VIEWS_WITH_IDS.put(com.automatedvalet.axessnow.R.id.lMainStatus_cvContent, 10);
        VIEWS_WITH_IDS.put(com.automatedvalet.axessnow.R.id.lMainStatus_tvCarColor, 11);
    }

    public VehicleStatusBinding(DataBindingComponent container, View rootView) {
        this(container, rootView, mapBindings(container, rootView, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private VehicleStatusBinding(DataBindingComponent container, View root, Object[] bindings) {

        super(container, root, 1,

                (AppCompatImageView) bindings[7],
                (AppCompatTextView) bindings[8],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[10],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[9] );
        this.leadingIcon.setTag(null);
        this.titleText.setTag(null);
        this.itemLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.timeText.setTag(null);
        this.durationText.setTag(null);
        this.locationText.setTag(null);
        this.priceText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask executeBindings tests, so a full invalidation rewrites all
            // bound views.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onStatusChanged((PickupScheduleItem) observable, fieldId);
            }
        }
        return false;
    }

    /**
     * Field 0 marks 0x1, and fields 53, 54, 58 and 79 mark 0x2, 0x4, 0x8 and 0x10. Field 53
     * reaches the schedule text and the pick-up label (masks 0x27, 0x23), 54 only the schedule
     * text, 58 the title text (0x29) and 79 the note text (0x31).
     */
    private boolean onStatusChanged(PickupScheduleItem value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object val) {
        boolean ok = true;
        // 84 is the only variable id accepted; any other id returns false without touching the
        // binding.
        if (84 == variableId) {
            setStatus((PickupScheduleItem) val);
        }
        else {
            ok = false;
        }
        return ok;
    }

    /**
     * Re-registers slot 0 on the new item before storing it, so its field changes come through
     * onStatusChanged; it then marks 0x1, which every mask includes.
     */
    public void setStatus(PickupScheduleItem value) {
        updateRegistration(0, value);
        this.mPresenter = value;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Copies and clears the flags under the lock; bits 0x40 and above are added only to this
        // local copy.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PickupScheduleItem item = this.mPresenter;

        int leadingVis;
        String nickname;
        boolean useNickname;
        boolean scheduleEmpty;
        String pickupLabel;
        Integer color;
        int backgroundColorByStatus;
        String logoByMakerName;
        int titleVis;
        String licensePlate;
        int colorValue;
        String title;
        String note;
        int labelVis;
        String pickupDay;

        if ((dirty & 0x3FL) != 0) {
            // Only a new item or a full invalidation re-reads the vehicle. 8 is View.GONE, so
            // leadingVis hides the leading icon when isLeadingIconVisible is false.
            if ((dirty & 0x21L) != 0) {
                boolean scheduleVis;
                Vehicle vh;
                if (item != null) {
                    scheduleVis = item.isLeadingIconVisible();
                    backgroundColorByStatus = item.getBackgroundColorByStatus();
                    logoByMakerName = item.getLogoByMakerName();
                    titleVis = item.getTitleVisibility();
                    vh = item.getVehicle();
                } else {
                    scheduleVis = false;
                    backgroundColorByStatus = 0;
                    logoByMakerName = null;
                    titleVis = 0;
                    vh = null;
                }
                if (scheduleVis) dirty |= 0x800L; else dirty |= 0x400L;
                leadingVis = scheduleVis ? 0 : 8;

                if (vh != null) {
                    color = vh.getColor();
                    licensePlate = vh.getLicensePlate();
                    nickname = vh.getNickname();
                } else {
                    color = null;
                    nickname = null;
                    licensePlate = null;
                }
                // safeUnbox turns a missing vehicle color into 0, while the Integer itself is kept
                // for bindImageColor.
                colorValue = safeUnbox(color);
                useNickname = nickname != null;

                if (useNickname) dirty |= 0x200L; else dirty |= 0x100L;
            } else {
                leadingVis = 0;
                color = null;
                backgroundColorByStatus = 0;
                logoByMakerName = null;
                titleVis = 0;
                nickname = null;
                licensePlate = null;
                colorValue = 0;
                useNickname = false;
            }
            if ((dirty & 0x29L) != 0 && item != null) {
                title = item.getTitle();
            } else {
                title = null;
            }
            if ((dirty & 0x31L) != 0 && item != null) {
                note = item.getNote();
            } else {
                note = null;
            }
            if ((dirty & 0x27L) != 0) {
                // A null item counts as having no schedule. When 0x21 is set, labelVis becomes 4
                // (View.INVISIBLE), which hides the label but keeps its space.
                scheduleEmpty = (item != null ? item.getSchedule() : null) == null;

                if (scheduleEmpty) dirty |= 0x2000L; else dirty |= 0x1000L;
                if ((dirty & 0x21L) != 0) {
                    if (scheduleEmpty) dirty |= 0x8000L; else dirty |= 0x4000L;
                }
                if ((dirty & 0x21L) != 0) {
                    labelVis = scheduleEmpty ? 4 : 0;
                } else {
                    labelVis = 0;
                }
            } else {
                labelVis = 0;
                scheduleEmpty = false;
            }
            if ((dirty & 0x23L) != 0) {
                if (item != null) {
                    pickupDay = item.getPickupDay();
                } else {
                    pickupDay = null;
                }

                boolean isTomorrow = pickupDay == "Tomorrow";

                if (isTomorrow)
                    dirty |= 0x80L; else dirty |= 0x40L;

                pickupLabel = isTomorrow ? "Next Pick-up" : "Pick-up";
            } else {
                pickupDay = null;
                pickupLabel = null;
            }
        } else {
            leadingVis = 0;
            titleVis = 0;
            pickupDay = null;
            pickupLabel = null;
            color = null;
            backgroundColorByStatus = 0;
            nickname = null;
            useNickname = false;
            scheduleEmpty = false;
            logoByMakerName = null;
            licensePlate = null;
            colorValue = 0;
            title = null;
            note = null;
            labelVis = 0;
        }

        String duration;
        // Bit 0x1000 is set above only when the schedule exists, so duration is built only then;
        // for example, hour "09:30" and day "Today" give "09:30 - Today". The day is read again
        // here because a change on field 54 alone skips the 0x23 block and leaves pickupDay null.
        if ((dirty & 0x1000L) != 0) {
            String time;
            if (item != null) {
                time = item.getPickupHour();
                pickupDay = item.getPickupDay();
            } else {
                time = null;
            }

            time = time + " - ";
            duration = time + pickupDay;
        } else {
            duration = null;
        }

        String location;
        if ((dirty & 0x21L) != 0) {
            if (useNickname) {
                location = nickname;
            } else {
                // Without a nickname the row shows a fixed string resource, looked up through
                // timeText's resources.
                location = this.timeText.getResources().getString(com.automatedvalet.axessnow.R.string.main_status_plate_car);
            }
        } else {
            location = null;
        }
        if ((dirty & 0x27L) != 0) {
            // An empty schedule replaces any built time text with "No schedule"; outside mask
            // 0x27, duration is cleared and locationText is left untouched.
            if (scheduleEmpty) duration = "No schedule";
        } else {
            duration = null;
        }
        // Example: a change on field 54 alone gives dirty 0x4, which misses 0x21. The priceText
        // visibility, colors, logo and vehicle texts keep their old values, and only locationText
        // is rewritten.
        if ((dirty & 0x21L) != 0) {
            this.leadingIcon.setVisibility(leadingVis);
            this.titleText.setVisibility(titleVis);
            ColorBindings.bindBackgroundColor(this.itemLayout, backgroundColorByStatus, null, 0);
            ImageViewKt.setImageResource(this.statusIcon, logoByMakerName);
            ColorBindings.bindImageColor(this.actionIcon, colorValue, color, 1);
            TextViewBindingAdapter.setText(this.timeText, location);
            TextViewBindingAdapter.setText(this.durationText, licensePlate);
            this.priceText.setVisibility(labelVis);
        }
        if ((dirty & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirty & 0x27L) != 0) {
            TextViewBindingAdapter.setText(this.locationText, duration);
        }
        // Example: setStatus with pickupDay "Today" gives pickupLabel "Pick-up" on priceText; only
        // isTomorrow being true yields "Next Pick-up".
        if ((dirty & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, pickupLabel);
        }
        if ((dirty & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, note);
        }
    }
}
