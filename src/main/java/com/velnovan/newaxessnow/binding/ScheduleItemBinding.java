/*
 * Abstract base for a schedule list item binding. It keeps final references to a title view and
 * two buttons, plus a ScheduleStatusItem slot that a subclass fills and binds.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

public abstract class ScheduleItemBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton firstButton;
    public final androidx.appcompat.widget.AppCompatButton secondButton;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    // variables
    protected com.velnovan.newaxessnow.presentation.dashboard.schedule.option.ScheduleStatusItem mScheduleItem;

    /**
     * ScheduleItemBindingImpl passes bindings array slots 2, 3 and 1 for these three views.
     */
    protected ScheduleItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton firstButton
        , androidx.appcompat.widget.AppCompatButton secondButton
        , androidx.appcompat.widget.AppCompatTextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleView = titleView;
    }

}
