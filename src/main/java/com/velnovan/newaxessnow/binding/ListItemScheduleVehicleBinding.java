/*
 * Binds a ScheduleVehicleItem to a vehicle card showing the item's image and the vehicle's model
 * name, nickname, license plate and tinted color icon. An IN/OUT status label takes its text,
 * visibility and background from the vehicle's vehicleIn flag. setVehicle or invalidateAll set
 * dirty bits and request a rebind, and executeBindings then reads the item once, derives each
 * display value and writes all views together. Nothing inside the item is observed, so changing it
 * after setVehicle leaves the card as it is until setVehicle or invalidateAll runs again.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.core.persistence.user.Vehicle;
import com.velnovan.newaxessnow.presentation.dashboard.schedule.edit.vehicles.ScheduleVehicleItem;
import br.com.dalvovex.lib.beagle.extensions.ImageViewKt;
import br.com.dalvovex.lib.beagle.binding.ViewColorKt;

public class ListItemScheduleVehicleBinding extends ListItemScheduleVehicleBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 and 8 are found by view id; the other slots come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a newly set item and bit 2 a full rebind.
     */
    private long mDirtyFlags;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final AppCompatTextView mboundView6;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lMainStatus_tvCarColor, 7);
        sparseIntArray.put(R.id.selected, 8);
    }

    public ListItemScheduleVehicleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ListItemScheduleVehicleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (View) bindings[8]);
        this.mDirtyFlags = -1;
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0 = cardView;
        cardView.setTag(null);
        androidx.appcompat.widget.AppCompatTextView appCompatTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6 = appCompatTextView;
        appCompatTextView.setTag(null);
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
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only variable id 84 is accepted; the cast throws ClassCastException for any other type.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (84 != variableId) {
            return false;
        }
        setVehicle((ScheduleVehicleItem) variable);
        return true;
    }

    public void setVehicle(@Nullable ScheduleVehicleItem scheduleVehicleItem) {
        this.viewModel = scheduleVehicleItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(84);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        String imageUrl;
        String modelName;
        Integer color;
        String licensePlate;
        Boolean vehicleIn;
        String nickname;
        int hasVehicleIn;
        String statusText;
        int colorValue;
        int nicknameVisibility;
        int statusVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ScheduleVehicleItem scheduleVehicleItem = this.viewModel;
        // Non-zero when bit 1 or 2 is set; with neither, every value keeps its default and no view
        // is written.
        long itemFlags = dirtyFlags & 3;
        if (itemFlags != 0) {
            Vehicle vehicle;
            // A null item, or an item whose vehicle is null, leaves every text null, so the card
            // shows empty texts and hides the nickname and status label.
            if (scheduleVehicleItem != null) {
                imageUrl = scheduleVehicleItem.getImage();
                vehicle = scheduleVehicleItem.getVehicle();
            } else {
                vehicle = null;
                imageUrl = null;
            }
            if (vehicle != null) {
                modelName = vehicle.getModelName();
                color = vehicle.getColor();
                licensePlate = vehicle.getLicensePlate();
                vehicleIn = vehicle.getVehicleIn();
                nickname = vehicle.getNickname();
            } else {
                nickname = null;
                modelName = null;
                color = null;
                licensePlate = null;
                vehicleIn = null;
            }
            // safeUnbox turns a null color into 0 and a null vehicleIn into false, so neither can
            // throw while unboxing.
            colorValue = ViewDataBinding.safeUnbox(color);
            boolean isVehicleIn = ViewDataBinding.safeUnbox(vehicleIn);
            // Kept apart from isVehicleIn because null and false differ: both read OUT, but only
            // null hides the label.
            int noVehicleIn = vehicleIn == null ? 1 : 0;
            hasVehicleIn = vehicleIn != null ? 1 : 0;
            int hasNickname = nickname != null ? 1 : 0;
            if (itemFlags != 0) {
                dirtyFlags = isVehicleIn ? dirtyFlags | 512 : dirtyFlags | 256;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = noVehicleIn != 0 ? dirtyFlags | 8 : dirtyFlags | 4;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = hasVehicleIn != 0 ? dirtyFlags | 128 : dirtyFlags | 64;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = hasNickname != 0 ? dirtyFlags | 2048 : dirtyFlags | 1024;
            }
            // Example: vehicleIn true gives IN; false gives OUT with the label shown; null gives
            // OUT but statusVisibility 4, so the text is not seen.
            statusText = isVehicleIn ? "IN" : "OUT";
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a missing nickname keeps its space in
            // the layout instead of collapsing.
            nicknameVisibility = hasNickname != 0 ? 0 : 4;
            statusVisibility = noVehicleIn != 0 ? 4 : 0;
        } else {
            nickname = null;
            statusText = null;
            colorValue = 0;
            nicknameVisibility = 0;
            imageUrl = null;
            modelName = null;
            color = null;
            licensePlate = null;
            vehicleIn = null;
            hasVehicleIn = 0;
            statusVisibility = 0;
        }
        // The status label is green while the vehicle is in, red otherwise
        long statusFlags = dirtyFlags & 3;
        int statusColor;
        if (statusFlags != 0) {
            boolean isIn;
            if (hasVehicleIn != 0) {
                // Plain unboxing is reached only when hasVehicleIn is set, so vehicleIn cannot be
                // null here.
                isIn = vehicleIn;
            } else {
                isIn = false;
            }
            if (statusFlags != 0) {
                dirtyFlags = isIn ? dirtyFlags | 32 : dirtyFlags | 16;
            }
            // With vehicleIn null the label is red, though it is also invisible then.
            statusColor = isIn ? R.color.green : R.color.red;
        } else {
            statusColor = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // All six bound views are rewritten whenever bit 1 or 2 is set, with no per-view
            // check.
            ImageViewKt.loadImage(this.imageView1, imageUrl);
            // Receives the unboxed color, 0 when it is missing, alongside the raw Integer, which
            // is null in that case.
            ViewColorKt.setTintColor(this.imageView2, colorValue, color, 1);
            TextViewBindingAdapter.setText(this.textView2, modelName);
            TextViewBindingAdapter.setText(this.textView3, nickname);
            this.textView3.setVisibility(nicknameVisibility);
            TextViewBindingAdapter.setText(this.textView4, licensePlate);
            TextViewBindingAdapter.setText(this.mboundView6, statusText);
            this.mboundView6.setVisibility(statusVisibility);
            // Passes a color resource id, not a resolved color value.
            ViewColorKt.setBackgroundColor(this.mboundView6, statusColor, null, 0);
        }
    }
}
