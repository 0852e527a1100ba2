/*
 * Binds a login screen's inputs, error labels, submit button and click targets to a
 * LoginViewModel. Setting the view model registers it, and the pass registers six of its
 * observable fields, in slots 0 to 6. Each change sets a bit in mDirtyFlags, and executeBindings
 * later takes and clears those bits under the lock and refreshes only the views whose masks match.
 * Edits flow back through three inverse listeners that write typed text into the view model's
 * fields. Clicks and the editor action arrive by index in onItemClick and run. Bit 0x200 marks a
 * full refresh and is part of every mask.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

public class LoginBinding extends RegistrationBinding implements com.velnovan.newaxessnow.binding.listener.IndexedClickListener.ItemClickAction, com.velnovan.newaxessnow.binding.listener.IndexedThunk.IndexedAction {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-located views with their slots in the 17-entry array; slot 0 is the root and slots 1
        // to 10 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.aLogin_layoutNetworkAlert, 11);
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.aLogin_ivHeader, 12);
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.aLogin_ivLogo, 13);
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.aLogin_ivHeader_tvTitle, 14);
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.aLogin_ivHeader_tvSubtitle, 15);
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.aLogin_tvLocationCode, 16);
    }
    // views
    private final android.widget.FrameLayout mRootLayout;
    // listeners
    private final android.view.View.OnClickListener mClickListener1;
    private final android.view.View.OnClickListener mClickListener2;
    /**
     * IndexedThunk carries index 1 and is the only listener that lands in run(int); the three
     * click listeners carry indexes 3, 4 and 2 for onItemClick.
     */
    private final kotlin.jvm.functions.Function0 mClickListener3;
    private final android.view.View.OnClickListener mClickListener4;
    // bit set of pending changes
    private long mDirtyFlags = -1L;

    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, used by updateRegistration and matched by
        // the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Binding tags are cleared after mapping so the views keep no leftover tag.
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.emailLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.hintText.setTag(null);
        this.labelText.setTag(null);
        this.clearButton.setTag(null);
        this.extraInput.setTag(null);
        this.footerText.setTag(null);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener1 = new com.velnovan.newaxessnow.binding.listener.IndexedClickListener(this, 3);
        mClickListener2 = new com.velnovan.newaxessnow.binding.listener.IndexedClickListener(this, 4);
        mClickListener3 = new com.velnovan.newaxessnow.binding.listener.IndexedThunk(this, 1);
        mClickListener4 = new com.velnovan.newaxessnow.binding.listener.IndexedClickListener(this, 2);
        // This runs last so the first pass sees every view and listener assigned. The inverse
        // listeners are field initializers and already exist once super returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 is enough because every mask in executeBindings includes it, so
                // a full pass refreshes all views and attaches the listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 20 is the enabled condition and 84 is the view model. The casts throw
        // ClassCastException for a value of another type, and any other id returns false.
        if (20 == variableId) {
            setEnabledCondition((kotlin.jvm.functions.Function0<java.lang.Boolean>) variable);
        }
        else if (84 == variableId) {
            setViewModel((com.velnovan.newaxessnow.presentation.userRegistration.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is getLocationId, 1 getUsername,
        // 2 getPassword, 3 getPasswordError, 4 getUsernameError, 5 getLocationSaved and 6 the view
        // model itself. Each case sets one bit so the next pass rereads only that source.
        switch (localFieldId) {
            case 0 :
                return onChangeEmailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeConfirmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRememberText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModel((com.velnovan.newaxessnow.presentation.userRegistration.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmailText(androidx.databinding.ObservableField<java.lang.String> EmailText, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableField sends from set(), marks the
        // slot. Bit 0x1 drives the slot-0 block that writes extraInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordText(androidx.databinding.ObservableField<java.lang.String> PasswordText, int fieldId) {
        // Bit 0x2 drives the getUsername block and emailInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameText(androidx.databinding.ObservableField<java.lang.String> NameText, int fieldId) {
        // Bit 0x4 drives the getPassword block and passwordInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmText(androidx.databinding.ObservableField<java.lang.String> ConfirmText, int fieldId) {
        // Bit 0x8 drives the getPasswordError block and passwordLayout's error.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRememberText(androidx.databinding.ObservableField<java.lang.String> RememberText, int fieldId) {
        // Bit 0x10 drives the getUsernameError block and emailLayout's error.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // Bit 0x20 drives the getLocationSaved block, which sets four visibilities and the submit
        // label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.velnovan.newaxessnow.presentation.userRegistration.LoginViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x40, which is in every inner mask, so every field is fetched
        // and registered again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step; a change that lands during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnovan.newaxessnow.presentation.userRegistration.LoginViewModel viewModel = this.viewModel;
        java.lang.String rememberText = null;
        java.lang.String emailText = null;
        java.lang.String passwordText = null;
        java.lang.String passwordLayoutText = null;
        java.lang.String emailLayoutText = null;
        java.lang.String buttonString = null;
        boolean buttonEnabled = false;
        int loadingVisibility = 0;
        // 0x37f covers bits 0 to 6 plus 0x100 and 0x200. A pass carrying only 0x80 reads nothing
        // and changes no view.
        if ((dirtyFlags & 0x37fL) != 0) {
            // Each inner mask is one field bit plus 0x40 and 0x200. Example: with only 0x1 set,
            // 0x1 & 0x241 is nonzero, so only this block and the extraInput update run.
            if ((dirtyFlags & 0x241L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> rememberTextField = null;
                if (viewModel != null) {
                    rememberTextField = viewModel.getLocationId();
                }
                // updateRegistration moves slot 0's listener to the current field. When the view
                // model is null it gets null, which drops the old registration so a replaced field
                // stops marking this slot.
                updateRegistration(0, rememberTextField);
                if (rememberTextField != null) {
                    rememberText = rememberTextField.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // the button is disabled while the view model is busy
                buttonEnabled = !(viewModel != null ? viewModel.isLoading() : false);
            }
            if ((dirtyFlags & 0x242L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> emailTextField = null;
                if (viewModel != null) {
                    emailTextField = viewModel.getUsername();
                }
                updateRegistration(1, emailTextField);
                if (emailTextField != null) {
                    emailText = emailTextField.get();
                }
            }
            if ((dirtyFlags & 0x244L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> passwordTextField = null;
                if (viewModel != null) {
                    passwordTextField = viewModel.getPassword();
                }
                updateRegistration(2, passwordTextField);
                if (passwordTextField != null) {
                    passwordText = passwordTextField.get();
                }
            }
            if ((dirtyFlags & 0x248L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> passwordLayoutTextField = null;
                if (viewModel != null) {
                    passwordLayoutTextField = viewModel.getPasswordError();
                }
                updateRegistration(3, passwordLayoutTextField);
                if (passwordLayoutTextField != null) {
                    passwordLayoutText = passwordLayoutTextField.get();
                }
            }
            if ((dirtyFlags & 0x250L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> emailLayoutTextField = null;
                if (viewModel != null) {
                    emailLayoutTextField = viewModel.getUsernameError();
                }
                updateRegistration(4, emailLayoutTextField);
                if (emailLayoutTextField != null) {
                    emailLayoutText = emailLayoutTextField.get();
                }
            }
            // One value from getLocationSaved sets four visibilities and the submit label
            // together.
            long loadingFlags = dirtyFlags & 0x260L;
            if (loadingFlags != 0) {
                androidx.databinding.ObservableBoolean loading = null;
                if (viewModel != null) {
                    loading = viewModel.getLocationSaved();
                }
                updateRegistration(5, loading);
                boolean viewModelMGetValueLoading = false;
                if (loading != null) {
                    viewModelMGetValueLoading = loading.get();
                }
                if (loadingFlags != 0) {
                    if(viewModelMGetValueLoading) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Example: get() returns true, so the four views become VISIBLE and the button
                // shows R.string.login; false, or a missing field, gives GONE and
                // R.string.continue_btn.
                loadingVisibility = ((viewModelMGetValueLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                buttonString = ((viewModelMGetValueLoading) ? (submitButton.getResources().getString(com.automatedvalet.axessnow.R.string.login)) : (submitButton.getResources().getString(com.automatedvalet.axessnow.R.string.continue_btn)));
            }
        }
        // This uses the same 0x340 mask that computed buttonEnabled, so the default false is never
        // written.
        if ((dirtyFlags & 0x340L) != 0) {
            this.submitButton.setEnabled(buttonEnabled);
        }
        // Listeners never change, so they are attached only on a full refresh. Null arguments mean
        // no callback for that stage, and the last argument is the inverse listener run on each
        // edit.
        if ((dirtyFlags & 0x200L) != 0) {
            this.submitButton.setOnClickListener(mClickListener1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordCallback);
            this.clearButton.setOnClickListener(mClickListener4);
            // mClickListener3 is bound as extraInput's action; it carries index 1 and reaches run.
            br.com.dalvovex.lib.beagle.binding.EditTextBindings.setAction(this.extraInput, mClickListener3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.extraInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rememberCallback);
            this.footerText.setOnClickListener(mClickListener2);
        }
        // Same 0x260 mask as the block that computed these values, so they are always fresh when
        // applied.
        if ((dirtyFlags & 0x260L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, buttonString);
            this.passwordLayout.setVisibility(loadingVisibility);
            this.emailLayout.setVisibility(loadingVisibility);
            this.hintText.setVisibility(loadingVisibility);
            this.labelText.setVisibility(loadingVisibility);
        }
        // Typing in emailInput comes back here through emailCallback and slot 1.
        // TextViewBindingAdapter.setText leaves the view alone when the contents already match, so
        // this echo does not rewrite the input.
        if ((dirtyFlags & 0x242L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, emailText);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, passwordText);
        }
        // The error string is null whenever the view model or its field is absent.
        if ((dirtyFlags & 0x250L) != 0) {
            br.com.dalvovex.lib.beagle.extensions.TextInputLayoutKt.setErrorState(this.emailLayout, emailLayoutText);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            br.com.dalvovex.lib.beagle.extensions.TextInputLayoutKt.setErrorState(this.passwordLayout, passwordLayoutText);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraInput, rememberText);
        }
    }
    /**
     * sourceId matches the index each click listener got in the constructor: 2 is clearButton, 3
     * submitButton and 4 footerText. Each branch reads the view model at click time and does
     * nothing if it is null.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        if (sourceId == 2) {
            // The condition is read when the click arrives, so changing it needs no pass; if it
            // was never set, null is passed on.
            kotlin.jvm.functions.Function0<java.lang.Boolean> enabledCondition = this.enabledCondition;
            com.velnovan.newaxessnow.presentation.userRegistration.LoginViewModel viewModel = this.viewModel;
            boolean viewModelNonNull = (viewModel != null);
            if (viewModelNonNull) {
                viewModel.requestCameraPermission(enabledCondition);
            }
        }
        else if (sourceId == 3) {
            com.velnovan.newaxessnow.presentation.userRegistration.LoginViewModel viewModel = this.viewModel;
            boolean viewModelNonNull = (viewModel != null);
            if (viewModelNonNull) {
                viewModel.onContinue();
            }
        }
        else if (sourceId == 4) {
            com.velnovan.newaxessnow.presentation.userRegistration.LoginViewModel viewModel = this.viewModel;
            boolean viewModelNonNull = (viewModel != null);
            if (viewModelNonNull) {
                viewModel.finish();
            }
        }
    }
    /**
     * The index is ignored because only one thunk exists, and null is returned where a Kotlin
     * caller expects Unit.
     */
    @Override
    public final kotlin.Unit run(int arg0) {
        com.velnovan.newaxessnow.presentation.userRegistration.LoginViewModel viewModel = this.viewModel;
        boolean viewModelNonNull = (viewModel != null);
        if (viewModelNonNull) {
            viewModel.refreshLocation();
        }
        return null;
    }
    // Listener Setters

    @Override
    public void setEnabledCondition(kotlin.jvm.functions.Function0<java.lang.Boolean> EnabledCondition) {
        // Bit 0x80 is tested by no mask in executeBindings, so the requested pass changes no
        // views; the value matters only to the clearButton click.
        this.enabledCondition = EnabledCondition;
        synchronized (this) {
                mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(com.velnovan.newaxessnow.presentation.userRegistration.LoginViewModel ViewModel) {
        // Registering first moves slot 6 to the new object, so the old view model's changes no
        // longer reach onFieldChange. Bit 0x40 then makes the next pass fetch all six fields.
        updateRegistration(6, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
                mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    // general listeners: write edited text back to the view model
    private androidx.databinding.InverseBindingListener emailCallback = new androidx.databinding.InverseBindingListener() {
        // Copies emailInput's text into getUsername; with no view model or field, the edit stays
        // only in the view. Setting the field sets bit 0x2 through slot 1.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            com.velnovan.newaxessnow.presentation.userRegistration.LoginViewModel viewModel = LoginBinding.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> emailTextField = viewModel.getUsername();
                if (emailTextField != null) {
                    emailTextField.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path for passwordInput into getPassword, which marks slot 2.
     */
    private androidx.databinding.InverseBindingListener passwordCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            com.velnovan.newaxessnow.presentation.userRegistration.LoginViewModel viewModel = LoginBinding.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> passwordTextField = viewModel.getPassword();
                if (passwordTextField != null) {
                    passwordTextField.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * extraInput's text goes to getLocationId, the field in slot 0. That sets bit 0x1, so a pass
     * writes the same text back to extraInput.
     */
    private androidx.databinding.InverseBindingListener rememberCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(extraInput);
            com.velnovan.newaxessnow.presentation.userRegistration.LoginViewModel viewModel = LoginBinding.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> rememberTextField = viewModel.getLocationId();
                if (rememberTextField != null) {
                    rememberTextField.set(callbackArg_0);
                }
            }
        }
    };
}
