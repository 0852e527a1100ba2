/*
 * Abstract binding base for the edit-vehicle screen. It holds public final references to its
 * layout, close and save buttons, plate input, images, divider and text views, plus a nullable
 * EditMyVehicleViewModel for subclasses to set. The constructor forwards the binding component,
 * root and third argument to ViewDataBinding, then stores each view argument in its matching
 * field.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles.edit.EditMyVehicleViewModel;

public abstract class VehicleEditBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout editLayout;
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final AppCompatEditText plateInput;
    @NonNull
    public final AppCompatImageView vehicleImage;
    @NonNull
    public final AppCompatImageView vehicleIcon;
    @NonNull
    public final AppCompatTextView makeText;
    @NonNull
    public final AppCompatTextView modelText;
    @NonNull
    public final AppCompatTextView yearText;
    @NonNull
    public final AppCompatTextView colorText;
    @NonNull
    public final AppCompatTextView vinText;
    @NonNull
    public final AppCompatTextView labelText;

    /**
     * Parameters are positional, and seven of them share the type AppCompatTextView while two
     * share AppCompatImageView. Swapping two at a call site therefore still compiles but binds the
     * wrong view. Assignments follow parameter order one to one.
     */
    protected VehicleEditBinding(
            Object bindingComponent,
            View root,
            int localeFlags,
            ConstraintLayout editLayout,
            AppCompatImageButton closeButton,
            AppCompatTextView titleText,
            View divider,
            AppCompatButton saveButton,
            AppCompatEditText plateInput,
            AppCompatImageView vehicleImage,
            AppCompatImageView vehicleIcon,
            AppCompatTextView makeText,
            AppCompatTextView modelText,
            AppCompatTextView yearText,
            AppCompatTextView colorText,
            AppCompatTextView vinText,
            AppCompatTextView labelText
    ) {
        // The super call runs first, so the ViewDataBinding base is set up before any view field
        // here is assigned.
        super(bindingComponent, root, localeFlags);
        this.editLayout = editLayout;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.divider = divider;
        this.saveButton = saveButton;
        this.plateInput = plateInput;
        this.vehicleImage = vehicleImage;
        this.vehicleIcon = vehicleIcon;
        this.makeText = makeText;
        this.modelText = modelText;
        this.yearText = yearText;
        this.colorText = colorText;
        this.vinText = vinText;
        this.labelText = labelText;
    }

    /**
     * Null until a subclass assigns it, so code reading it must handle the unset case.
     */
    @Nullable
    protected EditMyVehicleViewModel mViewModel;
}
