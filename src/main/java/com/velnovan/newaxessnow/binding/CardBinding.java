/*
 * Abstract data-binding holder for a layout with one button and three text views: the subclass
 * constructor hands in the inflated views, which are kept in final fields, and a concrete subclass
 * implements setTitle for the protected title.
 */
package com.velnovan.newaxessnow.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    public final Button button;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    protected String title;

    protected CardBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
            , Button button, TextView firstText, TextView secondText, TextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setTitle(String Title);

}
