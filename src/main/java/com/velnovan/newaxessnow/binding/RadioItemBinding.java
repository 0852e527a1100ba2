/*
 * Binds one selectable location row, a radio button with a text label plus an icon, to a
 * ChangeLocationViewModel.LocationItem. setItem and the change callbacks set bits in mDirtyFlags:
 * 0x1 for the item, 0x2 for property 67, 0x4 for property 41 and 0x8 for a full invalidation.
 * executeBindings uses them to choose which of the name, checked state and icon to reapply. A
 * click on the radio button reaches onItemClick through the single IndexedClickListener, which
 * hands the bound item to the item's own click callback.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RadioItemBinding extends TabItemBinding implements
        com.velnovan.newaxessnow.binding.listener.IndexedClickListener.ItemClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // sViewsWithIds is null, so no views are looked up by id.
        sViewsWithIds = null;
    }

    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public RadioItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                            @NonNull View root
    ) {
        // Three slots: 0 is the root layout, 1 the radio button and 2 the icon image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds
        ));
    }

    private RadioItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                             Object[] bindings
    ) {
        // One observable slot, 0, holds the location item.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatImageView) bindings[2],
              (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
        );
        this.iconImage.setTag(null);
        radioButton.setTag(null);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Id 1 is passed, but onItemClick ignores the position because this is the only listener.
        onItemClickListener = new com.velnovan.newaxessnow.binding.listener.IndexedClickListener(this,
                                                                                              1
        );
        invalidateAll();
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener onItemClickListener;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask in executeBindings, so the name, icon, checked state and click
            // listener are all reapplied.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem(
                        (com.velnovan.newaxessnow.presentation.dashboard.main.changelocation.ChangeLocationViewModel.LocationItem) object,
                        fieldId
                );
        }
        return false;
    }

    /**
     * fieldId 67 (0x2) only reaches the checked state under mask 0xb, and 41 (0x4) only reaches
     * the icon under mask 0xd. 0 marks the whole item. No property id maps to the name, so it
     * refreshes only when the whole item or everything is marked.
     */
    private boolean onChangeItem(com.velnovan.newaxessnow.presentation.dashboard.main.changelocation.ChangeLocationViewModel.LocationItem Item,
                                 int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 83 is the only accepted variable; the cast throws for any other type.
        if (83 == variableId) {
            setItem(
                    (com.velnovan.newaxessnow.presentation.dashboard.main.changelocation.ChangeLocationViewModel.LocationItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Copies mViewModel first, so the instance checked for null is the one called. With no item or
     * no callback, the click is dropped. The callback receives the bound item itself as its
     * argument.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // item
        com.velnovan.newaxessnow.presentation.dashboard.main.changelocation.ChangeLocationViewModel.LocationItem item = this.mViewModel;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // item.getOnItemClick()
        kotlin.jvm.functions.Function1<com.velnovan.newaxessnow.presentation.dashboard.main.changelocation.ChangeLocationViewModel.LocationItem, kotlin.Unit> itemGetOnItemClick = null;
        // item.getOnItemClick() != null
        boolean itemGetOnItemClickJavaLangObjectNull = false;
        // item.getOnItemClick().invoke(item)
        Object itemGetOnItemClickInvoke = null;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            itemGetOnItemClick = item.getOnItemClick();

            itemGetOnItemClickJavaLangObjectNull = (itemGetOnItemClick) != (null);
            if (itemGetOnItemClickJavaLangObjectNull) {

                itemGetOnItemClickInvoke = itemGetOnItemClick.invoke(item);
            }
        }
    }

    /**
     * Registers the item in observable slot 0 and sets 0x1, which all three value masks contain,
     * so the name, icon and checked state are reread.
     */
    public void setItem(@Nullable com.velnovan.newaxessnow.presentation.dashboard.main.changelocation.ChangeLocationViewModel.LocationItem Item) {
        updateRegistration(0, Item);
        this.mViewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSelected = false;
        java.lang.String itemName = null;
        java.lang.String itemIconPath = null;
        com.velnovan.newaxessnow.presentation.dashboard.main.changelocation.ChangeLocationViewModel.LocationItem item = this.mViewModel;

        // For example, a change to property 67 sets 0x2. 0x2 & 0xb is nonzero, so only selected is
        // reread and setChecked runs, while the name (0x9) and icon (0xd) blocks are skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            if (((dirtyFlags & 0x9L) != 0)) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.iconPath
                    itemIconPath = item.getIconPath();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }
            }
        }
        // With a null item, itemIconPath stays null and is passed on unchanged.
        if ((dirtyFlags & 0xdL) != 0) {
            br.com.dalvovex.lib.beagle.extensions.ImageViewKt.loadImage(this.iconImage, itemIconPath);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, itemSelected);
        }
        // The listener is final, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.radioButton.setOnClickListener(this.onItemClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The name is set as the radio button's own text, not on a separate label view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, itemName);
        }
    }
}
