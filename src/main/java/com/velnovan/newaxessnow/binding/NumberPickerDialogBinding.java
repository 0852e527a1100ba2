/*
 * Holds typed references to a dialog's confirm button and its three NumberPickers for hour, minute
 * and period. A subclass passes in the views it has already located. The constructor forwards the
 * component, root and third argument to ViewDataBinding, then stores each view in its public final
 * field.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NumberPickerDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final NumberPicker hourPicker;
    @NonNull
    public final NumberPicker minutePicker;
    @NonNull
    public final NumberPicker periodPicker;

    protected NumberPickerDialogBinding(
            Object bindingComponent,
            View root,
            int localeFlags,
            Button confirmButton,
            NumberPicker hourPicker,
            NumberPicker minutePicker,
            NumberPicker periodPicker
    ) {
        super(bindingComponent, root, localeFlags);
        this.confirmButton = confirmButton;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.periodPicker = periodPicker;
    }
}
