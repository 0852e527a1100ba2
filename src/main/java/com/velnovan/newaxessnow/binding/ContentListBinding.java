/*
 * Exposes, as final fields set once at construction, the views of a list screen with a text input,
 * a radio filter group and a RecyclerView, plus a bindable handler slot; the included layout is
 * held as its own binding object.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovan.newaxessnow.presentation.dashboard.main.tabs.handler.DashboardHandler;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ContentListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * This is a nested binding rather than a view, so its inner views are reached through it
     * rather than looked up by id.
     */
    @NonNull
    public final IconStatusBinding includedLayout;

    @NonNull
    public final TextInputEditText inputText;

    @NonNull
    public final RadioGroup filterGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * Bindable so the library can observe changes; the constructor never sets it, so it starts
     * null.
     */
    @Bindable
    protected DashboardHandler dashboardHandler;

    protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout rootLayout, IconStatusBinding includedLayout,
                                 TextInputEditText inputText, RadioGroup filterGroup,
                                 RecyclerView recyclerView, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.includedLayout = includedLayout;
        this.inputText = inputText;
        this.filterGroup = filterGroup;
        this.recyclerView = recyclerView;
        this.inputLayout = inputLayout;
    }

}
