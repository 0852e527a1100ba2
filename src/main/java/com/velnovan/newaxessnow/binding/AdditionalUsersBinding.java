/*
 * Holds the views of an additional-users list screen, a back button, divider, empty text, add
 * button, RecyclerView and SwipeRefreshLayout, alongside an AdditionalUserViewModel, while a
 * concrete subclass supplies the views and does the binding.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.AdditionalUserViewModel;

public abstract class AdditionalUsersBinding extends ViewDataBinding {

    /**
     * Views arrive by position from the subclass and are stored once; the int id is passed
     * straight to ViewDataBinding as its count of observed fields.
     */
    protected AdditionalUsersBinding(Object component, View view, int id, AppCompatImageButton ivBack, View tvDivider, AppCompatTextView tvEmpty, AppCompatButton btAddUser, RecyclerView rvUserList, SwipeRefreshLayout swipeRefreshLayout) {
        super(component, view, id);
        this.backButton = ivBack;
        this.divider = tvDivider;
        this.emptyText = tvEmpty;
        this.addButton = btAddUser;
        this.userList = rvUserList;
        this.swipeRefresh = swipeRefreshLayout;
    }

    public final AppCompatImageButton backButton;
    public final View divider;
    public final AppCompatTextView emptyText;
    public final AppCompatButton addButton;
    public final RecyclerView userList;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Protected so a subclass setter can store and read it; no setter is declared here.
     */
    protected AdditionalUserViewModel viewModel;

}
