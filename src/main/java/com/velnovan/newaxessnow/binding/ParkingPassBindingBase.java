/*
 * Holds the views of one parking pass card, bound to a ParkingPassViewHolder, as an abstract
 * ViewDataBinding whose concrete subclass passes the views in through the constructor. The
 * constructor forwards the binding component, root and observable-slot count to ViewDataBinding
 * and then keeps each view in a public final field.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.domain.model.visitor.ParkingPassViewHolder;

public abstract class ParkingPassBindingBase extends ViewDataBinding {
    public final Guideline guideline;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    /**
     * Five of the parameters are TextView, so only their position decides which text view lands in
     * which field.
     */
    public final TextView nameText;
    public final TextView plateText;
    public final TextView typeText;
    public final TextView dateText;
    public final TextView timeText;
    /**
     * Bound holder object; null until assigned outside this constructor.
     */
    protected ParkingPassViewHolder viewHolder;

    protected ParkingPassBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , ConstraintLayout topLayout
        , ConstraintLayout bottomLayout
        , TextView nameText
        , TextView plateText
        , TextView typeText
        , TextView dateText
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.nameText = nameText;
        this.plateText = plateText;
        this.typeText = typeText;
        this.dateText = dateText;
        this.timeText = timeText;
    }
}
