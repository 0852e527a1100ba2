/*
 * Data-binding base exposing an icon image and a radio button as public final fields, plus a
 * protected LocationItem slot that the constructor leaves null.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.dashboard.main.changelocation.ChangeLocationViewModel.LocationItem;

public abstract class TabItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;

    public final AppCompatRadioButton radioButton;

    protected LocationItem mViewModel;

    /**
     * Views are matched by position; the superclass receives the component, root and local field
     * count before the fields are assigned.
     */
    protected TabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconImage, AppCompatRadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.radioButton = radioButton;
    }
}
