/*
 * Base for a row that shows one OpenGateItem in a radio button; a subclass supplies the button,
 * and mFilter holds the bound item.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.parkingPass.openGate.OpenGateItem;

public abstract class BottomsheetOpengateItemListBinding extends ViewDataBinding {

    public final RadioButton radioButton;
    protected OpenGateItem mFilter;

    protected BottomsheetOpengateItemListBinding(Object bindingComponent, View root, int localFieldCount
        , RadioButton radioButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
    }

}
