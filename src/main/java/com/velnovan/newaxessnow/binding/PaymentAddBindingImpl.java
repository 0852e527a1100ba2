/*
 * Connects the add credit card form to AddCreditCardViewModel in both directions. The view model
 * reports property changes through onChangeViewModel, which sets one dirty bit per property;
 * executeBindings later snapshots those bits and pushes only the affected values into the views.
 * In the other direction, four InverseBindingListener watchers copy edited text back into view
 * model setters, and two IndexedClickListener instances route close and save clicks through
 * onItemClick. Until setViewModel is called, every read yields null or false and every edit or
 * click is dropped.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener.ItemClickAction;

/**
 * Implements ItemClickAction so one onItemClick method serves both buttons, told apart by the
 * index each IndexedClickListener was built with.
 */
public class PaymentAddBindingImpl extends PaymentAddBinding implements ItemClickAction {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id. Each id maps to its slot in the array
        // mapBindings returns, here slots 10 to 23, above the tagged views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aCredit_layoutNetworkAlert, 10);
        sViewsWithIds.put(R.id.txtTitle, 11);
        sViewsWithIds.put(R.id.lblCreditCardNumber, 12);
        sViewsWithIds.put(R.id.lblExpirationDate, 13);
        sViewsWithIds.put(R.id.lblCvv, 14);
        sViewsWithIds.put(R.id.txtBillingAddress, 15);
        sViewsWithIds.put(R.id.lblAddress, 16);
        sViewsWithIds.put(R.id.edtAddress, 17);
        sViewsWithIds.put(R.id.lblAddress2, 18);
        sViewsWithIds.put(R.id.edtAddress2, 19);
        sViewsWithIds.put(R.id.lblZipCode, 20);
        sViewsWithIds.put(R.id.edtZipCode, 21);
        sViewsWithIds.put(R.id.lblPhone, 22);
        sViewsWithIds.put(R.id.edtPhone, 23);
    }
    /**
     * Bound views that only this class touches; the constructor resolves them from slots 0, 3 and
     * 9.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatImageView networkAlertIcon;
    private final android.widget.ProgressBar progressBar;
    /**
     * Both click listeners are built once in the constructor; the index each carries (2 for
     * secondCallback, 1 for firstCallback) selects the branch in onItemClick.
     */
    private final android.view.View.OnClickListener secondCallback;
    private final android.view.View.OnClickListener firstCallback;
    /**
     * Reverse half of the card number binding: when cardNumberMask's text changes, the current
     * text is read and written through setCardNumber.
     */
    private InverseBindingListener cardNumberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCardNumber()
            //         is viewModel.setCardNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardNumberMask);
            com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add.AddCreditCardViewModel viewModel = PaymentAddBindingImpl.this.mVm;
            boolean viewModelJavaLangObjectNull = false;

            // With no view model set, the edit is not stored anywhere; the text lives only in the
            // view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setCardNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as cardNumberWatcher, but it reads expiryMask and writes through setExpDate.
     */
    private InverseBindingListener expirationDateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getExpirationDate()
            //         is viewModel.setExpirationDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(expiryMask);
            com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add.AddCreditCardViewModel viewModel = PaymentAddBindingImpl.this.mVm;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setExpDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, reading cvvMask into setCvv.
     */
    private InverseBindingListener cvvWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCvv()
            //         is viewModel.setCvv((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cvvMask);
            com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add.AddCreditCardViewModel viewModel = PaymentAddBindingImpl.this.mVm;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setCvv(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * This watcher reads stateInput and writes viewModel.setName. It is attached to stateInput in
     * executeBindings.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getName()
            //         is viewModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stateInput);
            com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add.AddCreditCardViewModel viewModel = PaymentAddBindingImpl.this.mVm;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x80.
     */
    private long dirtyFlags = -1;
    public PaymentAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 is the total number of view slots: tagged views 0 to 9 plus the id-mapped views 10 to
        // 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PaymentAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which setViewModel uses for the view
        // model. Each array slot is cast to the exact type the super constructor expects, in its
        // parameter order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (br.com.dalvovex.lib.beagle.components.edittextmask.EditTextMask) bindings[2]
            , (br.com.dalvovex.lib.beagle.components.edittextmask.EditTextMask) bindings[5]
            , (br.com.dalvovex.lib.beagle.components.edittextmask.EditTextMask) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (br.com.dalvovex.lib.beagle.components.edittextmask.EditTextMask) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the tags the layout put on bound views so mapBindings could find them; the views
        // are already resolved at this point.
        this.closeButton.setTag(null);
        this.saveButton.setTag(null);
        this.cardNumberMask.setTag(null);
        this.expiryMask.setTag(null);
        this.cvvMask.setTag(null);
        this.stateInput.setTag(null);
        this.expiryTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.networkAlertIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.networkAlertIcon.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        secondCallback = new IndexedClickListener(this, 2);
        firstCallback = new IndexedClickListener(this, 1);
        // Marks everything dirty and requests the first bind, so the views get their listeners and
        // initial values even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. Every mask tested in executeBindings includes it,
                // so the next pass rereads every property and reattaches the listeners and
                // watchers.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, that is, between a change and the next
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 84 is recognised; other ids return false so the caller can tell the
        // variable does not belong to this layout.
        if (84 == variableId) {
            setViewModel((com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add.AddCreditCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so every change comes from the view model itself.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add.AddCreditCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add.AddCreditCardViewModel viewModel, int fieldId) {
        // Each property id maps to one dirty bit: 0 (all properties) sets 0x1, 18 sets 0x2 for the
        // card number, 16 sets 0x4 for the CVV, 15 sets 0x8 for the expiry date, 71 sets 0x10 for
        // isSaving, 17 sets 0x20 for the name and 44 sets 0x40 for isLoading. Returning true tells
        // the library a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown property ids return false and schedule nothing.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Snapshot and clear under the lock. A change that lands while the views are being updated
        // then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        boolean viewModelNameVisible = false;
        int viewModelNameVisibility = 0;
        java.lang.String viewModelExpirationDate = null;
        boolean viewModelLoading = false;
        java.lang.String viewModelCvv = null;
        boolean viewModelNotLoading = false;
        java.lang.String viewModelCardNumber = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        // Locals default to null and false. With no view model the text fields are cleared, the
        // save button is enabled, and the progress bar and the isSaving-driven views are GONE.
        com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add.AddCreditCardViewModel viewModel = this.mVm;

        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 covers isLoading's own bit 0x40 plus the all-properties bit 0x1 and the
            // full-rebind bit 0x80; the same test decides below whether the save button and
            // progress bar are touched.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelLoading = viewModel.isLoading();
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read !viewModel.isLoading()
                viewModelNotLoading = !viewModelLoading;
                // read viewModel.isLoading() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Worked example: property 16 alone sets 0x4, and 0x4 & 0x85 is non-zero, so only the
            // CVV is reread here and only cvvMask is updated below; every other mask ANDed with
            // 0x4 gives zero.
            if ((dirtyFlags & 0x85L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCvv()
                    viewModelCvv = viewModel.getCvv();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCardNumber()
                    viewModelCardNumber = viewModel.getCardNumber();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getExpirationDate()
                    viewModelExpirationDate = viewModel.getExpDate();
                }
            }
            // The visibility of stateInput and expiryTitle follows isSaving(): VISIBLE when it
            // returns true, GONE otherwise.
            if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isNameVisible()
                    viewModelNameVisible = viewModel.isSaving();
                }
                if((dirtyFlags & 0x91L) != 0) {
                    if(viewModelNameVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.isNameVisible() ? View.VISIBLE : View.GONE
                viewModelNameVisibility = ((viewModelNameVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Save is enabled only when not loading, and the progress bar is VISIBLE only while
        // loading.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.saveButton.setEnabled(viewModelNotLoading);
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // Listeners and text watchers are attached only on a full rebind (0x80), which comes from
        // invalidateAll; ordinary property changes leave the ones already in place.
        if ((dirtyFlags & 0x80L) != 0) {
            this.closeButton.setOnClickListener(firstCallback);
            this.saveButton.setOnClickListener(secondCallback);
            // Passing the watcher as the text-attribute-changed listener makes each text change in
            // the field call that watcher's onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNumberMask, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNumberWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expiryMask, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expirationDateWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cvvMask, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cvvWatcher);
            // stateInput is wired to phoneWatcher, which writes setName; the same view receives
            // getName below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stateInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so the
            // value a watcher just wrote back does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberMask, viewModelCardNumber);
            // The same card number also goes to showCardIconFromNumber with networkAlertIcon, so
            // the icon is refreshed whenever the number is.
            com.velnovan.newaxessnow.util.CreditCardUtilsKt.showCardIconFromNumber(this.networkAlertIcon, viewModelCardNumber);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryMask, viewModelExpirationDate);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cvvMask, viewModelCvv);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateInput, viewModelName);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // expiryTitle shares stateInput's visibility; both come from isSaving().
            this.stateInput.setVisibility(viewModelNameVisibility);
            this.expiryTitle.setVisibility(viewModelNameVisibility);
        }
    }
    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {
        switch(index) {
            case 1: {
                com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add.AddCreditCardViewModel viewModel = PaymentAddBindingImpl.this.mVm;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getOnFinish()
                    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelCloseAction = viewModel.getOnFinish();

                    if (viewModelCloseAction != null) {
                        viewModelCloseAction.invoke();
                    }
                }
                break;
            }
            case 2: {
                com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add.AddCreditCardViewModel viewModel = PaymentAddBindingImpl.this.mVm;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The clicked view is forwarded, so the view model receives the save button
                    // itself.
                    viewModel.onSaveClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public void setViewModel(com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add.AddCreditCardViewModel ViewModel) {
        // Registers first so the binding listens to the new view model, and stops listening to any
        // previous one in slot 0, before the field changes.
        updateRegistration(0, ViewModel);
        this.mVm = ViewModel;
        synchronized(this) {
            // Setting 0x1 rereads every view model property on the next pass, since every property
            // mask includes it; listeners are not reattached because 0x80 stays clear.
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(84) reports the variable change to observers of this binding, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(84);
        super.requestRebind();
    }
}
