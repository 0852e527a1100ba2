/*
 * Abstract data binding for a settings layout. Its constructor passes bindingComponent, view and
 * targetId to ViewDataBinding and stores eleven view references, handed in by a subclass, as
 * public final fields. setSettings is left for a subclass to implement, with viewModel as a
 * protected slot it can use.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SettingsBinding extends ViewDataBinding {

    public final CircleImageView avatarImage;
    public final RecyclerView menuList;
    public final RecyclerView historyList;
    public final AppCompatTextView nameText;
    public final AppCompatTextView emailText;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView headerText;
    public final AppCompatImageView arrowImage;
    public final AppCompatTextView versionText;
    public final AppCompatTextView logoutText;
    /**
     * Nothing in this class assigns it, so it stays null until a subclass does.
     */
    protected SettingsViewModel viewModel;

    protected SettingsBinding(Object bindingComponent, View view, int targetId, CircleImageView avatarImage,
                              RecyclerView menuList, RecyclerView historyList,
                              AppCompatTextView nameText, AppCompatTextView emailText,
                              AppCompatTextView phoneText, AppCompatTextView titleText,
                              AppCompatTextView headerText, AppCompatImageView arrowImage,
                              AppCompatTextView versionText, AppCompatTextView logoutText) {
        // ViewDataBinding takes its third argument as the number of observable fields the binding
        // tracks.
        super(bindingComponent, view, targetId);

        this.avatarImage = avatarImage;
        this.menuList = menuList;
        this.historyList = historyList;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.titleText = titleText;
        this.headerText = headerText;
        this.arrowImage = arrowImage;
        this.versionText = versionText;
        this.logoutText = logoutText;
    }

    /**
     * Abstract, so the subclass decides how the view model reaches the views.
     */
    public abstract void setSettings(SettingsViewModel settings);
}
