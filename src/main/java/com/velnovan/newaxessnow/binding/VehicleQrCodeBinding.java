/*
 * Holds final references to the views of a vehicle card: a QR image in its container, an icon,
 * plate, brand, model and colour text, and an info container. It also has a slot for a
 * VehicleQrCodeViewHolder. The constructor passes the binding component, root and field count to
 * ViewDataBinding and stores each view as given.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.domain.model.userVehicle.VehicleQrCodeViewHolder;

public abstract class VehicleQrCodeBinding extends ViewDataBinding {

    protected VehicleQrCodeViewHolder viewHolder;

    public final AppCompatImageView qrImage;

    public final ConstraintLayout qrContainer;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView plateText;

    public final AppCompatTextView brandText;

    public final AppCompatTextView modelText;

    public final AppCompatTextView colorText;

    public final ConstraintLayout infoContainer;

    /**
     * Views are matched by position, and four text views, two images and two containers share
     * types, so swapped arguments still compile but bind the wrong fields.
     */
    protected VehicleQrCodeBinding(Object bindingComponent, View root, int localFieldCount,
                                  AppCompatImageView qrImage, ConstraintLayout qrContainer,
                                  AppCompatImageView iconImage, AppCompatTextView plateText,
                                  AppCompatTextView brandText, AppCompatTextView modelText,
                                  AppCompatTextView colorText, ConstraintLayout infoContainer) {
        super(bindingComponent, root, localFieldCount);
        this.qrImage = qrImage;
        this.qrContainer = qrContainer;
        this.iconImage = iconImage;
        this.plateText = plateText;
        this.brandText = brandText;
        this.modelText = modelText;
        this.colorText = colorText;
        this.infoContainer = infoContainer;
    }
}
