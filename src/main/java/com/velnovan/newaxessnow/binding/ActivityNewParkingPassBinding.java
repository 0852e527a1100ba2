/*
 * Declares the views of the new-parking-pass screen and a protected ParkingPassViewModel slot for
 * a binding subclass to fill. The constructor only stores each view reference it receives and
 * forwards localFieldCount to ViewDataBinding. It looks nothing up itself, so the caller must pass
 * views that already exist in the inflated layout. All seventeen references are public and final,
 * so screen code can read the inputs, labels, error texts and option controls straight from the
 * binding once it is built.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityNewParkingPassBinding extends ViewDataBinding {
    /**
     * Not assigned here; it stays null until code in a subclass or in this package sets it, so any
     * code reading it must allow null.
     */
    protected com.velnovan.newaxessnow.presentation.parkingPass.ParkingPassViewModel mViewModel;

    public final TextInputEditText numberInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final HorizontalScrollView optionScroll;
    public final ImageButton backButton;
    public final TextInputLayout numberLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;
    public final TextView numberLabel;
    public final TextView numberError;
    public final TextView secondLabel;
    public final TextView secondError;
    public final TextView thirdLabel;
    public final TextView thirdError;
    public final Button confirmButton;
    public final RadioButton optionRadio;
    public final RadioGroup optionGroup;

    protected ActivityNewParkingPassBinding(Object bindingComponent, View root
            , int localFieldCount, TextInputEditText numberInput
            , TextInputEditText secondInput
            , TextInputEditText thirdInput
            , HorizontalScrollView optionScroll
            , ImageButton backButton
            , TextInputLayout numberLayout
            , TextInputLayout secondLayout
            , TextInputLayout thirdLayout
            , TextView numberLabel
            , TextView numberError
            , TextView secondLabel
            , TextView secondError
            , TextView thirdLabel
            , TextView thirdError
            , Button confirmButton
            , RadioButton optionRadio
            , RadioGroup optionGroup
    ) {
        // ViewDataBinding sizes its table of observed fields from localFieldCount, so a subclass
        // must not register more local field ids than it passes here.
        super(bindingComponent, root, localFieldCount);
        this.numberInput = numberInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.optionScroll = optionScroll;
        this.backButton = backButton;
        this.numberLayout = numberLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.numberLabel = numberLabel;
        this.numberError = numberError;
        this.secondLabel = secondLabel;
        this.secondError = secondError;
        this.thirdLabel = thirdLabel;
        this.thirdError = thirdError;
        this.confirmButton = confirmButton;
        this.optionRadio = optionRadio;
        this.optionGroup = optionGroup;
    }
}
