/*
 * Abstract binding for an image dialog layout that keeps the single ImageView and the BitmapHolder
 * item, which the subclass stores in presenter through setItem.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.parkingPass.state.BitmapHolder;

public abstract class DialogImageViewBinding extends ViewDataBinding {

    public final ImageView logoImage;

    protected BitmapHolder presenter;

    protected DialogImageViewBinding(Object bindingComponent, View view, int targetId, ImageView logoImage) {
        super(bindingComponent, view, targetId);

        this.logoImage = logoImage;
    }

    public abstract void setItem(BitmapHolder item);
}
