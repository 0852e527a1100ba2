/*
 * Abstract binding for one vehicle entry, holding text views for plate, make, model, year, color
 * and status, an icon and a photo, two ConstraintLayouts, a Guideline and the VehicleViewHolder
 * being shown. A subclass supplies the views through the constructor and writes the holder's
 * values into them.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.domain.model.userVehicle.VehicleViewHolder;

public abstract class VehicleItemBinding extends ViewDataBinding {

    /**
     * Parameters map to fields by position: layoutParent becomes vehicleCard, layoutTop becomes
     * vehicleRow, and tvLicensePlate becomes plateText.
     */
    protected VehicleItemBinding(Object component, View view, int id, Guideline guideline, AppCompatTextView tvLicensePlate, ConstraintLayout layoutParent, ConstraintLayout layoutTop, AppCompatImageView ivIcon, AppCompatImageView ivPhoto, AppCompatTextView tvMake, AppCompatTextView tvModel, AppCompatTextView tvYear, AppCompatTextView tvColor, AppCompatTextView tvStatus) {
        super(component, view, id);
        this.guideline = guideline;
        this.plateText = tvLicensePlate;
        this.vehicleCard = layoutParent;
        this.vehicleRow = layoutTop;
        this.vehicleIcon = ivIcon;
        this.vehiclePhoto = ivPhoto;
        this.makeText = tvMake;
        this.modelText = tvModel;
        this.yearText = tvYear;
        this.colorText = tvColor;
        this.statusText = tvStatus;
    }

    public final Guideline guideline;
    public final AppCompatTextView plateText;
    public final ConstraintLayout vehicleCard;
    public final ConstraintLayout vehicleRow;
    public final AppCompatImageView vehicleIcon;
    public final AppCompatImageView vehiclePhoto;
    public final AppCompatTextView makeText;
    public final AppCompatTextView modelText;
    public final AppCompatTextView yearText;
    public final AppCompatTextView colorText;
    public final AppCompatTextView statusText;
    /**
     * The bound object here is a holder from the domain model package rather than a view model; it
     * is protected so the subclass can set it.
     */
    protected VehicleViewHolder viewHolder;

}
