/*
 * Holds the views and the bound vehicle item for one row of a vehicle list. A subclass passes in
 * three image views and three text views, already resolved from the inflated layout, and keeps
 * them as final fields.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles.MyVehicleItem;

public abstract class ListItemMyVehicleBinding extends ViewDataBinding {
    // Variables
    protected MyVehicleItem viewModel;

    // Views
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    /**
     * Each view must be resolved before this call, because the fields are final. The local field
     * count is passed to ViewDataBinding unchanged.
     */
    protected ListItemMyVehicleBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppCompatImageView firstImage,
        AppCompatImageView secondImage,
        AppCompatImageView thirdImage,
        AppCompatTextView firstText,
        AppCompatTextView secondText,
        AppCompatTextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
