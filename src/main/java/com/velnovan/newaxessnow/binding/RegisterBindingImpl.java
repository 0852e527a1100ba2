/*
 * Binds the user-registration screen's widgets to a UserRegistrationViewModel and sends user
 * actions back to it. Observable fields of the view model are registered in nine numbered slots,
 * and each change sets a bit in mDirtyFlags. executeBindings later reads and clears those bits and
 * pushes only the affected values into the views. Clicks, a focus callback and three inverse text
 * listeners carry input the other way, into view-model methods and fields. Setting the view model
 * or calling invalidateAll schedules a rebind, and the first full pass is what attaches every
 * listener.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalvovex.lib.beagle.binding.ViewBindingAdapter;
import br.com.dalvovex.lib.beagle.components.edittextmask.EditTextMask;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.binding.listener.IndexedThunk;
import com.velnovan.newaxessnow.core.persistence.user.UserLocation;
import com.velnovan.newaxessnow.presentation.userRegistration.RegistrationStep;
import com.velnovan.newaxessnow.presentation.userRegistration.UserRegistrationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements both callback interfaces so that the IndexedClickListener and IndexedThunk objects
 * built in the constructor, which receive this instance, can reach onItemClick and run here.
 */
public class RegisterBindingImpl extends UserRegistrationBinding implements IndexedClickListener.ItemClickAction, IndexedThunk.IndexedAction {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that have no binding expressions to their indexes in the array
     * filled by mapBindings (16 to 21). The constructor passes those indexes to the superclass
     * without setting tags or listeners on them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.aRegister_layoutNetworkAlert, 16);
        sViewsWithIds.put(R.id.aRegister_ivHeader, 17);
        sViewsWithIds.put(R.id.aRegister_ivLogo, 18);
        sViewsWithIds.put(R.id.aRegister_ivHeader_tvTitle, 19);
        sViewsWithIds.put(R.id.aRegister_ivHeader_tvSubtitle, 20);
        sViewsWithIds.put(R.id.aRegister_tvLocationCode, 21);
    }
    /**
     * These three inverse listeners are attached as text watchers in the first full rebind. Each
     * copies the current text of one edit field into a view-model ObservableField, which makes
     * those fields two-way.
     */
    private InverseBindingListener emailWatcher;
    private InverseBindingListener phoneWatcher;
    private InverseBindingListener codeWatcher;
    /**
     * One bit per source of change, set under the instance lock. 0x01 to 0x100 are the nine
     * observable slots, 0x80 also means the view model itself changed, 0x200 is the enabled
     * provider, 0x400 is view-model property 44 and 0x800 is a full invalidation. Bits above 0x800
     * are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    private final FrameLayout mProgressRoot;
    private final ProgressBar mProgressTop;
    private final ProgressBar mProgressBottom;
    private final ProgressBar mProgressCenter;
    /**
     * Each click listener carries a source id, and the ids passed in the constructor match the
     * cases in onItemClick.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final Function0 mCallback1;
    public RegisterBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 22 is the total count of views collected from the layout into the bindings array,
        // indexes 0 to 21.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }
    private RegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here is the number of observable slots, matching cases 0 to 8 in
        // onFieldChange. Array indexes pick each widget out of the mapped views.
        super(bindingComponent, root, 9, (AppCompatButton) bindings[14], (AppCompatButton) bindings[13], (AppCompatButton) bindings[6], (AppCompatButton) bindings[5], (AppCompatImageButton) bindings[3], (EditTextMask) bindings[8], (AppCompatEditText) bindings[1], (AppCompatEditText) bindings[11], (AppCompatImageView) bindings[17], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[19], (AppCompatImageView) bindings[18], (View) bindings[16], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[10]);
        // Runs when editMask's text changes and writes it into the view model's credential-input
        // field. If the view model or that field is null, the edit is dropped.
        this.emailWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String emailAddress = TextViewBindingAdapter.getTextString(editMask);
                final UserRegistrationViewModel viewModel = mViewModel;
                boolean viewModelNotNull = false;
                viewModelNotNull = (viewModel != null);
                boolean nameEmail = false;
                if (viewModelNotNull) {
                    ObservableField<String> credentialInput = viewModel.getCredentialInput();
                    nameEmail = (credentialInput != null);
                    if (nameEmail) {
                        credentialInput.set(((String) (emailAddress)));
                    }
                }
            }
        };
        // Writes editFirst's text into the view model's location-id field, skipping the write when
        // the view model or that field is null.
        this.phoneWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String locationId = TextViewBindingAdapter.getTextString(editFirst);
                final UserRegistrationViewModel viewModel = mViewModel;
                boolean viewModelNotNull = false;
                viewModelNotNull = (viewModel != null);
                boolean nameEmail = false;
                if (viewModelNotNull) {
                    ObservableField<String> locationIdLiveData = viewModel.getLocationId();
                    nameEmail = (locationIdLiveData != null);
                    if (nameEmail) {
                        locationIdLiveData.set(((String) (locationId)));
                    }
                }
            }
        };
        // Writes editSecond's text into the view model's user-id field, with the same null checks
        // as the other two watchers.
        this.codeWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String userIdText = TextViewBindingAdapter.getTextString(editSecond);
                final UserRegistrationViewModel viewModel = mViewModel;
                boolean viewModelNotNull = false;
                viewModelNotNull = (viewModel != null);
                boolean nameEmail = false;
                if (viewModelNotNull) {
                    ObservableField<String> userIdLiveData = viewModel.getUserId();
                    nameEmail = (userIdLiveData != null);
                    if (nameEmail) {
                        userIdLiveData.set(((String) (userIdText)));
                    }
                }
            }
        };
        // Temporarily marks every bit. invalidateAll at the end of the constructor replaces this
        // with the single full-rebind bit 0x800.
        this.mDirtyFlags = -1L;
        // Clearing each tag removes the binding tag left on the view by the layout, so the views
        // do not carry it after binding.
        this.btnFirst.setTag(null);
        this.btnSecond.setTag(null);
        this.btnThird.setTag(null);
        this.btnFourth.setTag(null);
        this.buttonIcon.setTag(null);
        this.editMask.setTag(null);
        this.editFirst.setTag(null);
        this.editSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        this.textSixth.setTag(null);
        this.textSeventh.setTag(null);
        // The root frame and the three progress bars are held only by this class, not by the
        // generated superclass fields.
        this.mProgressRoot = (((android.widget.FrameLayout) (bindings[0])));
        this.mProgressRoot.setTag(null);
        this.mProgressTop = (((android.widget.ProgressBar) (bindings[12])));
        this.mProgressTop.setTag(null);
        this.mProgressBottom = (((android.widget.ProgressBar) (bindings[2])));
        this.mProgressBottom.setTag(null);
        this.mProgressCenter = (((android.widget.ProgressBar) (bindings[9])));
        this.mProgressCenter.setTag(null);
        setRootTag(root);
        // The numbers 2 to 7 are the sourceId values onItemClick switches on. They are tied to
        // specific widgets only in the 0x800 block of executeBindings.
        this.mCallback2 = (new IndexedClickListener(this, 2));
        this.mCallback6 = (new IndexedClickListener(this, 6));
        this.mCallback3 = (new IndexedClickListener(this, 3));
        this.mCallback7 = (new IndexedClickListener(this, 7));
        this.mCallback4 = (new IndexedClickListener(this, 4));
        this.mCallback5 = (new IndexedClickListener(this, 5));
        // Id 1 routes to run, which calls onContinue. This object is attached as editFirst's focus
        // callback.
        this.mCallback1 = (new IndexedThunk(this, 1));
        // Must come last, after every field and listener exists, because it requests the rebind
        // whose first pass uses them.
        invalidateAll();
    }
    /**
     * Slot 7 holds the view model itself. Field id 0 sets 0x80, which appears in every mask in
     * executeBindings, so all values are re-read. Id 44 sets 0x400, which only re-evaluates the
     * loading state and the three progress bars. Any other property id is ignored and returns
     * false.
     */
    private boolean onViewModelChanged(UserRegistrationViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered in executeBindings with the credential-input field, so its changes set
     * 0x02 and refresh editMask's text and the centre progress bar.
     */
    private boolean onNameChanged(ObservableField<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 holds the step field. Bit 0x01 re-derives the enabled and visibility states of the
     * buttons and fields.
     */
    private boolean onStepChanged(ObservableField<RegistrationStep> Step, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered with the email-method-selected field. Bit 0x100 feeds the editMask hint
     * and input-type masks and btnFourth's enabled state.
     */
    private boolean onLoadingChanged(ObservableField<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the location field. Bit 0x20 is part of the bottom progress bar's mask.
     */
    private boolean onLocationChanged(ObservableField<UserLocation> Location, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered with the location-id field, which is shown in editFirst.
     */
    private boolean onPhoneChanged(ObservableField<String> Phone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is registered with the selected-method field, which is shown in textFourth.
     */
    private boolean onCodeChanged(ObservableField<String> Code, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered with the phone-method-selected field. Bit 0x10 affects btnThird and
     * editMask's hint and input type.
     */
    private boolean onEnabledChanged(ObservableField<Boolean> Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered with the user-id field, which is shown in editSecond and drives the top
     * progress bar.
     */
    private boolean onEmailChanged(ObservableField<String> Email, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStepChanged(((ObservableField<RegistrationStep>) (object)), fieldId);
            case 1:
                return onNameChanged(((ObservableField<String>) (object)), fieldId);
            case 2:
                return onEmailChanged(((ObservableField<String>) (object)), fieldId);
            case 3:
                return onPhoneChanged(((ObservableField<String>) (object)), fieldId);
            case 4:
                return onEnabledChanged(((ObservableField<Boolean>) (object)), fieldId);
            case 5:
                return onLocationChanged(((ObservableField<UserLocation>) (object)), fieldId);
            case 6:
                return onCodeChanged(((ObservableField<String>) (object)), fieldId);
            case 7:
                return onViewModelChanged(((UserRegistrationViewModel) (object)), fieldId);
            case 8:
                return onLoadingChanged(((ObservableField<Boolean>) (object)), fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setEnabledProvider((Function0) variable);
        }
        else if (84 == variableId) {
            setViewModel((UserRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public final Unit run(int sourceId) {
        UserRegistrationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onContinue();
        }
        return null;
    }
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        UserRegistrationViewModel viewModel;
        switch (sourceId) {
            case 2: {
                Function0<Boolean> enabledProvider = mEnabledCallback;
                UserRegistrationViewModel registrationViewModel = mViewModel;
                if (registrationViewModel != null) {
                    registrationViewModel.startScanner(enabledProvider);
                }
                return;
            }
            case 3:
                viewModel = mViewModel;
                if (viewModel != null) {
                    break;
                }
                return;
            case 4:
                viewModel = mViewModel;
                if (viewModel != null) {
                    break;
                }
                return;
            case 5: {
                UserRegistrationViewModel registrationViewModel = mViewModel;
                if (registrationViewModel != null) {
                    registrationViewModel.onBack();
                }
                return;
            }
            case 6: {
                UserRegistrationViewModel registrationViewModel = mViewModel;
                if (registrationViewModel != null) {
                    registrationViewModel.onContinue();
                }
                return;
            }
            case 7: {
                UserRegistrationViewModel registrationViewModel = mViewModel;
                if (registrationViewModel != null) {
                    registrationViewModel.navigateToLogin();
                }
                return;
            }
            default:
                return;
        }
        // both method buttons share this handler
        viewModel.onMethodSelected(callbackArg_0);
    }
    @Override
    public void setEnabledProvider(Function0<Boolean> EnabledProvider) {
        this.mEnabledCallback = EnabledProvider;
        synchronized(this) {
            mDirtyFlags |= 0x0200L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(UserRegistrationViewModel ViewModel) {
        // Re-registering slot 7 moves the change listener from the old view model to the new one.
        // A null view model leaves slot 7 unobserved.
        this.updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x0080L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserRegistrationViewModel viewModel = mViewModel;
        boolean emailMethodSelected;
        boolean stepNotEqualsStepLocation;
        boolean viewModelLoading;
        ObservableField<Boolean> phoneMethodSelectedLiveData;
        boolean stepEqualsStepAuthentication;
        boolean stepIsNotNull;
        int stepNotEqualsStepLocationValue0Int;
        ObservableField<String> userIdLiveData;
        ObservableField<String> credentialInputLiveData;
        boolean stepEqualsStepLocation;
        int stepEqualsStepCodeValue0Int;
        Boolean phoneMethodSelectedGet;
        String selectedMethodGet;
        boolean phoneMethodSelected;
        String userIdGet;
        String locationId;
        String credentialInputGet;
        // 0x0dff covers every bit except 0x200, so changing only the enabled provider skips all
        // recomputation.
        if ((dirtyFlags & 0x0dffL) != 0L) {
            // 0x0881 means step, view model or full rebind.
            long stepDirtyFlags = dirtyFlags & 0x0881L;
            if (stepDirtyFlags != 0L) {
                ObservableField<RegistrationStep> stepLiveData;
                if (viewModel != null) {
                    stepLiveData = viewModel.getStep();
                } else {
                    stepLiveData = null;
                }
                updateRegistration(0, stepLiveData);
                RegistrationStep step;
                if (stepLiveData != null) {
                    step = stepLiveData.get();
                } else {
                    step = null;
                }
                // Example: step LOCATION gives stepNotEqualsStepLocation false and visibility 8
                // (GONE) for btnThird, btnFourth, editMask, textThird and textFourth, while
                // buttonIcon and editFirst become enabled. A null step disables btnFirst and
                // leaves those views visible.
                stepNotEqualsStepLocation = step != RegistrationStep.LOCATION;
                stepEqualsStepAuthentication = step == RegistrationStep.AUTHENTICATION;
                boolean stepEqualsStepCode = step == RegistrationStep.REGISTRATION;
                stepEqualsStepLocation = step == RegistrationStep.LOCATION;
                stepIsNotNull = step != null;
                if (stepDirtyFlags != 0L) {
                    dirtyFlags |= stepNotEqualsStepLocation ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x0881L) != 0L) {
                    dirtyFlags |= stepEqualsStepCode ? 0x8000000L : 0x4000000L;
                }
                // 0 and 8 are the View.VISIBLE and View.GONE values passed to setVisibility below.
                stepNotEqualsStepLocationValue0Int = stepNotEqualsStepLocation ? 0 : 8;
                stepEqualsStepCodeValue0Int = stepEqualsStepCode ? 0 : 8;
            } else {
                stepNotEqualsStepLocationValue0Int = 0;
                stepEqualsStepCodeValue0Int = 0;
                stepIsNotNull = false;
                stepEqualsStepLocation = false;
                stepEqualsStepAuthentication = false;
                stepNotEqualsStepLocation = false;
            }
            // Each field block follows the same pattern: take the field from the view model, or
            // null if there is none, register it in its slot, then read its value, null if the
            // field is null.
            if ((dirtyFlags & 0x0882L) != 0L) {
                if (viewModel != null) {
                    credentialInputLiveData = viewModel.getCredentialInput();
                } else {
                    credentialInputLiveData = null;
                }
                updateRegistration(1, credentialInputLiveData);
                if (credentialInputLiveData != null) {
                    credentialInputGet = credentialInputLiveData.get();
                } else {
                    credentialInputGet = null;
                }
            } else {
                credentialInputLiveData = null;
                credentialInputGet = null;
            }
            if ((dirtyFlags & 0x0884L) != 0L) {
                if (viewModel != null) {
                    userIdLiveData = viewModel.getUserId();
                } else {
                    userIdLiveData = null;
                }
                updateRegistration(2, userIdLiveData);
                if (userIdLiveData != null) {
                    userIdGet = userIdLiveData.get();
                } else {
                    userIdGet = null;
                }
            } else {
                userIdLiveData = null;
                userIdGet = null;
            }
            if ((dirtyFlags & 0x0888L) != 0L) {
                ObservableField<String> locationIdLiveData;
                if (viewModel != null) {
                    locationIdLiveData = viewModel.getLocationId();
                } else {
                    locationIdLiveData = null;
                }
                updateRegistration(3, locationIdLiveData);
                if (locationIdLiveData != null) {
                    locationId = locationIdLiveData.get();
                } else {
                    locationId = null;
                }
            } else {
                locationId = null;
            }
            // safeUnbox turns a null Boolean into false, so a missing phone field leaves btnThird
            // disabled. The 0x100000 and 0x100000000 checks here only see bits already present,
            // since the email block below sets them later. The phone logic is therefore repeated
            // in the block at 612.
            if ((dirtyFlags & 0x0890L) != 0L) {
                if (viewModel != null) {
                    phoneMethodSelectedLiveData = viewModel.getPhoneMethodSelected();
                } else {
                    phoneMethodSelectedLiveData = null;
                }
                updateRegistration(4, phoneMethodSelectedLiveData);
                if (phoneMethodSelectedLiveData != null) {
                    phoneMethodSelectedGet = phoneMethodSelectedLiveData.get();
                } else {
                    phoneMethodSelectedGet = null;
                }
                phoneMethodSelected = ViewDataBinding.safeUnbox(phoneMethodSelectedGet);
                if ((dirtyFlags & 0x100000L) != 0L) {
                    dirtyFlags |= phoneMethodSelected ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x100000000L) != 0L) {
                    dirtyFlags |= phoneMethodSelected ? 0x20000000L : 0x10000000L;
                }
            } else {
                phoneMethodSelectedGet = null;
                phoneMethodSelected = false;
                phoneMethodSelectedLiveData = null;
            }
            // isLoading is read as a plain value, not registered in a slot. A change in loading
            // reaches this pass only through view-model property 44 (0x400) or another bit in
            // 0x0ca6.
            if ((dirtyFlags & 0x0ca6L) != 0L) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoading();
                } else {
                    viewModelLoading = false;
                }
                // Records loading as a separate high bit for each progress bar that needs
                // recomputing: bottom (0x0ca0), centre (0x0c82) and top (0x0c84). The later blocks
                // test those bits, so the related field is re-read only while loading.
                if ((dirtyFlags & 0x0ca0L) != 0L) {
                    if (viewModelLoading) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x0c82L) != 0L) {
                    if (viewModelLoading) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x0c84L) != 0L) {
                    if (viewModelLoading) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                viewModelLoading = false;
            }
            // 0x08c0 is selected method, view model or full rebind. The value goes straight to
            // textFourth.
            if ((dirtyFlags & 0x08c0L) != 0L) {
                ObservableField<String> selectedMethodLiveData;
                if (viewModel != null) {
                    selectedMethodLiveData = viewModel.getSelectedMethod();
                } else {
                    selectedMethodLiveData = null;
                }
                updateRegistration(6, selectedMethodLiveData);
                if (selectedMethodLiveData != null) {
                    selectedMethodGet = selectedMethodLiveData.get();
                } else {
                    selectedMethodGet = null;
                }
            } else {
                selectedMethodGet = null;
            }
            // 0x0990 also covers the phone bit 0x10, so changing either method flag re-evaluates
            // both the hint and the input type.
            long emailDirtyFlags = dirtyFlags & 0x0990L;
            if (emailDirtyFlags != 0L) {
                ObservableField<Boolean> emailMethodSelectedLiveData;
                if (viewModel != null) {
                    emailMethodSelectedLiveData = viewModel.getEmailMethodSelected();
                } else {
                    emailMethodSelectedLiveData = null;
                }
                updateRegistration(8, emailMethodSelectedLiveData);
                // A null field or null value counts as not selected.
                emailMethodSelected = ViewDataBinding.safeUnbox(emailMethodSelectedLiveData != null ? emailMethodSelectedLiveData.get() : null);
                if (emailDirtyFlags != 0L) {
                    if (emailMethodSelected) {
                        // Selected email sets the bits that mark the email hint path. Otherwise
                        // 0x100000 and 0x100000000 enable the phone branch below.
                        dirtyFlags = dirtyFlags | 0x200000L | 0x200000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x100000000L;
                    }
                }
            } else {
                emailMethodSelected = false;
            }
        } else {
            phoneMethodSelectedGet = null;
            emailMethodSelected = false;
            stepNotEqualsStepLocation = false;
            selectedMethodGet = null;
            stepNotEqualsStepLocationValue0Int = 0;
            stepEqualsStepCodeValue0Int = 0;
            stepIsNotNull = false;
            stepEqualsStepLocation = false;
            stepEqualsStepAuthentication = false;
            credentialInputLiveData = null;
            credentialInputGet = null;
            locationId = null;
            phoneMethodSelectedLiveData = null;
            userIdLiveData = null;
            userIdGet = null;
            viewModelLoading = false;
            phoneMethodSelected = false;
        }
        boolean credentialInputNotEmpty;
        // Runs only while loading and the centre mask is dirty. The field is fetched again in case
        // the earlier block skipped it.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (viewModel != null) {
                credentialInputLiveData = viewModel.getCredentialInput();
            }
            updateRegistration(1, credentialInputLiveData);
            if (credentialInputLiveData != null) {
                credentialInputGet = credentialInputLiveData.get();
            }
            // A null credential yields true here, because the null case treats the text as not
            // empty.
            credentialInputNotEmpty = !(credentialInputGet != null ? credentialInputGet.isEmpty() : false);
        } else {
            credentialInputNotEmpty = false;
        }
        boolean locationNull;
        boolean userIdNotEmpty;
        // locationNull starts true on both paths. It stays true only if the loading branch at 640
        // finds a null location.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            ObservableField<String> userIdLiveData1 = viewModel != null ? viewModel.getUserId() : userIdLiveData;
            updateRegistration(2, userIdLiveData1);
            if (userIdLiveData1 != null) {
                userIdGet = userIdLiveData1.get();
            }
            boolean userIdEmpty = userIdGet != null ? userIdGet.isEmpty() : false;
            locationNull = true;
            userIdNotEmpty = !userIdEmpty;
        } else {
            locationNull = true;
            userIdNotEmpty = false;
        }
        String editMaskAndroidHint;
        int editMaskAndroidInputTypeInt;
        // Reached only when email is not selected, since only that case sets these bits.
        if ((dirtyFlags & 0x100100000L) != 0L) {
            ObservableField<Boolean> phoneMethodSelectedLiveData1 = viewModel != null ? viewModel.getPhoneMethodSelected() : phoneMethodSelectedLiveData;
            updateRegistration(4, phoneMethodSelectedLiveData1);
            phoneMethodSelected = ViewDataBinding.safeUnbox(phoneMethodSelectedLiveData1 != null ? phoneMethodSelectedLiveData1.get() : phoneMethodSelectedGet);
            if ((dirtyFlags & 0x100000L) != 0L) {
                dirtyFlags |= phoneMethodSelected ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x100000000L) != 0L) {
                dirtyFlags |= phoneMethodSelected ? 0x20000000L : 0x10000000L;
            }
            // 2 is InputType.TYPE_CLASS_NUMBER. With neither method selected the input type is 0
            // and the hint is empty.
            if ((dirtyFlags & 0x100000L) != 0L && phoneMethodSelected) {
                editMaskAndroidInputTypeInt = 2;
            } else {
                editMaskAndroidInputTypeInt = 0;
            }
            if ((dirtyFlags & 0x100000000L) != 0L) {
                if (phoneMethodSelected) {
                    editMaskAndroidHint = editMask.getResources().getString(R.string.register_hint_phone_number);
                } else {
                    editMaskAndroidHint = "";
                }
            } else {
                editMaskAndroidHint = null;
            }
        } else {
            editMaskAndroidInputTypeInt = 0;
            editMaskAndroidHint = null;
        }
        // Only while loading with the bottom mask dirty. Example: loading with location null keeps
        // locationNull true, so the bottom bar becomes visible. A non-null location or not loading
        // hides it.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            ObservableField<UserLocation> locationLiveData;
            if (viewModel != null) {
                locationLiveData = viewModel.getLocation();
            } else {
                locationLiveData = null;
            }
            updateRegistration(5, locationLiveData);
            if ((locationLiveData != null ? (UserLocation) locationLiveData.get() : null) != null) {
                locationNull = false;
            }
        } else {
            locationNull = false;
        }
        // 32 is InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS. It replaces any phone value computed
        // above because this block runs after the phone block.
        if ((dirtyFlags & 0x0990L) != 0L) {
            // the email method overrides the phone input type and hint
            if (emailMethodSelected) {
                editMaskAndroidInputTypeInt = 32;
            }
            if (emailMethodSelected) {
                editMaskAndroidHint = editMask.getResources().getString(R.string.register_hint_email);
            }
        } else {
            // These reset values are never applied, because the write at 737 uses the same mask.
            editMaskAndroidHint = null;
            editMaskAndroidInputTypeInt = 0;
        }
        // The bottom bar is visible (0) only while loading and with no location. Any other case
        // gives 8.
        long progressBottomDirtyFlags = dirtyFlags & 0x0ca0L;
        int mProgressBottomAndroidVisibilityValue0Int;
        if (progressBottomDirtyFlags != 0L) {
            if (!viewModelLoading) {
                locationNull = false;
            }
            if (progressBottomDirtyFlags != 0L) {
                dirtyFlags |= locationNull ? 0x8000L : 0x4000L;
            }
            mProgressBottomAndroidVisibilityValue0Int = locationNull ? 0 : 8;
        } else {
            mProgressBottomAndroidVisibilityValue0Int = 0;
        }
        // Visible only while loading with credential input not empty. The !viewModelLoading check
        // covers passes where the block at 583 did not run.
        long progressCenterDirtyFlags = dirtyFlags & 0x0c82L;
        int mProgressCenterAndroidVisibilityValue0Int;
        if (progressCenterDirtyFlags != 0L) {
            if (!viewModelLoading) {
                credentialInputNotEmpty = false;
            }
            if (progressCenterDirtyFlags != 0L) {
                dirtyFlags |= credentialInputNotEmpty ? 0x2000L : 0x1000L;
            }
            mProgressCenterAndroidVisibilityValue0Int = credentialInputNotEmpty ? 0 : 8;
        } else {
            mProgressCenterAndroidVisibilityValue0Int = 0;
        }
        // Visible only while loading with user id not empty, for example loading with user id "x".
        // Not loading, or an empty user id, gives 8.
        long progressTopDirtyFlags = dirtyFlags & 0x0c84L;
        int mProgressTopAndroidVisibilityValue0Int;
        if (progressTopDirtyFlags != 0L) {
            if (!viewModelLoading) {
                userIdNotEmpty = false;
            }
            if (progressTopDirtyFlags != 0L) {
                dirtyFlags |= userIdNotEmpty ? 0x800000L : 0x400000L;
            }
            mProgressTopAndroidVisibilityValue0Int = userIdNotEmpty ? 0 : 8;
        } else {
            mProgressTopAndroidVisibilityValue0Int = 0;
        }
        // The listener objects never change, so they are attached only on a full invalidation. The
        // first pass after the constructor's invalidateAll is what activates clicks, focus and
        // two-way text.
        if ((dirtyFlags & 0x0800L) != 0L) {
            this.btnFirst.setOnClickListener(this.mCallback6);
            this.btnSecond.setOnClickListener(this.mCallback5);
            this.btnThird.setOnClickListener(this.mCallback4);
            this.btnFourth.setOnClickListener(this.mCallback3);
            this.buttonIcon.setOnClickListener(this.mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.editMask, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null , this.emailWatcher);
            // ViewBindingAdapter from the external binding library attaches mCallback1 to
            // editFirst, whose run method calls onContinue.
            ViewBindingAdapter.setOnFocusListener(this.editFirst, this.mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.editFirst, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null , this.phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editSecond, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null , this.codeWatcher);
            this.textSixth.setOnClickListener(this.mCallback7);
        }
        // Enabled and visibility states all depend only on the step, so one mask updates every
        // view that the step controls.
        if ((dirtyFlags & 0x0881L) != 0L) {
            this.btnFirst.setEnabled(stepIsNotNull);
            this.btnSecond.setEnabled(stepNotEqualsStepLocation);
            this.btnThird.setVisibility(stepNotEqualsStepLocationValue0Int);
            this.btnFourth.setVisibility(stepNotEqualsStepLocationValue0Int);
            this.buttonIcon.setEnabled(stepEqualsStepLocation);
            this.editMask.setEnabled(stepEqualsStepAuthentication);
            this.editMask.setVisibility(stepNotEqualsStepLocationValue0Int);
            this.editFirst.setEnabled(stepEqualsStepLocation);
            this.editSecond.setVisibility(stepEqualsStepCodeValue0Int);
            this.textThird.setVisibility(stepNotEqualsStepLocationValue0Int);
            this.textFourth.setVisibility(stepNotEqualsStepLocationValue0Int);
            this.textSeventh.setVisibility(stepEqualsStepCodeValue0Int);
        }
        // btnThird follows the phone-method flag and btnFourth follows the email-method flag.
        // Their click ids 4 and 3 both lead to the same handler.
        if ((dirtyFlags & 0x0890L) != 0L) {
            this.btnThird.setEnabled(phoneMethodSelected);
        }
        if ((dirtyFlags & 0x0980L) != 0L) {
            this.btnFourth.setEnabled(emailMethodSelected);
        }
        // Hint and input type are applied together so editMask never shows a phone hint with the
        // email input type.
        if ((dirtyFlags & 0x0990L) != 0L) {
            this.editMask.setHint(editMaskAndroidHint);
            // Every platform version Android runs on satisfies this SDK level check, so
            // setInputType runs in practice.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.editMask.setInputType(editMaskAndroidInputTypeInt);
            }
        }
        // Pushing the credential text into editMask can fire emailWatcher, which writes the same
        // value back into the view-model field.
        if ((dirtyFlags & 0x0882L) != 0L) {
            TextViewBindingAdapter.setText(this.editMask, credentialInputGet);
        }
        if ((dirtyFlags & 0x0888L) != 0L) {
            TextViewBindingAdapter.setText(this.editFirst, locationId);
        }
        if ((dirtyFlags & 0x0884L) != 0L) {
            TextViewBindingAdapter.setText(this.editSecond, userIdGet);
        }
        if ((dirtyFlags & 0x08c0L) != 0L) {
            TextViewBindingAdapter.setText(this.textFourth, selectedMethodGet);
        }
        // The three progress bars are updated independently, each under the mask that set its
        // visibility value.
        if ((dirtyFlags & 0x0c84L) != 0L) {
            this.mProgressTop.setVisibility(mProgressTopAndroidVisibilityValue0Int);
        }
        if ((dirtyFlags & 0x0ca0L) != 0L) {
            this.mProgressBottom.setVisibility(mProgressBottomAndroidVisibilityValue0Int);
        }
        if ((dirtyFlags & 0x0c82L) != 0L) {
            this.mProgressCenter.setVisibility(mProgressCenterAndroidVisibilityValue0Int);
        }
    }
}
