/*
 * Declares the views and item for one row of the schedule-edit vehicle list. The views are two
 * image views, four text views and a plain View named selected, all final and passed in by a
 * subclass. A ScheduleVehicleItem field holds the item the subclass binds.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.dashboard.schedule.edit.vehicles.ScheduleVehicleItem;

public abstract class ListItemScheduleVehicleBindingBase extends ViewDataBinding {
    /**
     * The bound item, which stays null until a subclass sets it.
     */
    protected ScheduleVehicleItem viewModel;
    public final androidx.appcompat.widget.AppCompatImageView imageView1;
    public final androidx.appcompat.widget.AppCompatImageView imageView2;
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    public final androidx.appcompat.widget.AppCompatTextView textView3;
    public final androidx.appcompat.widget.AppCompatTextView textView4;
    /**
     * Typed as a plain View, so only general View operations, such as changing visibility, are
     * available without a cast.
     */
    public final View selected;
    protected ListItemScheduleVehicleBindingBase(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView1
        , androidx.appcompat.widget.AppCompatImageView imageView2
        , androidx.appcompat.widget.AppCompatTextView textView1
        , androidx.appcompat.widget.AppCompatTextView textView2
        , androidx.appcompat.widget.AppCompatTextView textView3
        , androidx.appcompat.widget.AppCompatTextView textView4
        , View selected
        ) {
        // Passes the binding component, the root view and the observed local field count to
        // ViewDataBinding before storing the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.selected = selected;
    }

}
