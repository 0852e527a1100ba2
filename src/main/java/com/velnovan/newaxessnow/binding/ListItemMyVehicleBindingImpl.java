/*
 * Binds one vehicle row to a MyVehicleItem. setVehicle stores the item and sets dirty bit 0x1.
 * executeBindings reads the vehicle's colour, licence plate and nickname, plus the item's icon
 * resource name, and writes them into two image views and two text views. Bit 0x2 marks a full
 * invalidation. The item is not observed, so later changes inside it appear only after setVehicle
 * runs again.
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

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.core.persistence.user.Vehicle;
import com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles.MyVehicleItem;

import br.com.dalvovex.lib.beagle.binding.ImageTintKt;
import br.com.dalvovex.lib.beagle.extensions.ImageViewKt;

public class ListItemMyVehicleBindingImpl extends ListItemMyVehicleBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have ids but no binding tag. mapBindings puts txtColor in slot 5 and imgArrow in
     * slot 6, and the constructor passes these as firstText and firstImage.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txtColor, 5);
        viewsWithIds.put(R.id.imgArrow, 6);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set until invalidateAll in the constructor replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public ListItemMyVehicleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fills seven slots: 0 for the root, 1 to 4 for tagged views, and 5 and 6 from
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ListItemMyVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);

        // Only the tagged views have their tags cleared; firstImage and firstText were found by
        // id.
        secondImage.setTag(null);
        thirdImage.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        secondText.setTag(null);
        thirdText.setTag(null);

        setRootTag(root);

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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so there are never field changes to
        // handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (84 == variableId) {
            setVehicle((com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles.MyVehicleItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The item is only stored, not registered, so property changes on it do not trigger a rebind.
     */
    public void setVehicle(MyVehicleItem Vehicle) {
        this.viewModel = Vehicle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyVehicleItem viewModel = this.viewModel;


        Integer vehicleColor = null;
        Vehicle viewModelVehicle = null;
        int safeUnboxVehicleColor = 0;
        String vehicleLicensePlate = null;
        String viewModelIconResourceName = null;
        String vehicleNickname = null;

        // Bits 0x1 or 0x2 trigger the reads. A null item or a null vehicle leaves the icon name,
        // plate, nickname and colour null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelVehicle = viewModel.getVehicle();

                viewModelIconResourceName = viewModel.iconResourceName();
            }
            if (viewModelVehicle != null) {
                vehicleColor = viewModelVehicle.getColor();
                vehicleLicensePlate = viewModelVehicle.getLicensePlate();

                vehicleNickname = viewModelVehicle.getNickname();
            }
            // A null colour unboxes to 0, so setTint receives 0 alongside the null boxed value.
            safeUnboxVehicleColor = ViewDataBinding.safeUnbox(vehicleColor);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is looked up by resource name, and a null name is passed through as it is.
            ImageViewKt.setImageResource(this.secondImage, viewModelIconResourceName);

            ImageTintKt.setTint(this.thirdImage, safeUnboxVehicleColor, vehicleColor, 1);

            TextViewBindingAdapter.setText(this.secondText, vehicleLicensePlate);
            TextViewBindingAdapter.setText(this.thirdText, vehicleNickname);
        }
    }
}
