/*
 * Binds an add-or-edit additional-user form to an AddEditAdditionalUserViewModel in both
 * directions. Observable fields on the view model report changes through onFieldChange, which sets
 * bits in mDirtyFlags. executeBindings later takes and clears those bits and pushes only the
 * affected values into the views. Five inverse listeners copy what the user types or toggles back
 * into the view model's observable fields, and three IndexedClickListener instances route taps on
 * close, cancel and save into onItemClick by index. Until setViewModel (directly or through
 * setVariable) supplies a view model, bound values are null or false and clicks do nothing.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.add.AddEditAdditionalUserViewModel;

/**
 * Implements ItemClickAction so each IndexedClickListener can call back into onItemClick with its
 * own index.
 */
public class AddUserAccountBindingImpl extends AddAdditionalUserBindingBase implements IndexedClickListener.ItemClickAction {

    /**
     * The layout has no included layouts, so mapBindings gets null for that table.
     */
    private static final ViewDataBinding.IncludedLayouts NO_CACHED_ID = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can still find them; these take slots 12 to 19, while slots 0 to 11 are the
     * views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.aUserAccount_layoutNetworkAlert, 12);
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.aUserAccount_ivAddPicture, 13);
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.aUserAccount_cvPicture, 14);
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.aUserAccount_tvDescName, 15);
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.aUserAccount_tvDescLastName, 16);
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.aUserAccount_tvDescPhone, 17);
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.aUserAccount_tvDescEmail, 18);
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.imgMasterUser, 19);
    }

    // Two-way binding: writes the edited text back into viewModel.name
    private androidx.databinding.InverseBindingListener nameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            AddEditAdditionalUserViewModel viewModel = AddUserAccountBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelName = viewModel.getFirstName();
                if (viewModelName != null) {
                    viewModelName.set(text);
                }
            }
        }
    };
    // Two-way binding: writes the edited text back into viewModel.email
    private androidx.databinding.InverseBindingListener emailWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            AddEditAdditionalUserViewModel viewModel = AddUserAccountBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.set(text);
                }
            }
        }
    };
    // Two-way binding: writes the edited text back into viewModel.lastName
    private androidx.databinding.InverseBindingListener lastNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // documentEdit is the field whose text is stored as the last name, matching
            // executeBindings, which fills documentEdit from getLastName.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(documentEdit);
            AddEditAdditionalUserViewModel viewModel = AddUserAccountBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLastName = viewModel.getLastName();
                if (viewModelLastName != null) {
                    viewModelLastName.set(text);
                }
            }
        }
    };
    // Two-way binding: writes the edited text back into viewModel.phone
    private androidx.databinding.InverseBindingListener phoneWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            AddEditAdditionalUserViewModel viewModel = AddUserAccountBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.set(text);
                }
            }
        }
    };
    // Two-way binding: writes the switch state back into viewModel.master
    private androidx.databinding.InverseBindingListener enabledWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The primitive is autoboxed on set, so this side never writes a null Boolean, while
            // the read side still guards with safeUnbox.
            boolean checked = activeSwitch.isChecked();
            AddEditAdditionalUserViewModel viewModel = AddUserAccountBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelMaster = viewModel.getMasterUser();
                if (viewModelMaster != null) {
                    viewModelMaster.set(checked);
                }
            }
        }
    };

    /**
     * Root layout of the form, held from slot 0 of the bindings array.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Close action, attached to closeButton and routed to onItemClick case 1.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Progress bar from slot 11, visible only while the view model reports loading.
     */
    private final ProgressBar mboundView11;
    /**
     * Cancel action, attached to cancelButton and routed to onItemClick case 2.
     */
    private final View.OnClickListener mCallback2;
    /**
     * Save action, attached to saveButton and routed to onItemClick case 3.
     */
    private final View.OnClickListener mCallback3;

    /**
     * Bit set of pending updates: 0x1 master, 0x2 first name, 0x4 phone, 0x8 email, 0x10 last
     * name, 0x20 view model replaced or all its properties changed, 0x40 editing, 0x80
     * photoUploadEnabled, 0x100 loading, 0x200 full rebind. Starting at -1 makes every bit read as
     * pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns a 20-slot array of views, which the private
     * constructor unpacks by position.
     */
    public AddUserAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, NO_CACHED_ID, sViewsWithIds));
    }

    private AddUserAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The 6 is the number of observable slots this binding tracks, matching local field ids 0
        // to 5 in onFieldChange; each cast takes a view from a fixed slot of bindings.
        super(bindingComponent, root, 6, (de.hdodenhof.circleimageview.CircleImageView) bindings[14], (androidx.appcompat.widget.AppCompatEditText) bindings[7], (androidx.appcompat.widget.AppCompatEditText) bindings[5], (androidx.appcompat.widget.AppCompatEditText) bindings[4], (br.com.dalvovex.lib.beagle.components
                .edittextmask.EditTextMask) bindings[6], (android.widget.FrameLayout) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[13], (androidx.appcompat.widget.AppCompatImageButton) bindings[2], (android.view.View) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatButton) bindings[9], (androidx.appcompat.widget.AppCompatButton) bindings[10], (androidx.appcompat.widget.AppCompatImageView) bindings[19], (android.widget.Switch) bindings[8]);
        // Clears the tags that mapBindings used to find each bound view; together with mboundView0
        // and mboundView11 below, these cover slots 0 to 11.
        this.nameEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.documentEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.contentFrame.setTag(null);
        this.closeButton.setTag(null);
        this.phoneLabel.setTag(null);
        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.activeSwitch.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback3 = new IndexedClickListener(this, 3);
        // Schedules the first full bind, which is also the pass that attaches all listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the initial -1, means executeBindings still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x200 alone; every update mask in executeBindings contains
            // 0x200, so all values are reread, and the listener block, which tests 0x200 only,
            // runs as well.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 master, 1 first name, 2 phone,
        // 3 email, 4 last name, 5 the view model itself. Returning true makes the binding request
        // a rebind; false, including for an unknown slot, leaves it alone.
        switch (localFieldId) {
            case 0 :
                return onEnabledDirty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onNameDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPhoneDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onEmailDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onLastNameDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onViewModelDirty((com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.add.AddEditAdditionalUserViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means every property changed and sets 0x20, which every update mask in
     * executeBindings contains, so everything is reread. The other three ids set only their own
     * bit, and any other property id returns false, so no rebind happens.
     */
    private boolean onViewModelDirty(com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.add.AddEditAdditionalUserViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // editing
        else if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // photoUploadEnabled
        else if (fieldId == 80) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // loading
        else if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each single-field handler sets only its own bit, and only when the field reports fieldId 0,
     * a change of its value; any other id returns false.
     */
    private boolean onLastNameDirty(androidx.databinding.ObservableField<java.lang.String> LastName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailDirty(androidx.databinding.ObservableField<java.lang.String> Email, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneDirty(androidx.databinding.ObservableField<java.lang.String> Phone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameDirty(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledDirty(androidx.databinding.ObservableField<java.lang.Boolean> Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 84, the viewModel variable, is accepted; any other id returns false, so the
     * caller can tell this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // viewModel
        if (84 == variableId) {
            setViewModel((com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.add.AddEditAdditionalUserViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each branch does nothing when viewModel is null, so taps before setViewModel are ignored.
     */
    @Override
    public final void onItemClick(int itemFlag, View view) {
        switch(itemFlag) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // Close reads the finish callback through the BaseViewModel type and invokes it
                // only when it is non-null; the Unit result is discarded.
                br.com.dalvovex.lib.beagle.base.BaseViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onCloseClicked
                    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClickedCast = null;
                    // viewModel.onCloseClicked
                    viewModelOnCloseClickedCast = viewModel.getOnFinish();
                    // viewModel.onCloseClicked != null
                    boolean viewModelOnCloseClickedCastJavaLangObjectNull = false;
                    // viewModel.onCloseClicked != null
                    viewModelOnCloseClickedCastJavaLangObjectNull = (viewModelOnCloseClickedCast) != (null);
                    if (viewModelOnCloseClickedCastJavaLangObjectNull) {


                        // viewModel.onCloseClicked.invoke()
                        kotlin.Unit viewModelOnCloseClickedInvoke = viewModelOnCloseClickedCast.invoke();
                    }
                }
                break;
            }
            // Save delegates straight to the view model; the button is disabled while loading, so
            // taps then don't reach here.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.add.AddEditAdditionalUserViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.saveAdditionalUser()
                    viewModel.saveAdditionalUser();
                }
                break;
            }
            // The cancel button calls confirmDeletion and is visible only while editing, so in the
            // new-user state this branch can't be reached from the screen.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.add.AddEditAdditionalUserViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.confirmDeletion()
                    viewModel.confirmDeletion();
                }
                break;
            }
        }
    }
    /**
     * Registers slot 5 for the new view model's property changes (replacing any earlier
     * registration), stores it, marks 0x20 so every value is reread, notifies observers of
     * variable 84, then schedules a rebind. Passing null unregisters, and the next pass binds null
     * and false values.
     */
    public void setViewModel(com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.add.AddEditAdditionalUserViewModel Viewmodel) {
        updateRegistration(5, Viewmodel);
        this.viewModel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during this pass sets a fresh
        // bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMaster = null;
        java.lang.Boolean viewModelMasterGet = null;
        int viewModelPhotoUploadEnabledViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMaster = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelPhone = null;
        boolean viewModelEditing = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLastName = null;
        java.lang.String viewModelEditingTitleTextStringEditUserStringNewUser = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        int viewModelEditingViewVISIBLEViewGONE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelEmail = null;
        boolean viewModelIsLoadingInvLoading = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelEditingSaveButtonStringSaveStringAddUser = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
        // All reads below use this local copy, so a setViewModel call during the pass can't mix
        // values from two view models.
        com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.add.AddEditAdditionalUserViewModel ViewModel = this.viewModel;
        boolean viewModelPhotoUploadEnabled = false;

        // Example: toggling only the master switch sets 0x1; 0x221 & 0x1 is nonzero, so this block
        // runs, while 0x222 & 0x1 is zero, so the name block is skipped.
        if ((dirtyFlags & 0x221L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.master
                    viewModelMaster = ViewModel.getMasterUser();
                }
                // Re-registers slot 0 on whichever field the view model holds now, so replacing
                // the ObservableField object itself is tracked; a null field clears the
                // registration.
                updateRegistration(0, viewModelMaster);



                if (viewModelMaster != null) {
                    // read ViewModel.master.get()
                    viewModelMasterGet = viewModelMaster.get();
                }
                // safeUnbox turns a null Boolean into false, so the switch shows unchecked when
                // there is no value.
                androidxDatabindingViewDataBindingSafeUnboxViewModelMaster = ViewDataBinding.safeUnbox(viewModelMasterGet);
        }
        if ((dirtyFlags & 0x222L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.name
                    viewModelName = ViewModel.getFirstName();
                }
                updateRegistration(1, viewModelName);



                // With no view model or no field, the text stays null and the edit box is emptied.
                if (viewModelName != null) {
                    // read ViewModel.name.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelName = viewModelName.get();
                }
        }
        if ((dirtyFlags & 0x224L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.phone
                    viewModelPhone = ViewModel.getPhone();
                }
                updateRegistration(2, viewModelPhone);



                if (viewModelPhone != null) {
                    // read ViewModel.phone.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPhone = viewModelPhone.get();
                }
        }
        // Mask 0x2a0 combines photoUploadEnabled (0x80), view model (0x20) and full rebind
        // (0x200); GONE removes the picture frame from the layout entirely.
        if ((dirtyFlags & 0x2a0L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.photoUploadEnabled
                    viewModelPhotoUploadEnabled = ViewModel.getPhotoUploadEnabled();
                }
            if((dirtyFlags & 0x2a0L) != 0) {
                if(viewModelPhotoUploadEnabled) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read ViewModel.photoUploadEnabled ? View.VISIBLE : View.GONE
                viewModelPhotoUploadEnabledViewVISIBLEViewGONE = ((viewModelPhotoUploadEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x320 combines loading (0x100) with 0x20 and 0x200; one loading value drives both
        // the progress bar and the enabled state of two buttons.
        if ((dirtyFlags & 0x320L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.isLoading
                    viewModelIsLoading = ViewModel.isLoading();
                }
            if((dirtyFlags & 0x320L) != 0) {
                if(viewModelIsLoading) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read !ViewModel.isLoading
                viewModelIsLoadingInvLoading = !viewModelIsLoading;
                // read ViewModel.isLoading ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x228L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.email
                    viewModelEmail = ViewModel.getEmail();
                }
                updateRegistration(3, viewModelEmail);



                if (viewModelEmail != null) {
                    // read ViewModel.email.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmail = viewModelEmail.get();
                }
        }
        if ((dirtyFlags & 0x230L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.lastName
                    viewModelLastName = ViewModel.getLastName();
                }
                updateRegistration(4, viewModelLastName);



                if (viewModelLastName != null) {
                    // read ViewModel.lastName.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLastName = viewModelLastName.get();
                }
        }
        // Mask 0x260 combines editing (0x40) with 0x20 and 0x200; editing chooses the title text,
        // cancel visibility and save label together.
        if ((dirtyFlags & 0x260L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.editing
                    viewModelEditing = ViewModel.getEditing();
                }
            if((dirtyFlags & 0x260L) != 0) {
                if(viewModelEditing) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read ViewModel.editing ? @string/edit_user : @string/new_user
                viewModelEditingTitleTextStringEditUserStringNewUser = ((viewModelEditing) ? (phoneLabel.getResources().getString(com.automatedvalet.axessnow.R.string.edit_user)) : (phoneLabel.getResources().getString(com.automatedvalet.axessnow.R.string.new_user)));


                // read ViewModel.editing ? View.VISIBLE : View.GONE
                viewModelEditingViewVISIBLEViewGONE = ((viewModelEditing) ? (View.VISIBLE) : (View.GONE));


                // read ViewModel.editing ? @string/save : @string/add_user
                viewModelEditingSaveButtonStringSaveStringAddUser = ((viewModelEditing) ? (saveButton.getResources().getString(com.automatedvalet.axessnow.R.string.save)) : (saveButton.getResources().getString(com.automatedvalet.axessnow.R.string.add_user)));
        }





        // TextViewBindingAdapter.setText compares with the current text and returns without
        // writing when they match, so text bound back after a watcher fires doesn't rewrite the
        // field.
        if ((dirtyFlags & 0x222L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, androidxDatabindingViewDataBindingSafeUnboxViewModelName);
        }
        // Listeners are attached only on a full rebind, not when the view model is swapped; the
        // watchers and onItemClick read this.viewModel at event time, so they still follow a new
        // view model.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (androidx.databinding.InverseBindingListener) this.nameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (androidx.databinding.InverseBindingListener) this.emailWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.documentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (androidx.databinding.InverseBindingListener) this.lastNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (androidx.databinding.InverseBindingListener) this.phoneWatcher);
            this.closeButton.setOnClickListener(this.mCallback1);
            this.cancelButton.setOnClickListener(this.mCallback2);
            this.saveButton.setOnClickListener(this.mCallback3);
            // The switch gets no plain change listener, only the inverse listener that writes to
            // the master field.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.activeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener) null, enabledWatcher);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, androidxDatabindingViewDataBindingSafeUnboxViewModelEmail);
        }
        if ((dirtyFlags & 0x230L) != 0) {
            // documentEdit shows the last name, matching what lastNameWatcher writes back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentEdit, androidxDatabindingViewDataBindingSafeUnboxViewModelLastName);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, androidxDatabindingViewDataBindingSafeUnboxViewModelPhone);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            this.contentFrame.setVisibility(viewModelPhotoUploadEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLabel, viewModelEditingTitleTextStringEditUserStringNewUser);
            this.cancelButton.setVisibility(viewModelEditingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, viewModelEditingSaveButtonStringSaveStringAddUser);
        }
        // While loading, cancel and save are disabled together and the progress bar shows; both
        // buttons are re-enabled when loading turns false.
        if ((dirtyFlags & 0x320L) != 0) {
            this.cancelButton.setEnabled(viewModelIsLoadingInvLoading);
            this.saveButton.setEnabled(viewModelIsLoadingInvLoading);
            this.mboundView11.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // setChecked changes the switch only when its state differs, so rebinding the same
            // value does not fire enabledWatcher again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.activeSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelMaster);
        }
    }
}
