/*
 * Binds one additional-user list row to an AdditionalUserItem. setItem stores the item, registers
 * it for change events and marks the row dirty. executeBindings later reads the item once and
 * writes the photo, the status, role and edit-icon visibility, the background colour and the texts
 * into the views. A long of dirty bits, guarded by the binding's own lock, links the two: 0x1
 * means the item or all of its properties changed, and 0x2 means a full invalidation. A click on
 * the back button reaches onItemClick through an IndexedClickListener and is forwarded to the
 * item's onShare.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.domain.model.userRegistration.UserInfo;
import com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.AdditionalUserItem;
import com.velnovan.newaxessnow.util.CircleImageViewExtensionsKt;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ItemClickAction so the one IndexedClickListener created here can call back into
 * onItemClick.
 */
public class ListItemAdditionalUserBindingImpl extends ListItemAdditionalUserBinding implements IndexedClickListener.ItemClickAction {

    /**
     * A null includes table and a null id table tell mapBindings that nothing is included and that
     * no view is found by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root FrameLayout from slot 0 of the mapped views. Its background colour is set from the
     * item on each bind that reads the item.
     */
    private final FrameLayout rootLayout;

    /**
     * Created once, with id 1. It is attached to backButton only when bit 0x2 is set, so it stays
     * in place across item changes.
     */
    private final View.OnClickListener clickCallback;
    /**
     * Starts with all bits set, then the constructor's invalidateAll overwrites it with 0x2. Zero
     * means no bind is pending.
     */
    private long dirtyFlags = -1L;

    public ListItemAdditionalUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view and fills nine slots: 0 for the root and 1 to 8 for
        // tagged children. The private constructor then unpacks them.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ListItemAdditionalUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] named) {
        // The slot order comes from the layout tags; for example, backButton is slot 7 and
        // avatarContainer is slot 1. The 1 declares a single observed local field, the item.
        super(bindingComponent, view, 1, (ImageButton) named[7], (CircleImageView) named[2], (AppCompatImageView) named[3], (FrameLayout) named[1], (AppCompatImageView) named[8], (AppCompatTextView) named[6], (AppCompatTextView) named[4], (AppCompatTextView) named[5]);


        // Clears the layout tags that mapBindings used to locate each view, now that each view is
        // held in a field.
        this.backButton.setTag(null);
        this.avatarImage.setTag(null);
        this.statusIcon.setTag(null);
        this.avatarContainer.setTag(null);
        this.editIcon.setTag(null);
        this.rootLayout = (FrameLayout) named[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.roleText.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from the view.
        setRootTag(view);
        this.clickCallback = new IndexedClickListener(this, 1);
        // Schedules the first full bind. Bit 0x2 also makes executeBindings attach the click
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the bits instead of OR-ing them. Even so, 0x2 alone passes the 0x3
                // mask, so everything is rebound.
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AdditionalUserItem) object, fieldId);
        }
        return false;
    }

            private boolean onChangeItem(AdditionalUserItem Item, int fieldId) {
                // Field id 0 is treated as a change to the whole item and sets 0x1. Any other
                // field id returns false, so a single-property event causes no rebind here.
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 84 belongs to this layout; any other id returns false so the caller
            // knows nothing was set. A non-null value of another type fails the cast with
            // ClassCastException.
            if (84 == variableId) {
                setItem((AdditionalUserItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void onItemClick(int position, View view) {
                // listener bindings
                AdditionalUserItem androidxDatabindingViewDataBindingSafeUnboxItem = viewModel;
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                AdditionalUserItem item = viewModel;



                // The item is read once into locals, so a concurrent setItem cannot turn it null
                // between the check and the call. With no item set, the click does nothing.
                itemJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxItem) != (null);
                if (itemJavaLangObjectNull) {




                    item.onShare();
                }
    }

    public void setItem(AdditionalUserItem Item) {
            // Moves the change observer to this item under local field 0 before the field is
            // replaced. onFieldChange depends on that index.
            updateRegistration(0, Item);
            this.viewModel = Item;
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Announces variable 84 to this binding's observers. It then schedules executeBindings
            // instead of running it now.
            notifyPropertyChanged(84);
            super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits in one locked step. Changes that arrive during the bind set
        // new bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int bindItemBackgroundColor = 0;
        AdditionalUserItem item = viewModel;
        java.lang.String bindItemProfilePhotoPath = null;
        boolean bindItemProfilePhotoPathIsEmpty = false;
        java.lang.String bindItemUserInfoFullName = null;
        java.lang.StringBuilder bindItemFormattedPhone = null;
        boolean bindItemHasPhone = false;
        boolean bindItemUserPhotoEnabled = false;
        UserInfo bindItemUserInfo = null;
        int bindItemUserInfoMasterVisibleGoneInvisible = 0;
        java.lang.String bindItemUserInfoEmail = null;
        boolean bindItemUserInfoMaster = false;
        boolean photoIsNotEmpty = false;
        int statusIconVisibility = 0;
        int bindItemPhotoUrlIsEmptyVisibleGone = 0;
        int avatarContainerVisibility = 0;
        int roleTextVisibility = 0;


        // Only bits 0x1 and 0x2 trigger the reads. With neither set, every local keeps its default
        // and no view is written below.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every value at its default: no phone, photo disabled, null
                // path and null user info. The row then hides the role text and the avatar
                // container, while the avatar image stays visible.
                if (item != null) {
                    // read item.backgroundColor
                    bindItemBackgroundColor = item.getBackgroundColor();
                    // read item.userInfo
                    bindItemUserInfo = item.getUserInfo();
                    // read item.formattedPhone
                    bindItemFormattedPhone = item.getFormattedPhone();
                    // read item.hasPhone
                    bindItemHasPhone = item.hasPhone();
                    // read item.isUserPhotoEnabled
                    bindItemUserPhotoEnabled = item.isUserPhotoEnabled();
                    // read item.profilePhotoPath
                    bindItemProfilePhotoPath = item.getProfilePhotoPath();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (bindItemHasPhone) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (bindItemUserPhotoEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE. Without a phone, the text view holding the
            // formatted phone takes no space.
            if (bindItemHasPhone) {
                roleTextVisibility = 0;
            }
            else {
                roleTextVisibility = 8;
            }
            if (bindItemUserPhotoEnabled) {
                avatarContainerVisibility = 0;
            }
            else {
                avatarContainerVisibility = 8;
            }
            // Without user info, the name and email stay null and the master flag stays false,
            // which makes the edit icon invisible.
            if (bindItemUserInfo != null) {
                // read item.userInfo.fullName
                bindItemUserInfoFullName = bindItemUserInfo.getFullName();
                // read item.userInfo.master
                bindItemUserInfoMaster = bindItemUserInfo.isMaster();
                // read item.userInfo.email
                bindItemUserInfoEmail = bindItemUserInfo.getEmail();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (bindItemUserInfoMaster) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // A null path is not treated as empty: it keeps the avatar visible and the status icon
            // gone. An empty string does the reverse.
            if (bindItemProfilePhotoPath != null) {
                bindItemProfilePhotoPathIsEmpty = bindItemProfilePhotoPath.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (bindItemProfilePhotoPathIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // INVISIBLE rather than GONE keeps the edit icon's space in the layout for rows that
            // are not master.
            if (bindItemUserInfoMaster) {
                bindItemUserInfoMasterVisibleGoneInvisible = View.VISIBLE;
            }
            else {
                bindItemUserInfoMasterVisibleGoneInvisible = View.INVISIBLE;
            }
            // Example: an empty path makes isEmpty true, so avatarImage gets 8 (GONE) and
            // statusIcon gets 0 (VISIBLE). Any non-empty path gives the opposite.
            photoIsNotEmpty = !(bindItemProfilePhotoPathIsEmpty);
            if (bindItemProfilePhotoPathIsEmpty) {
                bindItemPhotoUrlIsEmptyVisibleGone = 8;
            }
            else {
                bindItemPhotoUrlIsEmptyVisibleGone = 0;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (photoIsNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if (photoIsNotEmpty) {
                statusIconVisibility = 8;
            }
            else {
                statusIconVisibility = 0;
            }
        }
        // Only a full invalidation attaches the listener. setItem sets 0x1 alone and leaves the
        // existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {
            backButton.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            avatarImage.setVisibility(bindItemPhotoUrlIsEmptyVisibleGone);
            // The path is passed on as it is, even when it is null or empty.
            CircleImageViewExtensionsKt.setImagePath(avatarImage, bindItemProfilePhotoPath);
            statusIcon.setVisibility(statusIconVisibility);
            avatarContainer.setVisibility(avatarContainerVisibility);
            editIcon.setVisibility(bindItemUserInfoMasterVisibleGoneInvisible);
            br.com.dalvovex.lib.beagle.binding.ViewBindingAdapters.bindColor(rootLayout, bindItemBackgroundColor, null, 0);
            // The user's email, full name and formatted phone go to the three text views as read.
            // Null values are passed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, bindItemUserInfoEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emailText, bindItemUserInfoFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(roleText, bindItemFormattedPhone);
            roleText.setVisibility(roleTextVisibility);
        }
    }
}
