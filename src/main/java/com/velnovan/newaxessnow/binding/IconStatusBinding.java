/*
 * Declares the views and the two icon variables of a status layout that has a root, an icon and a
 * title, and leaves the setters that apply the icon to subclasses.
 */
package com.velnovan.newaxessnow.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconStatusBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    /**
     * Both icon fields are held for subclasses, and this class never reads them.
     */
    protected Drawable iconDrawable;
    protected Integer iconResId;

    protected IconStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView iconView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    /**
     * Subclasses must implement both setters, and each accepts null.
     */
    public abstract void setIconDrawable(@Nullable Drawable iconDrawable);

    public abstract void setIconResource(@Nullable Integer iconResId);
}
