/*
 * Binds a user-account form to a UserAccountViewModel in both directions. Setters and change
 * events set dirty bits. executeBindings then reads only the view-model properties whose bits are
 * set and writes them into the text fields, title, alert layout, save button and progress bar.
 * Four inverse listeners copy edited text back into the view model. Each observed property has its
 * own bit from 0x4 to 0x200, 0x1 covers the whole view model, 0x2 the click handler and 0x400 a
 * full invalidation, all under the binding's lock.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.presentation.dashboard.settings.myAccount.UserAccountViewModel;

/**
 * Implements ItemClickAction so both indexed listeners, ids 1 and 2, call back into onItemClick.
 */
public class MyAccountBindingImpl extends MyAccountBinding implements IndexedClickListener.ItemClickAction {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by id rather than by binding tag, mapped to slots 11 to 18 of the array that
     * mapBindings fills.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aUserAccount_layoutNetworkAlert, 11);
        sViewsWithIds.put(R.id.aUserAccount_tvTitle, 12);
        sViewsWithIds.put(R.id.aUserAccount_ivAddPicture, 13);
        sViewsWithIds.put(R.id.aUserAccount_cvPicture, 14);
        sViewsWithIds.put(R.id.aUserAccount_tvDescName, 15);
        sViewsWithIds.put(R.id.aUserAccount_tvDescLastName, 16);
        sViewsWithIds.put(R.id.aUserAccount_tvDescPhone, 17);
        sViewsWithIds.put(R.id.aUserAccount_tvDescEmail, 18);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    /**
     * Held only in this class, from slot 9. It is shown while the view model reports loading.
     */
    private final android.widget.ProgressBar mProgressBar;
    // listeners
    private final android.view.View.OnClickListener mSaveClickListener;
    /**
     * Remove-photo listener with id 1, attached to removePhotoText.
     */
    private final android.view.View.OnClickListener mPictureClickListener;
    /**
     * Runs when the email field's text changes and writes the text back through setEmail. With no
     * view model, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener mEmailTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            java.lang.String viewModelEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailField);
            // is viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.velnovan.newaxessnow.presentation.dashboard.settings.myAccount.UserAccountViewModel viewModel = com.velnovan.newaxessnow.binding.MyAccountBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmail(((java.lang.String) (viewModelEmail)));
            }
        }
    };
    /**
     * Same pattern for the last-name field, through setLastName.
     */
    private androidx.databinding.InverseBindingListener mLastNameTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            java.lang.String viewModelLastName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameField);
            // is viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.velnovan.newaxessnow.presentation.dashboard.settings.myAccount.UserAccountViewModel viewModel = com.velnovan.newaxessnow.binding.MyAccountBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLastName(((java.lang.String) (viewModelLastName)));
            }
        }
    };
    /**
     * Same pattern for the first-name field, through setFirstName.
     */
    private androidx.databinding.InverseBindingListener mFirstNameTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            java.lang.String viewModelFirstName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameField);
            // is viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.velnovan.newaxessnow.presentation.dashboard.settings.myAccount.UserAccountViewModel viewModel = com.velnovan.newaxessnow.binding.MyAccountBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setFirstName(((java.lang.String) (viewModelFirstName)));
            }
        }
    };
    /**
     * Same pattern for the masked phone field, passing its text as a String to setPhone.
     */
    private androidx.databinding.InverseBindingListener mPhoneTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            java.lang.String viewModelPhone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneMask);
            // is viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.velnovan.newaxessnow.presentation.dashboard.settings.myAccount.UserAccountViewModel viewModel = com.velnovan.newaxessnow.binding.MyAccountBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPhone(((java.lang.String) (viewModelPhone)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public MyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 19 slots: 0 is the root, and 11 to 18 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the view model. The order of the views follows
        // the base class constructor's parameters.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (br.com.dalvovex.lib.beagle.components.edittextmask.EditTextMask) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            );
        // Clears the layout tags that located these views. Views found through sViewsWithIds are
        // not touched.
        this.emailField.setTag(null);
        this.lastNameField.setTag(null);
        this.firstNameField.setTag(null);
        this.phoneMask.setTag(null);
        this.networkAlertLayout.setTag(null);
        this.addPictureButton.setTag(null);
        this.titleText.setTag(null);
        this.removePhotoText.setTag(null);
        this.saveButton.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mProgressBar = (android.widget.ProgressBar) bindings[9];
        this.mProgressBar.setTag(null);
        setRootTag(root);
        // listeners
        mSaveClickListener = new IndexedClickListener(this, 2);
        mPictureClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x400, which every update mask in executeBindings
                // includes. The next bind therefore refreshes every view and attaches all
                // listeners.
                mDirtyFlags = 0x400L;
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
        // Id 1 takes the click handler and id 84 takes the view model. Any other id returns false,
        // and a value of the wrong type fails its cast.
        if (1 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (84 == variableId) {
            setViewModel((com.velnovan.newaxessnow.presentation.dashboard.settings.myAccount.UserAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 2: {
                // viewModel
                com.velnovan.newaxessnow.presentation.dashboard.settings.myAccount.UserAccountViewModel viewModel = com.velnovan.newaxessnow.binding.MyAccountBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onUpdateInformationClick(view);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velnovan.newaxessnow.presentation.dashboard.settings.myAccount.UserAccountViewModel viewModel = com.velnovan.newaxessnow.binding.MyAccountBindingImpl.this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.removeImage();
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.velnovan.newaxessnow.presentation.dashboard.settings.myAccount.UserAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.velnovan.newaxessnow.presentation.dashboard.settings.myAccount.UserAccountViewModel ViewModel, int fieldId) {
        // Maps each property id the view model reports to its own bit. Id 0 sets 0x1, which every
        // read mask contains, so it refreshes all views. Unknown ids return false and cause no
        // rebind. Example: id 52 sets 0x40, so only the phone passes its 0x441 test on the next
        // bind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(com.velnovan.newaxessnow.presentation.dashboard.settings.myAccount.UserAccountViewModel ViewModel) {
        // Moves the change observer to the new view model under local field 0 before the field is
        // replaced. Bit 0x1 then refreshes every view that depends on the view model.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. Changes made during the bind set new bits and
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field values
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        UserAccountViewModel viewModel = this.viewModel;
        int networkAlertVisibility = 0;
        java.lang.String viewModelDescription;
        int saveButtonVisibility;
        int progressBarVisibility;
        java.lang.String viewModelLastName;
        java.lang.String viewModelFirstName;
        java.lang.String viewModelEmail;
        boolean viewModelUpdateEnabled;
        java.lang.String viewModelPhone;

        // 0x7fd is every bit except 0x2, so a change to the click handler alone skips all reads.
        if ((dirtyFlags & 0x7fdL) != 0) {
            // read viewModel.description
            viewModelDescription = (dirtyFlags & 0x409L) != 0 && viewModel != null ? viewModel.getParkerMemberId() : null;
            // Bit 0x100, together with 0x1 or 0x400, triggers rereading the loading state. A null
            // view model counts as not loading, which gives a visible save button and a gone
            // progress bar.
            long profilePictureDirtyFlags = dirtyFlags & 0x501L;
            if (profilePictureDirtyFlags != 0) {
                boolean viewModelProfilePictureEnabled;
                if (viewModel != null) {
                    // read viewModel.profilePictureEnabled
                    viewModelProfilePictureEnabled = viewModel.isLoading();
                }
                else {
                    viewModelProfilePictureEnabled = false;
                }
                if (profilePictureDirtyFlags != 0) {
                    if (viewModelProfilePictureEnabled) {
                        dirtyFlags |= 0x1000L | 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x800L | 0x8000L;
                    }
                }
                // saveButton steps aside while the progress bar is shown
                saveButtonVisibility = viewModelProfilePictureEnabled ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                progressBarVisibility = viewModelProfilePictureEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                // These zeros are never applied, because the views they feed are updated only
                // under the same 0x501 mask.
                saveButtonVisibility = 0;
                progressBarVisibility = 0;
            }
            // read viewModel.lastName
            viewModelLastName = (dirtyFlags & 0x421L) != 0 && viewModel != null ? viewModel.getLastName() : null;
            // read viewModel.firstName
            viewModelFirstName = (dirtyFlags & 0x411L) != 0 && viewModel != null ? viewModel.getFirstName() : null;
            // read viewModel.email
            viewModelEmail = (dirtyFlags & 0x481L) != 0 && viewModel != null ? viewModel.getEmail() : null;
            // read viewModel.updateEnabled
            viewModelUpdateEnabled = (dirtyFlags & 0x601L) != 0 && viewModel != null ? viewModel.isUpdateEnabled() : false;
            // read viewModel.phone
            viewModelPhone = (dirtyFlags & 0x441L) != 0 && viewModel != null ? viewModel.getPhone() : null;
            // Example: if only 0x4 is set, the masked value is 0x4, so the alert flag is reread.
            // If getUserPhotosEnabled returns false the layout becomes GONE; otherwise it keeps
            // the initial 0, which is VISIBLE.
            long networkAlertDirtyFlags = dirtyFlags & 0x405L;
            if (networkAlertDirtyFlags != 0) {
                boolean viewModelNetworkAlertVisible;
                if (viewModel != null) {
                    viewModelNetworkAlertVisible = viewModel.getUserPhotosEnabled();
                }
                else {
                    viewModelNetworkAlertVisible = false;
                }
                if (networkAlertDirtyFlags != 0) {
                    dirtyFlags |= viewModelNetworkAlertVisible ? 0x4000L : 0x2000L;
                }
                if (!viewModelNetworkAlertVisible) {
                    networkAlertVisibility = android.view.View.GONE;
                }
            }
        }
        else {
            // No model bit is set, so these defaults go unused; every setter that reads them needs
            // a bit from 0x7fd.
            viewModelDescription = null;
            viewModelLastName = null;
            viewModelFirstName = null;
            viewModelEmail = null;
            viewModelPhone = null;
            networkAlertVisibility = 0;
            viewModelUpdateEnabled = false;
            saveButtonVisibility = 0;
            progressBarVisibility = 0;
        }
        // Each view is written only when its own mask matches. A change to one property does not
        // rewrite the other fields.
        if ((dirtyFlags & 0x481L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, viewModelEmail);
        }
        // 0x400 is set only by invalidateAll, so listeners are attached on the first bind
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, mEmailTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameField, null, null, null, mLastNameTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameField, null, null, null, mFirstNameTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneMask, null, null, null, mPhoneTextWatcher);
            this.removePhotoText.setOnClickListener(mPictureClickListener);
            this.saveButton.setOnClickListener(mSaveClickListener);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameField, viewModelLastName);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameField, viewModelFirstName);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneMask, viewModelPhone);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            this.networkAlertLayout.setVisibility(networkAlertVisibility);
        }
        // 0x402 reattaches the click handler on a full bind or after setClickHandler. A null
        // handler clears the listener.
        if ((dirtyFlags & 0x402L) != 0) {
            this.addPictureButton.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDescription);
        }
        // The enabled state follows isUpdateEnabled. With no view model it is false, so the button
        // is disabled.
        if ((dirtyFlags & 0x601L) != 0) {
            this.saveButton.setEnabled(viewModelUpdateEnabled);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.saveButton.setVisibility(saveButtonVisibility);
            this.mProgressBar.setVisibility(progressBarVisibility);
        }
    }
}
