/*
 * Abstract holder for the parking pass success dialog's views: one button and four text views
 * passed in by the subclass constructor, plus the SelectionHolder view model that the subclass
 * stores when it is set.
 */
package com.velnovan.newaxessnow.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.parkingPass.state.SelectionHolder;

public abstract class DialogNewParkingPassSuccessBinding extends ViewDataBinding {
    /**
     * Stays null until setViewModel in the subclass assigns it; it is read on each bind and on
     * each click.
     */
    protected SelectionHolder viewModel;
    public final Button button;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    protected DialogNewParkingPassSuccessBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , Button button
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , TextView fourthText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }


}
