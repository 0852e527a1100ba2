/*
 * Binds one settings menu row. setMenu, or setVariable with id 83, stores a SettingsMenu,
 * registers it for change notifications, marks it dirty and requests a rebind; executeBindings
 * then reads the title and enable-options flag into the title text, the switch and the icon. A
 * long of dirty bits, guarded by synchronized(this), records what changed: 0x1 for a new or
 * changed menu and 0x2 for invalidateAll. Observable changes to the menu reach onFieldChange,
 * which sets the same 0x1 bit, so each bind pass shows either the switch or the icon, never both.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnovan.newaxessnow.domain.model.settings.SettingsMenu;

public class SettingsMenuItemBinding extends BaseSettingsMenuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mRootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    public SettingsMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's four views by index: 0 is the root, 1 the title, 2 the
        // switch and 3 the icon, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SettingsMenuItemBinding(DataBindingComponent
                                            bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[3]
                , (SwitchCompat) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        // The mapped views' tags are cleared and setRootTag marks the root with this binding.
        this.icon.setTag(null);
        this.toggle.setTag(null);
        this.titleText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced; 0x2 alone still passes
            // the 0x3 mask in executeBindings, so the whole row is rebound.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the menu registered in setMenu; any other local id reports no
                // change.
                return onChangeMenu((com.velnovan.newaxessnow.domain.model.settings.SettingsMenu) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenu(com.velnovan.newaxessnow.domain.model.settings.SettingsMenu Menu, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 dirties the row; other property ids return false and cause no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 83 maps to the menu; any other id returns false, so the caller knows
        // the variable was not set here.
        if (83 == variableId) {
            setMenu((com.velnovan.newaxessnow.domain.model.settings.SettingsMenu) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMenu(com.velnovan.newaxessnow.domain.model.settings.SettingsMenu Menu) {
        // Registering under local field 0 replaces the observed menu, so changes to a previously
        // set menu no longer reach onFieldChange.
        updateRegistration(0, Menu);

        this.settingsMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so bits set by another thread while
            // binding runs survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int optionVisibility = 0;
        java.lang.String menuTitle = null;
        int iconVisibility = 0;
        boolean menuOptions = false;
        com.velnovan.newaxessnow.domain.model.settings.SettingsMenu menu = this.settingsMenu;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null menu the defaults stand: no title and options off, so the icon shows
                // and the switch is hidden.
                if (menu != null) {
                    // read menu.getEnableOptions()
                    menuOptions = menu.getEnableOptions();
                    // read menu.getTitle()
                    menuTitle = menu.getTitle();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                        if(menuOptions) {
                            dirtyFlags |= 0x8L;
                        }
                        else {
                            dirtyFlags |= 0x4L;
                        }
                }

                // read !menuOptions
                boolean noOptions = !menuOptions;

                // read menuOptions ? View.VISIBLE : View.GONE
                optionVisibility = menuOptions  ? View.VISIBLE : View.GONE;

                if ((dirtyFlags & 0x3L) != 0) {
                        if(noOptions) {
                            dirtyFlags |= 0x20L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                        }
                }

            // The icon is the inverse of the switch. A menu titled Alerts with enableOptions true
            // gives the switch VISIBLE and the icon GONE; with options disabled, iconVisibility
            // stays 0, which is View.VISIBLE.
            if (!noOptions) {
                iconVisibility = View.GONE;
            }
        }

            // Views are touched only when bit 0x1 or 0x2 was set, so a pass with no changes leaves
            // them as they are.
            if ((dirtyFlags & 0x3L) != 0) {
                this.icon.setVisibility(iconVisibility);
                this.toggle.setVisibility(optionVisibility);
                TextViewBindingAdapter.setText(this.titleText, menuTitle);
            }
    }
}
