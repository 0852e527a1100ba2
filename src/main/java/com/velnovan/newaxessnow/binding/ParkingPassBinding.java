/*
 * Data-binding base that keeps two TextView references passed to its constructor, plus a protected
 * ParkingPassItem slot that the constructor leaves null for subclasses to fill.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.parkingPass.ParkingPassItem;

public abstract class ParkingPassBinding extends ViewDataBinding {
    public final TextView firstText;

    public final TextView secondText;

    protected ParkingPassItem mViewModel;

    protected ParkingPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
