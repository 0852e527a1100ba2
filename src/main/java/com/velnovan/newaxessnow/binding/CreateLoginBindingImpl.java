/*
 * Keeps a credential-entry screen and a CreateLoginCredentialsViewModel in sync in both
 * directions. Changes to the view model's observable fields set bits in mDirtyFlags through
 * onFieldChange. The base class then schedules executeBindings, which copies and clears those bits
 * under the lock, re-reads only the observables whose masks match, and pushes text, error states
 * and the button's enabled state to the views. In the other direction, text watchers attached on a
 * full rebind run the three InverseBindingListeners, which copy edited text back into view model
 * fields, and two IndexedClickListeners send taps to onItemClick. Until setViewModel supplies a
 * view model, reads fall back to null or false and taps do nothing.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import com.automatedvalet.axessnow.R;

public class CreateLoginBindingImpl extends com.velnovan.newaxessnow.binding.CreateLoginBinding implements com.velnovan.newaxessnow.binding.listener.IndexedClickListener.ItemClickAction {

    /**
     * No included layouts, so mapBindings only has to resolve this layout's own views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by binding tag. Each id maps to its slot in the bindings
        // array, slots 9 to 15. Slots 0 to 8 are the tagged views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aCreateLogin_layoutNetworkAlert, 9);
        sViewsWithIds.put(R.id.aCreateLogin_ivHeader, 10);
        sViewsWithIds.put(R.id.aCreateLogin_ivLogo, 11);
        sViewsWithIds.put(R.id.aCreateLogin_ivHeader_tvTitle, 12);
        sViewsWithIds.put(R.id.aCreateLogin_tvUsername, 13);
        sViewsWithIds.put(R.id.aCreateLogin_tvPassword, 14);
        sViewsWithIds.put(R.id.aCreateLogin_tvRepeatPassword, 15);
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    // click listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Created once in the constructor with indices 1 and 2. mCallback1 goes on submitButton and
     * mCallback2 on errorText, and both are attached only during a full rebind.
     */
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener usernameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of newPasswordInput and stores it in viewModel.getPassword(),
            // the same field executeBindings shows in newPasswordInput. If the view model or the
            // field is null, the edit is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordInput);
            // viewModel
            com.velnovan.newaxessnow.presentation.userRegistration.CreateLoginCredentialsViewModel viewModel = CreateLoginBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPassword()
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.getPassword() != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    // Setting the field notifies its observers, this binding included, so the
                    // matching dirty bit gets set. TextViewBindingAdapter.setText skips unchanged
                    // text, which keeps this round trip from looping.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies repeatPasswordInput's text into viewModel.getUsername(), which
            // executeBindings writes back into repeatPasswordInput. Null guards match the listener
            // above.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(repeatPasswordInput);
            // viewModel
            com.velnovan.newaxessnow.presentation.userRegistration.CreateLoginCredentialsViewModel viewModel = CreateLoginBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUsername()
            androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
            // viewModel.getUsername() != null
            boolean viewModelUsernameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {

                    viewModelUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener repeatPasswordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies currentPasswordInput's text into viewModel.getConfirmPassword(), which
            // executeBindings writes back into currentPasswordInput.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(currentPasswordInput);
            // viewModel
            com.velnovan.newaxessnow.presentation.userRegistration.CreateLoginCredentialsViewModel viewModel = CreateLoginBindingImpl.this.viewModel;
            // viewModel.getConfirmPassword()
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getConfirmPassword() != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelConfirmPassword = viewModel.getConfirmPassword();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {

                    viewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    public CreateLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Resolves the 16 views of the inflated layout into one bindings array, using tagged views
        // plus the sViewsWithIds entries, and passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CreateLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 7 local observable slots, matching ids 0 to 6 used by updateRegistration and
        // onFieldChange. Array slots are cast in the order the base constructor's parameters
        // expect.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags that marked these views for lookup by mapBindings.
        this.submitButton.setTag(null);
        this.newPasswordInput.setTag(null);
        this.repeatPasswordInput.setTag(null);
        this.currentPasswordLayout.setTag(null);
        this.newPasswordLayout.setTag(null);
        this.repeatPasswordLayout.setTag(null);
        this.currentPasswordInput.setTag(null);
        this.errorText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.velnovan.newaxessnow.binding.listener.IndexedClickListener(this, 2);
        mCallback1 = new com.velnovan.newaxessnow.binding.listener.IndexedClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-rebind bit alone and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is contained in every mask that executeBindings checks, so one pass
                // re-reads every observable and reattaches listeners and watchers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set from another thread under the same lock, means a pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 84 is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (84 == variableId) {
            setViewModel((com.velnovan.newaxessnow.presentation.userRegistration.CreateLoginCredentialsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.velnovan.newaxessnow.presentation.userRegistration.CreateLoginCredentialsViewModel ViewModel) {
        // Registers the new view model in slot 5, replacing the previous registration, so its
        // notifications reach onChangeViewModelUsernameError. Bit 0x20 is part of every mask
        // except the bare 0x100 check, so every view-model-derived value is re-read.
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot the observable was registered in. Slot 0 holds
        // getConfirmPasswordError(), 1 getUsername(), 2 getUsernameError(), 3 getPasswordError(),
        // 4 getConfirmPassword(), 5 the view model and 6 getPassword(). Returning true makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUsernameError((com.velnovan.newaxessnow.presentation.userRegistration.CreateLoginCredentialsViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Only fieldId 0, a whole-value change, sets a bit. Any other id returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        // Worked case for slot 1: a username change sets 0x2, which only mask 0x122 contains, so
        // the next pass rewrites repeatPasswordInput and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPasswordError, int fieldId) {
        // Slot 2: bit 0x4 is contained only in mask 0x124, so only repeatPasswordLayout's error
        // state is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordError(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Slot 3: bit 0x8 is contained only in mask 0x128, so only currentPasswordLayout's error
        // state is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(androidx.databinding.ObservableField<java.lang.String> ViewModelCountry, int fieldId) {
        // Slot 4: bit 0x10 is contained only in mask 0x130, so only currentPasswordInput's text is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameError(com.velnovan.newaxessnow.presentation.userRegistration.CreateLoginCredentialsViewModel ViewModel, int fieldId) {
        // For the view model itself, fieldId 0 sets 0x20 and refreshes every derived value.
        // Property id 44 sets 0x80, which only mask 0x1a0 contains, so only the button's enabled
        // state is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
                return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Slot 6: bit 0x40 & 0x160 is nonzero while every other mask gives 0, so only
        // newPasswordInput's text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.velnovan.newaxessnow.presentation.userRegistration.CreateLoginCredentialsViewModel viewModel = this.viewModel;
        // viewModel.getConfirmPasswordError()
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPasswordError = null;
        java.lang.String viewModelConfirmPasswordErrorValue = null;
        // viewModel.getUsername()
        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        java.lang.String viewModelUsernameValue = null;
        // viewModel.getUsernameError()
        androidx.databinding.ObservableField<java.lang.String> viewModelUsernameError = null;
        java.lang.String viewModelUsernameErrorValue = null;
        // viewModel.getPasswordError()
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordError = null;
        java.lang.String viewModelPasswordErrorValue = null;
        // viewModel.getConfirmPassword()
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String viewModelConfirmPasswordValue = null;
        // viewModel.getPassword()
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordValue = null;
        // viewModel.hasErrors()
        boolean viewModelHasErrors = false;

        // 0x1ff is the union of all nine bits. Each inner mask combines one observable's bit with
        // 0x20 (view model replaced) and 0x100 (full rebind).
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {

                viewModelConfirmPasswordError = viewModel != null ? viewModel.getConfirmPasswordError() : null;

                // Re-points slot 0 at whatever observable the view model now returns; null drops
                // the old registration. The value is read only if the field exists, so a missing
                // view model yields a null error.
                updateRegistration(0, viewModelConfirmPasswordError);
                if (viewModelConfirmPasswordError != null) {
                    viewModelConfirmPasswordErrorValue = viewModelConfirmPasswordError.get();
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                viewModelUsername = viewModel != null ? viewModel.getUsername() : null;

                updateRegistration(1, viewModelUsername);
                if (viewModelUsername != null) {
                    viewModelUsernameValue = viewModelUsername.get();
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                viewModelUsernameError = viewModel != null ? viewModel.getUsernameError() : null;

                updateRegistration(2, viewModelUsernameError);
                if (viewModelUsernameError != null) {
                    viewModelUsernameErrorValue = viewModelUsernameError.get();
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {

                viewModelPasswordError = viewModel != null ? viewModel.getPasswordError() : null;

                updateRegistration(3, viewModelPasswordError);
                if (viewModelPasswordError != null) {
                    viewModelPasswordErrorValue = viewModelPasswordError.get();
                }
            }
            if ((dirtyFlags & 0x130L) != 0) {

                viewModelConfirmPassword = viewModel != null ? viewModel.getConfirmPassword() : null;

                updateRegistration(4, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordValue = viewModelConfirmPassword.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // The isLoading() result is stored in viewModelHasErrors. It is recomputed for bit
                // 0x20, 0x80 or 0x100 and stays false when there is no view model.
                viewModelHasErrors = viewModel != null ? viewModel.isLoading() : false;
            }
            if ((dirtyFlags & 0x160L) != 0) {

                viewModelPassword = viewModel != null ? viewModel.getPassword() : null;

                updateRegistration(6, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordValue = viewModelPassword.get();
                }
            }
        }
        // Listeners and watchers are attached only on the full rebind, so ordinary updates never
        // stack extra watchers. The three null callbacks leave the inverse listener as the only
        // reaction to edits.
        if ((dirtyFlags & 0x100L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, usernameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.repeatPasswordInput, null, null, null, passwordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPasswordInput, null, null, null, repeatPasswordAttrChanged);
            this.errorText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The button is disabled while the view model is loading. With no view model, it
            // stays enabled.
            this.submitButton.setEnabled(!viewModelHasErrors);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // newPasswordInput shows getPassword(). Without a view model or field, the value
            // passed is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordInput, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatPasswordInput, viewModelUsernameValue);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            // Each error string passed to setErrorState is null when the view model or its field
            // is missing.
            br.com.dalvovex.lib.beagle.extensions.TextInputLayoutKt.setErrorState(this.currentPasswordLayout, viewModelPasswordErrorValue);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            br.com.dalvovex.lib.beagle.extensions.TextInputLayoutKt.setErrorState(this.newPasswordLayout, viewModelConfirmPasswordErrorValue);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            br.com.dalvovex.lib.beagle.extensions.TextInputLayoutKt.setErrorState(this.repeatPasswordLayout, viewModelUsernameErrorValue);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPasswordInput, viewModelConfirmPasswordValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velnovan.newaxessnow.presentation.userRegistration.CreateLoginCredentialsViewModel viewModel = this.viewModel;

        // The index matches the number given to each IndexedClickListener: 1 (submitButton) calls
        // submit() and 2 (errorText) calls skip(). The view model is read at tap time, so without
        // one a tap does nothing.
        switch(index) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.submit();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.skip();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPasswordError
        flag 1 (0x2L): viewModel.username
        flag 2 (0x4L): viewModel.usernameError
        flag 3 (0x8L): viewModel.passwordError
        flag 4 (0x10L): viewModel.confirmPassword
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.password
        flag 7 (0x80L): viewModel.hasErrors()
        flag 8 (0x100L): full rebind
    flag mapping end*/
}
