/*
 * Abstract holder for a recurrent schedule options dialog. It keeps the save and cancel buttons,
 * the day radio group and the header text given by the subclass constructor, plus a
 * ScheduleDetailState view model field that has no setter in this class.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.dashboard.schedule.option.ScheduleDetailState;

public abstract class DialogRecurrentScheduleOptionsBinding extends ViewDataBinding {

    protected ScheduleDetailState viewModel;

    public final AppCompatButton saveButton;
    public final AppCompatButton cancelButton;
    public final RadioGroup dayGroup;
    public final AppCompatTextView headerText;

    protected DialogRecurrentScheduleOptionsBinding(Object bindingComponent, View root, int localFieldCount,
                              AppCompatButton saveButton, AppCompatButton cancelButton,
                              RadioGroup dayGroup, AppCompatTextView headerText) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its observed-field slots
        // with it.
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.dayGroup = dayGroup;
        this.headerText = headerText;
    }
}
