/*
 * Declares the views of the parking-pass detail screen: two buttons, a close button, a logo, two
 * lists and three texts, plus a protected ParkingPassDetailViewModel. The constructor stores each
 * reference once, in the final fields, and passes localFieldCount on to ViewDataBinding. viewModel
 * stays null until a subclass or package code sets it.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovan.newaxessnow.presentation.parkingPass.ParkingPassDetailViewModel;

public abstract class ActivityParkingPassDetailBinding extends ViewDataBinding {

    protected ParkingPassDetailViewModel viewModel;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final ImageButton closeButton;

    public final ImageView logoImage;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView countText;

    /**
     * Passed separately from the root given to the superclass; the constructor does not check
     * whether they are the same view.
     */
    public final View rootView;

    protected ActivityParkingPassDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                 Button primaryButton, Button secondaryButton,
                                 ImageButton closeButton, ImageView logoImage,
                                 RecyclerView firstList, RecyclerView secondList,
                                 TextView titleText, TextView subtitleText,
                                 TextView countText, View rootView) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.closeButton = closeButton;
        this.logoImage = logoImage;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.rootView = rootView;
    }
}
