/*
 * Binds an icon drawable and an integer resource id to a layout with a root ConstraintLayout, an
 * ImageView and a TextView. Setters, called directly or through setVariable, store the value, set
 * a dirty bit and request a rebind. executeBindings later takes and clears the bits under the lock
 * and updates only the views whose inputs changed. Bit 1 is the drawable, bit 2 is the resource
 * id, and bit 4 is a full invalidation that passes both checks.
 */
package com.velnovan.newaxessnow.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class IconBadgeBindingImpl extends com.velnovan.newaxessnow.binding.IconStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public IconBadgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is the size of the view array; indices 0, 2 and 1 are cast below to the root,
        // image and text views, so the casts must match the layout's order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IconBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        rootLayout.setTag(null);
        iconView.setTag(null);
        titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false so the caller can tell this binding has no such variable; a
        // value of the wrong type for 40 or 72 fails the cast with a ClassCastException.
        if (40 == variableId) {
            setIconDrawable((Drawable) variable);
        }
        else if (72 == variableId) {
            setIconResource((Integer) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setIconDrawable(Drawable drawable) {
        this.iconDrawable = drawable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setIconResource(Integer resId) {
        this.iconResId = resId;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding marks a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable drawable = this.iconDrawable;
        Integer resId = this.iconResId;

        int titleRes = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null resource id into 0, which below clears the text instead of
            // looking up a resource.
            titleRes = safeUnbox(resId);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, drawable);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            if (titleRes != 0) {
                this.titleView.setText(titleRes);
            } else {
                this.titleView.setText(null);
            }
        }
    }
}
