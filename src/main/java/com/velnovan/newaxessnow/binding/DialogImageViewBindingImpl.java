/*
 * Shows the bitmap of a BitmapHolder in the dialog's ImageView. setItem registers the holder as
 * observed local field 0 and marks bit 0x1, while invalidateAll sets 0x2. executeBindings takes
 * and clears the bits under the lock and, when either bit is set, reads getBitmap() and passes it
 * to ImageViewKt.setBitmap.
 */
package com.velnovan.newaxessnow.binding;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import br.com.dalvovex.lib.beagle.extensions.ImageViewKt;

public class DialogImageViewBindingImpl extends DialogImageViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id. Both slots of the two-element bindings array come from tagged
     * views: slot 0 is the FrameLayout root and slot 1 is the image.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.FrameLayout container;

    public DialogImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            );
        this.logoImage.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass binds even before any item is set; with no item
        // the bitmap passed on is null.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
                switch (localFieldId) {
                    case 0 :
                        return onChangeItem((com.velnovan.newaxessnow.presentation.parkingPass.state.BitmapHolder) object, fieldId);
                }
                return false;
            }
            private boolean onChangeItem(com.velnovan.newaxessnow.presentation.parkingPass.state.BitmapHolder Item, int fieldId) {
                // Only a whole-object change (field id 0) of the holder triggers a rebind.
                // Notifications for single properties return false and leave the image as it is.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                            return true;
                        }
                    }
                    return false;
                }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Variable id 84 is the item; any other id returns false.
            if (84 == variableId) {
                setItem((com.velnovan.newaxessnow.presentation.parkingPass.state.BitmapHolder) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
    public void setItem(com.velnovan.newaxessnow.presentation.parkingPass.state.BitmapHolder Item) {
        // The observer moves to the new holder before the holder is stored, so later change
        // notifications come from this holder only.
        updateRegistration(0, Item);
        this.presenter = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnovan.newaxessnow.presentation.parkingPass.state.BitmapHolder Item = presenter;
        Bitmap itemBitmap = null;

        // Either bit re-reads the bitmap, so a new holder and a full rebind do the same work; a
        // null holder yields a null bitmap.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read Item.getBitmap()
                    itemBitmap = Item.getBitmap();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewKt.setBitmap(this.logoImage, itemBitmap);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
