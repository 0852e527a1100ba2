/*
 * Binds one list item with two text views for name and email and a bindable visitor object; the
 * constructor stores only the views, so visitor stays null until assigned.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.domain.model.visitor.VisitorViewHolder;

public abstract class VisitorItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView emailText;

    @Bindable
    protected VisitorViewHolder visitor;

    protected VisitorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView nameText, TextView emailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.emailText = emailText;
    }

}
