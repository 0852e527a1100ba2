/*
 * Abstract binding base with a protected text field; setText is left for a subclass, and
 * fieldCount goes to ViewDataBinding unchanged.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
    protected String text;

    protected TextItemBinding(Object component, View root, int fieldCount) {
        super(component, root, fieldCount);
    }

    public abstract void setText(String text);
}
