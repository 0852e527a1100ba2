/*
 * Holds the views of a schedule screen: two horizontal scroll views with day and time labels, a
 * price label, a search field and vehicle list, a divider, a view group and a next button. It also
 * holds the view model a subclass binds to them.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovan.newaxessnow.presentation.dashboard.schedule.createedit.CreateEditScheduleViewModel;

public abstract class FragmentNewScheduleBinding extends ViewDataBinding {

    @NonNull
    public final HorizontalScrollView dayScroll;
    @NonNull
    public final AppCompatTextView dayLabel;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatButton nextButton;
    @NonNull
    public final AppCompatTextView priceLabel;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final Group scheduleGroup;
    @NonNull
    public final HorizontalScrollView timeScroll;
    @NonNull
    public final AppCompatTextView timeLabel;
    @NonNull
    public final RecyclerView vehiclesRecycler;
    /**
     * Read by subclass bindings; being protected, it can be set only by subclasses or from this
     * package.
     */
    protected CreateEditScheduleViewModel viewModel;

    /**
     * Subclasses must pass views in this parameter order, which differs from field order; swapping
     * the two HorizontalScrollViews or the three AppCompatTextViews still compiles.
     */
    protected FragmentNewScheduleBinding(Object obj, View view, int i, AppCompatButton nextButton, AppCompatEditText searchInput, RecyclerView vehiclesRecycler, HorizontalScrollView dayScroll, HorizontalScrollView timeScroll, AppCompatTextView dayLabel, AppCompatTextView timeLabel, AppCompatTextView priceLabel, View divider, Group scheduleGroup) {
        super(obj, view, i);
        this.nextButton = nextButton;
        this.searchInput = searchInput;
        this.vehiclesRecycler = vehiclesRecycler;
        this.dayScroll = dayScroll;
        this.timeScroll = timeScroll;
        this.dayLabel = dayLabel;
        this.timeLabel = timeLabel;
        this.priceLabel = priceLabel;
        this.divider = divider;
        this.scheduleGroup = scheduleGroup;
    }
}
