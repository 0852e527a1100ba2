/*
 * Data-binding base for a card-entry form. Its constructor passes the binding component, root and
 * local field count to ViewDataBinding, then stores twenty-one views in public final fields in the
 * order received. The view model sits in the protected mVm field, which the constructor never
 * sets.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import br.com.dalvovex.lib.beagle.components.edittextmask.EditTextMask;

import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add.AddCreditCardViewModel;

public abstract class PaymentAddBinding extends ViewDataBinding {
    public final View divider;

    public final AppCompatImageButton closeButton;

    public final AppCompatButton saveButton;

    public final AppCompatEditText addressInput;

    public final AppCompatEditText cardHolderInput;

    /**
     * Four inputs use EditTextMask rather than AppCompatEditText: card number, CVV, expiry and
     * ZIP; the holder, address, state and street inputs are plain AppCompatEditText.
     */
    public final EditTextMask cardNumberMask;

    public final EditTextMask cvvMask;

    public final EditTextMask expiryMask;

    public final AppCompatEditText stateInput;

    public final EditTextMask zipMask;

    public final AppCompatEditText streetInput;

    public final AppCompatTextView cardNumberError;

    public final AppCompatTextView cardNumberTitle;

    public final AppCompatTextView cvvTitle;

    public final AppCompatTextView errorText;

    public final AppCompatTextView expiryError;

    public final AppCompatTextView expiryTitle;

    public final AppCompatTextView subTitleOne;

    public final AppCompatTextView subTitleTwo;

    public final AppCompatTextView titleView;

    public final AppCompatTextView zipTitle;

    /**
     * Named mVm rather than mViewModel as in the other bindings here, so subclasses must refer to
     * it by this name.
     */
    protected AddCreditCardViewModel mVm;

    /**
     * Views are matched to fields by position, not by type, so two AppCompatEditText or
     * AppCompatTextView arguments swapped at a call site still compile and land in the wrong
     * fields.
     */
    protected PaymentAddBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, AppCompatImageButton closeButton, AppCompatButton saveButton, AppCompatEditText addressInput, AppCompatEditText cardHolderInput, EditTextMask cardNumberMask, EditTextMask cvvMask, EditTextMask expiryMask, AppCompatEditText stateInput, EditTextMask zipMask, AppCompatEditText streetInput, AppCompatTextView cardNumberError, AppCompatTextView cardNumberTitle, AppCompatTextView cvvTitle, AppCompatTextView errorText, AppCompatTextView expiryError, AppCompatTextView expiryTitle, AppCompatTextView subTitleOne, AppCompatTextView subTitleTwo, AppCompatTextView titleView, AppCompatTextView zipTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.addressInput = addressInput;
        this.cardHolderInput = cardHolderInput;
        this.cardNumberMask = cardNumberMask;
        this.cvvMask = cvvMask;
        this.expiryMask = expiryMask;
        this.stateInput = stateInput;
        this.zipMask = zipMask;
        this.streetInput = streetInput;
        this.cardNumberError = cardNumberError;
        this.cardNumberTitle = cardNumberTitle;
        this.cvvTitle = cvvTitle;
        this.errorText = errorText;
        this.expiryError = expiryError;
        this.expiryTitle = expiryTitle;
        this.subTitleOne = subTitleOne;
        this.subTitleTwo = subTitleTwo;
        this.titleView = titleView;
        this.zipTitle = zipTitle;
    }
}
