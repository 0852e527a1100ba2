/*
 * Holds the views of a terms and conditions screen as public final fields of an abstract
 * ViewDataBinding tied to TermsAndConditionsViewModel. TermsBindingImpl resolves the views and
 * passes them in, and its setViewModel assigns the protected viewModel field.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.terms.TermsAndConditionsViewModel;
import com.ebanx.swipebtn.SwipeButton;

public abstract class TermsBindingBase extends ViewDataBinding {
    public final SwipeButton submitButton;
    public final AppCompatTextView titleText;
    public final WebView webView;
    /**
     * Null until a subclass assigns it; TermsBindingImpl does so in setViewModel.
     */
    protected TermsAndConditionsViewModel viewModel;

    protected TermsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeButton submitButton
        , AppCompatTextView titleText
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.webView = webView;
    }
}
