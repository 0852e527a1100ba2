/*
 * Holds a settings row's icon, switch and title views, along with the SettingsMenu item that a
 * subclass binds into them.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.domain.model.settings.SettingsMenu;

public abstract class BaseSettingsMenuBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final SwitchCompat toggle;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * The item a subclass binds from; it is null until that subclass assigns it.
     */
    protected SettingsMenu settingsMenu;

    protected BaseSettingsMenuBinding(Object obj, View view, int i, AppCompatImageView icon, SwitchCompat toggle, AppCompatTextView titleText) {
        super(obj, view, i);
        this.icon = icon;
        this.toggle = toggle;
        this.titleText = titleText;
    }
}
