/*
 * Abstract data-binding base for a layout bound to one GateActionItem, with no view fields or
 * setters.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.domain.model.visitor.GateActionItem;

public abstract class GateActionBinding extends ViewDataBinding {

    protected GateActionItem item;

    /**
     * Forwards all three arguments unchanged to ViewDataBinding.
     */
    protected GateActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
