/*
 * Holds the views of one vehicle card, including a Lottie animation view, as public final fields
 * of an abstract ViewDataBinding bound to a VehicleViewHolder. A concrete subclass resolves the
 * views and passes them to the constructor in declaration order. The constructor forwards the
 * binding component, root and observable-slot count to ViewDataBinding before storing each view.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velnovan.newaxessnow.domain.model.userVehicle.VehicleViewHolder;

public abstract class VehicleCardBindingBase extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final ConstraintLayout contentLayout;
    public final Guideline guideline;
    public final ConstraintLayout cardLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView badgeImage;
    public final AppCompatTextView plateText;
    public final AppCompatTextView modelText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView dateText;
    /**
     * Bound holder; null until assigned outside this constructor.
     */
    protected VehicleViewHolder viewHolder;

    /**
     * Five parameters are AppCompatTextView, two are ConstraintLayout and two are
     * AppCompatImageView, so their order alone decides which view lands in which field, and a
     * reordered call still compiles.
     */
    protected VehicleCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView animationView
        , ConstraintLayout contentLayout
        , Guideline guideline
        , ConstraintLayout cardLayout
        , AppCompatImageView iconImage
        , AppCompatImageView badgeImage
        , AppCompatTextView plateText
        , AppCompatTextView modelText
        , AppCompatTextView nameText
        , AppCompatTextView statusText
        , AppCompatTextView dateText
    ) {
        // The slot count passed up tells ViewDataBinding how many observables it may register for
        // this card.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.guideline = guideline;
        this.cardLayout = cardLayout;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.plateText = plateText;
        this.modelText = modelText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.dateText = dateText;
    }
}
