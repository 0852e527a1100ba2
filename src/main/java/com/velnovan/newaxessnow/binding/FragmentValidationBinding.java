/*
 * Binds the ticket validation screen to a ValidationViewModel. It shows texts read from the view
 * model's LiveData and ObservableField members, and it shows or hides them from an allowance flag,
 * a loading flag and the register list size. It keeps the ticket input in sync in both directions
 * and sends the info button and the keyboard action to the view model. Each watched source has its
 * own local field slot (0 to 9) and its own dirty bit; observer callbacks and setters only set
 * bits and request a rebind. executeBindings reads a snapshot of the bits, computes every value
 * into locals and then writes the views whose masks match. The view model getters are called again
 * on each matching pass, so the member slots follow whatever objects the view model currently
 * returns.
 */
package com.velnovan.newaxessnow.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovan.newaxessnow.domain.model.validation.ValidationRegister;
import com.velnovan.newaxessnow.presentation.dashboard.validation.ValidationViewModel;

import br.com.dalvovex.lib.beagle.adapter.ItemAdapter;
import br.com.dalvovex.lib.beagle.binding.EditTextBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentValidationBinding extends BaseValidationBinding implements com.velnovan.newaxessnow.binding.listener.IndexedClickListener.ItemClickAction, com.velnovan.newaxessnow.binding.listener.IndexedThunk.IndexedAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Three header views with no binding expression are found by id into slots 14 to 16; slots 0
     * to 13 come from tagged views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.fValidation_llHeader, 14);
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.fValidation_tvTitle, 15);
        sViewsWithIds.put(com.automatedvalet.axessnow.R.id.fValidation_tvDescription, 16);
    }
    // views
    private final ConstraintLayout mRootLayout;
    /**
     * The root layout and the progress bar are not among the views passed to the base class, so
     * this class holds them itself.
     */
    private final ProgressBar mProgressBar;
    /**
     * Built with index 2 and attached to the info button; onItemClick does not look at the index.
     */
    private final View.OnClickListener mBackClickListener;
    // writes the edited text back into the view model's input field
    private InverseBindingListener headerTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fired by the text watcher on ticketInput, it copies the current text into
            // getTicketNumberInput(). Because that field is also observed as local field 1, the
            // write marks bit 0x2 and the text is bound back into the input on the next pass. A
            // null view model or a null field drops the edit.
            String headerText = TextViewBindingAdapter.getTextString(ticketInput);
            ValidationViewModel viewModel = FragmentValidationBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> validationInputField = viewModel.getTicketNumberInput();
                if (validationInputField != null) {
                    validationInputField.set(headerText);
                }
            }
        }
    };
    /**
     * Built with index 1 and set as the ticket input's IME action; it arrives in run, which does
     * not look at the index.
     */
    private final Function0 mSubmitAction;
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x1000.
     */
    private long mDirtyFlags = -1L;
    public FragmentValidationBinding(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots, 0 to 16, cover the highest id-mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentValidationBinding(DataBindingComponent
                                        bindingComponent, View root, Object[] bindings) {
        // Ten observed local fields: slots 0 to 8 hold the view model's LiveData and
        // ObservableField members, and slot 9 holds the view model itself. The casts follow slot
        // numbers, so the layout's tags and ids must keep matching them.
        super(bindingComponent, root, 10
                , (ImageButton) bindings[10]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[14]
                , (RecyclerView) bindings[13]
                , (EditText) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[16]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[15]
                , (TextView) bindings[1]
        );
        this.infoButton.setTag(null);
        this.allowanceLayout.setTag(null);
        this.registerList.setTag(null);
        this.ticketInput.setTag(null);
        this.countText.setTag(null);
        this.periodText.setTag(null);
        this.remainingAmountText.setTag(null);
        this.totalAmountText.setTag(null);
        this.allowanceTypeText.setTag(null);
        this.availableSpotsText.setTag(null);
        this.balanceText.setTag(null);
        this.remainingText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mProgressBar = (ProgressBar) bindings[11];
        this.mProgressBar.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new com.velnovan.newaxessnow.binding.listener.IndexedClickListener(this, 2);
        mSubmitAction = new com.velnovan.newaxessnow.binding.listener.IndexedThunk(this, 1);
        // invalidate all
        invalidateAll();
    }

    /**
     * Field id 0 (whole object) marks 0x200, which re-reads every member. Id 44 marks only 0x800,
     * which by the masks in executeBindings (0x1bff and 0x1a00) re-reads isLoading() and updates
     * only the input's enabled state and the progress bar. Other ids are ignored.
     */
    private boolean onChangeViewModel(ValidationViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 44: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each member handler here and below marks its own bit for a field id 0 change and returns
     * false for any other id; the bit then decides which blocks of executeBindings run.
     */
    private boolean onChangeTitleLiveData(LiveData<String> TitleLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDescriptionLiveData(LiveData<String> DescriptionLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderLiveData(LiveData<String> HeaderLiveData, int fieldId
    ) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeErrorLiveData(LiveData<String> ErrorLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInputLiveData(LiveData<String> InputLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(LiveData<Boolean> LoadingLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHintLiveData(LiveData<String> HintLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInputObservable(ObservableField<String> InputObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHintObservable(ObservableField<String> HintObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock that every bit setter in this class also takes.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is 0x1000, the full-rebind bit. Every view-writing mask in executeBindings
            // includes it, so this one bit recomputes and writes everything and attaches the
            // listeners.
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // Slots map to bits as follows: 0 period text 0x1, 1 ticket input 0x2, 2 count text 0x4, 3
        // used amount 0x8, 4 allowance visible 0x10, 5 remaining amount 0x20, 6 balance 0x40, 7
        // available spots 0x80, 8 total amount 0x100, 9 view model 0x200. Each cast assumes the
        // slot was registered with the matching type.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLiveData((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeInputObservable((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTitleLiveData((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeInputLiveData((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeLoadingLiveData((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeDescriptionLiveData((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeHintObservable((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeHintLiveData((LiveData<String>) object, fieldId);
            case 8 :
                return onChangeErrorLiveData((LiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModel((ValidationViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 20 sets the validation check function and id 84 sets the view model; any other id
        // returns false.
        if (20 == variableId) {
            setValidationCheck((Function0) variable);
        }
        else if (84 == variableId) {
            setViewModel((ValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final Unit run(int sourceId) {
        ValidationViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.actionCheckTicket();
        }
        return null;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // The current validationCheck is read at click time and handed to openScannerIfPermitted,
        // so a later setValidationCheck takes effect without a rebind; a null view model makes the
        // click do nothing.
        Function0<Boolean> submitCallback = this.validationCheck;
        ValidationViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.openScannerIfPermitted(submitCallback);
        }
    }

    @Override
    public void setValidationCheck(Function0<Boolean> SubmitAction) {
        this.validationCheck = SubmitAction;
        synchronized(this) {
            // Bit 0x400 lies outside every mask in executeBindings (0x1bff leaves it out), so
            // setting the check writes no view; in this class only onItemClick reads it.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public void setViewModel(ValidationViewModel ViewModel) {
        // Registers the view model as local field 9 before storing it; its members are registered
        // in slots 0 to 8 during the next pass.
        updateRegistration(9, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so bits set during the pass stay
            // queued for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ValidationViewModel viewModel = this.viewModel;
        String inputObservableValue;
        String descriptionValue;
        boolean loadingValue;
        int registerListVisibility;
        boolean inputEnabled;
        int progressVisibility;
        ItemAdapter<ValidationRegister> registerListAdapter;
        String hintObservableValue;
        LiveData headerLiveData;
        String headerValue;
        String inputValue;
        LiveData titleLiveData;
        String titleValue;
        LiveData hintLiveData;
        String hintValue;
        String errorValue;
        int descriptionVisibility;
        // 0x1bff covers every stored bit except 0x400. When none of them is set, the else branch
        // gives every local a default, and all the writes below stay skipped because they test the
        // same bits.
        if ((0x1bffL & dirtyFlags) != 0L) {
            // Each member is fetched only when its own bit, the view model bit 0x200 or the full
            // bit 0x1000 is set. Registering the slot again moves the observer onto the object the
            // view model now returns, and a null view model or LiveData yields null text.
            if ((dirtyFlags & 0x1201L) != 0L) {
                if (viewModel != null) {
                    headerLiveData = viewModel.getPeriodText();
                } else {
                    headerLiveData = null;
                }
                updateLiveDataRegistration(0, headerLiveData);
                if (headerLiveData != null) {
                    headerValue = (String) headerLiveData.getValue();
                } else {
                    headerValue = null;
                }
            } else {
                headerLiveData = null;
                headerValue = null;
            }
            if ((dirtyFlags & 0x1202L) != 0L) {
                ObservableField<String> inputObservable;
                if (viewModel != null) {
                    inputObservable = viewModel.getTicketNumberInput();
                } else {
                    inputObservable = null;
                }
                updateRegistration(1, inputObservable);
                if (inputObservable != null) {
                    inputObservableValue = inputObservable.get();
                } else {
                    inputObservableValue = null;
                }
            } else {
                inputObservableValue = null;
            }
            if ((dirtyFlags & 0x1204L) != 0L) {
                if (viewModel != null) {
                    titleLiveData = viewModel.getCountText();
                } else {
                    titleLiveData = null;
                }
                updateLiveDataRegistration(2, titleLiveData);
                if (titleLiveData != null) {
                    titleValue = (String) titleLiveData.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleLiveData = null;
                titleValue = null;
            }
            if ((dirtyFlags & 0x1208L) != 0L) {
                LiveData inputLiveData;
                if (viewModel != null) {
                    inputLiveData = viewModel.getUsedAmountText();
                } else {
                    inputLiveData = null;
                }
                updateLiveDataRegistration(3, inputLiveData);
                if (inputLiveData != null) {
                    inputValue = (String) inputLiveData.getValue();
                } else {
                    inputValue = null;
                }
            } else {
                inputValue = null;
            }
            // The allowance flag drives four visibilities, so 0x1295 includes its own bit 0x10 and
            // the bits of the period (0x1), count (0x4) and available spots (0x80) texts whose
            // visibility also depends on it. safeUnbox turns a null value into false.
            if ((0x1295L & dirtyFlags) != 0L) {
                LiveData loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.getAllowanceVisible();
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(4, loadingLiveData);
                loadingValue = safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
                // When the flag is true, these steps add 0x4000, 0x100000 and 0x1000000, which
                // later make the pass test the available spots, count and period texts for
                // emptiness. When the flag is false, that test is skipped because those texts are
                // hidden anyway.
                if ((dirtyFlags & 0x1290L) != 0L) {
                    if (loadingValue) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1214L) != 0L) {
                    if (loadingValue) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x1211L) != 0L) {
                    if (loadingValue) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x1210L) != 0L) {
                    dirtyFlags |= loadingValue ? 67108864L : 33554432L;
                }
                // remainingAmountText is GONE (8) when the flag is false and VISIBLE (0) when it
                // is true; for example, a getAllowanceVisible() holding null unboxes to false and
                // hides it.
                if ((dirtyFlags & 0x1210L) != 0L && !loadingValue) {
                    descriptionVisibility = 8;
                } else {
                    descriptionVisibility = 0;
                }
            } else {
                loadingValue = false;
                descriptionVisibility = 0;
            }
            if ((dirtyFlags & 0x1220L) != 0L) {
                LiveData descriptionLiveData;
                if (viewModel != null) {
                    descriptionLiveData = viewModel.getRemainingAmountText();
                } else {
                    descriptionLiveData = null;
                }
                updateLiveDataRegistration(5, descriptionLiveData);
                if (descriptionLiveData != null) {
                    descriptionValue = (String) descriptionLiveData.getValue();
                } else {
                    descriptionValue = null;
                }
            } else {
                descriptionValue = null;
            }
            if ((dirtyFlags & 0x1240L) != 0L) {
                ObservableField<String> hintObservable;
                if (viewModel != null) {
                    hintObservable = viewModel.getBalanceText();
                } else {
                    hintObservable = null;
                }
                updateRegistration(6, hintObservable);
                if (hintObservable != null) {
                    hintObservableValue = hintObservable.get();
                } else {
                    hintObservableValue = null;
                }
            } else {
                hintObservableValue = null;
            }
            // 0x1a00 combines the full bit, the field 44 bit 0x800 and the view model bit.
            // isLoading() true gives a VISIBLE progress bar and a disabled ticket input, and false
            // gives the reverse. A null view model counts as not loading.
            long loadingMask = dirtyFlags & 0x1a00L;
            if (loadingMask != 0L) {
                boolean viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                } else {
                    viewModelIsLoading = false;
                }
                if (loadingMask != 0L) {
                    dirtyFlags |= viewModelIsLoading ? 262144L : 131072L;
                }
                if (viewModelIsLoading) {
                    progressVisibility = 0;
                } else {
                    progressVisibility = 8;
                }
                inputEnabled = !viewModelIsLoading;
            } else {
                progressVisibility = 0;
                inputEnabled = false;
            }
            if ((dirtyFlags & 0x1280L) != 0L) {
                if (viewModel != null) {
                    hintLiveData = viewModel.getAvailableSpotsText();
                } else {
                    hintLiveData = null;
                }
                updateLiveDataRegistration(7, hintLiveData);
                if (hintLiveData != null) {
                    hintValue = (String) hintLiveData.getValue();
                } else {
                    hintValue = null;
                }
            } else {
                hintLiveData = null;
                hintValue = null;
            }
            // Only a new view model or a full rebind re-reads the adapter. availableSpotsText is
            // shown only when the adapter holds at least one item: a getItemCount() of 0 or a null
            // adapter gives GONE. No bit in this class follows changes inside the adapter.
            long adapterMask = dirtyFlags & 0x1200L;
            if (adapterMask != 0L) {
                if (viewModel != null) {
                    registerListAdapter = viewModel.getRegisterAdapter();
                } else {
                    registerListAdapter = null;
                }
                boolean hasRegisters = (registerListAdapter != null ? registerListAdapter.getItemCount() : 0) > 0;
                if (adapterMask != 0L) {
                    dirtyFlags |= hasRegisters ? 1073741824L : 536870912L;
                }
                if (hasRegisters) {
                    registerListVisibility = 0;
                } else {
                    registerListVisibility = 8;
                }
            } else {
                registerListVisibility = 0;
                registerListAdapter = null;
            }
            if ((dirtyFlags & 0x1300L) != 0L) {
                LiveData errorLiveData;
                if (viewModel != null) {
                    errorLiveData = viewModel.getTotalAmountText();
                } else {
                    errorLiveData = null;
                }
                updateLiveDataRegistration(8, errorLiveData);
                if (errorLiveData != null) {
                    errorValue = (String) errorLiveData.getValue();
                } else {
                    errorValue = null;
                }
            } else {
                errorValue = null;
            }
        } else {
            inputEnabled = false;
            errorValue = null;
            inputObservableValue = null;
            registerListVisibility = 0;
            registerListAdapter = null;
            inputValue = null;
            titleLiveData = null;
            loadingValue = false;
            descriptionVisibility = 0;
            hintObservableValue = null;
            progressVisibility = 0;
            descriptionValue = null;
            hintLiveData = null;
            headerValue = null;
            titleValue = null;
            hintValue = null;
            headerLiveData = null;
        }
        boolean headerNotEmpty;
        // This block runs only when the allowance flag is true. The period text LiveData is
        // fetched and registered again so it can be tested; null or "" gives headerNotEmpty false.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (viewModel != null) {
                headerLiveData = viewModel.getPeriodText();
            }
            updateLiveDataRegistration(0, headerLiveData);
            if (headerLiveData != null) {
                headerValue = (String) headerLiveData.getValue();
            }
            headerNotEmpty = !TextUtils.isEmpty(headerValue);
        } else {
            headerNotEmpty = false;
        }
        boolean titleNotEmpty;
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (viewModel != null) {
                titleLiveData = viewModel.getCountText();
            }
            updateLiveDataRegistration(2, titleLiveData);
            if (titleLiveData != null) {
                titleValue = (String) titleLiveData.getValue();
            }
            titleNotEmpty = !TextUtils.isEmpty(titleValue);
        } else {
            titleNotEmpty = false;
        }
        boolean hintNotEmpty;
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (viewModel != null) {
                hintLiveData = viewModel.getAvailableSpotsText();
            }
            updateLiveDataRegistration(7, hintLiveData);
            if (hintLiveData != null) {
                hintValue = (String) hintLiveData.getValue();
            }
            hintNotEmpty = !TextUtils.isEmpty(hintValue);
        } else {
            hintNotEmpty = false;
        }
        // A text shows only if the allowance flag is true and the text is non-empty, because a
        // false flag forces the not-empty result to false. For example, a true flag with available
        // spots "" gives balanceText GONE, while a true flag with "5" gives VISIBLE.
        long hintMask = dirtyFlags & 0x1290L;
        int hintVisibility;
        if (hintMask != 0L) {
            if (!loadingValue) {
                hintNotEmpty = false;
            }
            if (hintMask != 0L) {
                dirtyFlags |= hintNotEmpty ? 65536L : 32768L;
            }
            if (!hintNotEmpty) {
                hintVisibility = 8;
            } else {
                hintVisibility = 0;
            }
        } else {
            hintVisibility = 0;
        }
        // The same rule applies to countText, using the count text's emptiness.
        long titleMask = dirtyFlags & 0x1214L;
        int titleVisibility;
        if (titleMask != 0L) {
            if (!loadingValue) {
                titleNotEmpty = false;
            }
            if (titleMask != 0L) {
                dirtyFlags |= titleNotEmpty ? 268435456L : 134217728L;
            }
            titleVisibility = titleNotEmpty ? 0 : 8;
        } else {
            titleVisibility = 0;
        }
        // The same rule applies to allowanceLayout, using the period text's emptiness.
        long headerMask = dirtyFlags & 0x1211L;
        int headerVisibility;
        if (headerMask != 0L) {
            if (!loadingValue) {
                headerNotEmpty = false;
            }
            if (headerMask != 0L) {
                dirtyFlags |= headerNotEmpty ? 4194304L : 2097152L;
            }
            headerVisibility = headerNotEmpty ? 0 : 8;
        } else {
            headerVisibility = 0;
        }
        // Listeners, the IME action and the text watcher depend only on the full bit, so they are
        // attached once after invalidateAll. The watcher's last argument is headerTextCallback,
        // which writes edits back to the view model.
        if ((dirtyFlags & 0x1000L) != 0L) {
            this.infoButton.setOnClickListener(mBackClickListener);
            EditTextBindings.setOnImeAction(this.ticketInput, mSubmitAction);
            TextViewBindingAdapter.setTextWatcher(this.ticketInput, null, null, null, headerTextCallback);
        }
        // Each write tests the same mask that chose how its value was computed, so a default from
        // a skipped branch never reaches a view.
        if ((dirtyFlags & 0x1211L) != 0L) {
            this.allowanceLayout.setVisibility(headerVisibility);
        }
        // The adapter and the available spots visibility change together, since both come from
        // getRegisterAdapter().
        if ((0x1200L & dirtyFlags) != 0L) {
            this.registerList.setAdapter(registerListAdapter);
            this.availableSpotsText.setVisibility(registerListVisibility);
        }
        if ((0x1a00L & dirtyFlags) != 0L) {
            this.ticketInput.setEnabled(inputEnabled);
            this.mProgressBar.setVisibility(progressVisibility);
        }
        // Binding ticketNumberInput into the input also picks up edits written back by
        // headerTextCallback through bit 0x2.
        if ((dirtyFlags & 0x1202L) != 0L) {
            TextViewBindingAdapter.setText(this.ticketInput, inputObservableValue);
        }
        if ((dirtyFlags & 0x1204L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, titleValue);
        }
        if ((dirtyFlags & 0x1214L) != 0L) {
            this.countText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x1201L) != 0L) {
            TextViewBindingAdapter.setText(this.periodText, headerValue);
        }
        // remainingAmountText takes getRemainingAmountText(), totalAmountText takes
        // getTotalAmountText() and allowanceTypeText takes getUsedAmountText(), each guarded by
        // its own slot's bit.
        if ((0x1220L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.remainingAmountText, descriptionValue);
        }
        if ((dirtyFlags & 0x1210L) != 0L) {
            this.remainingAmountText.setVisibility(descriptionVisibility);
        }
        if ((0x1300L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.totalAmountText, errorValue);
        }
        if ((dirtyFlags & 0x1208L) != 0L) {
            TextViewBindingAdapter.setText(this.allowanceTypeText, inputValue);
        }
        if ((0x1280L & dirtyFlags) != 0L) {
            // balanceText takes the value of getAvailableSpotsText(); its visibility uses mask
            // 0x1290, so it also follows the allowance flag.
            TextViewBindingAdapter.setText(this.balanceText, hintValue);
        }
        if ((dirtyFlags & 0x1290L) != 0L) {
            this.balanceText.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0x1240L) != 0L) {
            // remainingText takes the value of the getBalanceText() ObservableField, which is slot
            // 6 and bit 0x40.
            TextViewBindingAdapter.setText(this.remainingText, hintObservableValue);
        }
    }
}
