/*
 * Binds an AutoReloadViewModel to the auto-reload bottom sheet in both directions. Property
 * changes reported by the view model set bits in mDirtyFlags through onFieldChange.
 * executeBindings later takes and clears those bits, reads only the properties whose bits are set,
 * and pushes visibility, checked state, text, colour and rotation into the views. Clicks go
 * through IndexedClickListener instances, each carrying an index that onItemClick maps to one view
 * model call, while three inverse listeners copy edited text and the switch state back into the
 * model. Bit 0x4000, set by invalidateAll, appears in every mask that updates a view, and bit 0x1,
 * a new view model, appears in all of those masks except the one that attaches listeners.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalvovex.lib.beagle.components.edittextmask.EditTextMask;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.domain.model.userRegistration.CreditCardType;
import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.amount.AddFundsViewModel;
import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.amount.AutoReloadViewModel;
import com.velnovan.newaxessnow.util.CreditCardUtilsKt;

public class BottomSheetAutoReloadBindingImpl extends BottomSheetAutoReloadBinding implements IndexedClickListener.ItemClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 26 to 32 of the bindings array that mapBindings fills; the views in
     * slots 0 to 25 are the ones whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fSuccess_vLips, 26);
        sViewsWithIds.put(R.id.txtTitle, 27);
        sViewsWithIds.put(R.id.txtSubtitle, 28);
        sViewsWithIds.put(R.id.lblAutoReload, 29);
        sViewsWithIds.put(R.id.lblAmount, 30);
        sViewsWithIds.put(R.id.lblthresholdAmount, 31);
        sViewsWithIds.put(R.id.lblPaymentMethod, 32);
    }

    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final View.OnClickListener fiftyClickListener;
    @NonNull
    private final RadioButton customAmountRadio;
    /**
     * Attached to customAmountInput in the 0x4000 block of executeBindings, and copies its text
     * into amountInput after each edit; while viewModel is null the edit is dropped rather than
     * stored.
     */
    private InverseBindingListener amountInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String amountInputValue = TextViewBindingAdapter.getTextString(customAmountInput);
            AutoReloadViewModel viewModel1 = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel1.setAmountInput(amountInputValue);
            }
        }
    };
    @NonNull
    private final EditTextMask customAmountInput;
    @NonNull
    private final View.OnClickListener customLayoutClickListener;
    @NonNull
    private final View.OnClickListener autoReloadClickListener;
    @NonNull
    private final AppCompatImageView expandArrow;
    @NonNull
    private final View.OnClickListener customContainerClickListener;
    @NonNull
    private final RadioButton tenAmountRadio;
    @NonNull
    private final View.OnClickListener thresholdClickListener;
    @NonNull
    private final RadioButton twentyFiveAmountRadio;
    @NonNull
    private final RadioButton fiftyAmountRadio;
    @NonNull
    private final LinearLayout customAmountLayout;
    @NonNull
    private final RadioButton hundredAmountRadio;
    /**
     * Attached to thresholdInput, not to customAmountInput, in executeBindings; it copies that
     * field's text into the model's thresholdInput and drops it while viewModel is null.
     */
    private InverseBindingListener customAmountInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String thresholdInputValue = TextViewBindingAdapter.getTextString(thresholdInput);
            AutoReloadViewModel viewModel1 = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel1.setThresholdInput(thresholdInputValue);
            }
        }
    };
    @NonNull
    private final EditTextMask thresholdInput;
    @NonNull
    private final AppCompatImageView cardTypeIcon;
    @NonNull
    private final View.OnClickListener tenClickListener;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final AppCompatImageView autoReloadArrow;
    @NonNull
    private final View.OnClickListener twentyFiveClickListener;
    @NonNull
    private final RadioButton twoFiftyAmountRadio;
    @NonNull
    private final View.OnClickListener twoFiftyClickListener;
    @NonNull
    private final View.OnClickListener tenDollarClickListener;
    @NonNull
    private final RadioButton autoReloadRadio;
    @NonNull
    private final View.OnClickListener hundredClickListener;
    @NonNull
    private final View.OnClickListener twoHundredClickListener;
    @NonNull
    private final RadioButton customRadio;
    @NonNull
    private final LinearLayout customAmountContainer;
    /**
     * Copies autoPaySwitch's checked state into autoReloadEnabled whenever the switch changes; it
     * uses the same null guard as the text listeners.
     */
    private InverseBindingListener autoReloadInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean autoPaySwitchIsChecked = autoPaySwitch.isChecked();
            AutoReloadViewModel viewModel1 = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel1.setAutoReloadEnabled(autoPaySwitchIsChecked);
            }
        }
    };
    /**
     * Holds one bit per observed property, plus 0x4000 for a full refresh. It starts as all ones
     * and is replaced by 0x4000 when the constructor calls invalidateAll. Every later read and
     * write takes the lock on this binding.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetAutoReloadBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root into an array of 33 view slots, using sViewsWithIds
        // for the views found by id; the private constructor then casts those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes,
                sViewsWithIds));
    }

    private BottomSheetAutoReloadBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root, @NonNull Object[] bindings) {
        // The 1 is the number of observable slots, and setViewModel registers the model in slot 0.
        // Slot 26 becomes divider and slots 27 to 32 the title, subtitle, label, value, price and
        // fee texts.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatButton) bindings[24]
                , (android.view.View) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.SwitchCompat) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
        // Tags are cleared only on views from slots 0 to 25; the seven views from slots 26 to 32
        // keep whatever tag they carry.
        this.paymentCard.setTag(null);
        this.cardDetailsLayout.setTag(null);
        this.removeButton.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.customAmountRadio = (android.widget.RadioButton) bindings[10];
        this.customAmountRadio.setTag(null);
        this.customAmountInput = (EditTextMask) bindings[11];
        this.customAmountInput.setTag(null);
        this.expandArrow = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.expandArrow.setTag(null);
        this.tenAmountRadio = (android.widget.RadioButton) bindings[16];
        this.tenAmountRadio.setTag(null);
        this.twentyFiveAmountRadio = (android.widget.RadioButton) bindings[17];
        this.twentyFiveAmountRadio.setTag(null);
        this.fiftyAmountRadio = (android.widget.RadioButton) bindings[18];
        this.fiftyAmountRadio.setTag(null);
        this.customAmountLayout = (android.widget.LinearLayout) bindings[19];
        this.customAmountLayout.setTag(null);
        this.hundredAmountRadio = (android.widget.RadioButton) bindings[20];
        this.hundredAmountRadio.setTag(null);
        this.thresholdInput = (EditTextMask) bindings[21];
        this.thresholdInput.setTag(null);
        this.cardTypeIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[22];
        this.cardTypeIcon.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[25];
        this.progressBar.setTag(null);
        this.autoReloadArrow = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.autoReloadArrow.setTag(null);
        this.twoFiftyAmountRadio = (android.widget.RadioButton) bindings[6];
        this.twoFiftyAmountRadio.setTag(null);
        this.autoReloadRadio = (android.widget.RadioButton) bindings[7];
        this.autoReloadRadio.setTag(null);
        this.customRadio = (android.widget.RadioButton) bindings[8];
        this.customRadio.setTag(null);
        this.customAmountContainer = (android.widget.LinearLayout) bindings[9];
        this.customAmountContainer.setTag(null);
        this.autoPaySwitch.setTag(null);
        this.footerLayout.setTag(null);
        this.scheduleLayout.setTag(null);
        this.dayText.setTag(null);
        this.timeText.setTag(null);
        this.totalText.setTag(null);
        // Marks the root with this binding so the binding can be looked up again from that view.
        setRootTag(root);
        // listeners
        fiftyClickListener = new IndexedClickListener(this, 2);
        customLayoutClickListener = new IndexedClickListener(this, 10);
        autoReloadClickListener = new IndexedClickListener(this, 6);
        customContainerClickListener = new IndexedClickListener(this, 5);
        thresholdClickListener = new IndexedClickListener(this, 11);
        tenClickListener = new IndexedClickListener(this, 7);
        twentyFiveClickListener = new IndexedClickListener(this, 8);
        twoFiftyClickListener = new IndexedClickListener(this, 3);
        tenDollarClickListener = new IndexedClickListener(this, 1);
        hundredClickListener = new IndexedClickListener(this, 9);
        twoHundredClickListener = new IndexedClickListener(this, 4);
        // Replaces the initial all-ones flags with 0x4000 and requests the first pass. That pass
        // attaches every listener and, since viewModel is still null, shows the default state:
        // payment card and footer GONE, all radios unchecked.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit waits for executeBindings, including right after
        // construction.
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
            // Assigns rather than ORs, because 0x4000 alone reaches every view-updating mask, so
            // any earlier bits would add nothing.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Maps a property id reported by the view model to one dirty bit and returns true so the base
     * class schedules a rebind; any other id returns false and causes no rebind. Example: id 9
     * sets 0x2, and executeBindings then re-reads isAutoReloadEnabled under mask 0x4003 and
     * recomputes both section visibilities under 0x400b and 0x4103.
     */
    private boolean onViewModelFieldChanged(AutoReloadViewModel object, int fieldId) {
        switch (fieldId) {
            // Id 0 sets the same bit as a new view model, so every view bound to the model is
            // refreshed.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 9: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Bit 0x4 makes executeBindings re-read amountText, which dayText shows.
            case 5: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Bit 0x8 makes executeBindings re-read isDetailsExpanded, which drives
            // autoReloadArrow's rotation and cardDetailsLayout's visibility.
            case 7: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Bit 0x10 makes executeBindings re-read amountType, which sets the amount radios and
            // whether customAmountInput is enabled.
            case 6: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // Bit 0x20 refreshes customAmountInput's text from amountInput.
            case 24: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // Bit 0x40 refreshes customAmountInput's text colour from isAmountValid.
            case 25: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // Bit 0x80 refreshes totalText from thresholdText.
            case 73: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // Bit 0x100 makes executeBindings re-read isThresholdExpanded, which drives
            // expandArrow's rotation and scheduleLayout's visibility.
            case 75: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // Bit 0x200 makes executeBindings re-read thresholdType, which sets the threshold
            // radios and whether thresholdInput is enabled.
            case 74: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // Bit 0x400 refreshes thresholdInput's text.
            case 26: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // Bit 0x800 refreshes thresholdInput's text colour from isThresholdValid.
            case 27: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // Bit 0x1000 refreshes whether removeButton is enabled, from isValid.
            case 63: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // Bit 0x2000 re-reads isLoading, which swaps the visibility of removeButton and
            // progressBar.
            case 44: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, registered in setViewModel, so changes from any
        // other slot are ignored.
        switch (localFieldId) {
            case 0:
                return onViewModelFieldChanged((AutoReloadViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 83 is accepted, the same id setViewModel announces. A value of another
        // type throws ClassCastException at the cast, and other ids return false so the caller
        // knows nothing was set.
        if (83 == variableId) {
            setViewModel((AutoReloadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Reads viewModel when the click arrives, so listeners attached in the first pass keep
        // working after the model is swapped. Every case does nothing while the model is null.
        // Indices 1 and 6 toggle the details and threshold sections, 2 to 5 pick the amount, 7 to
        // 10 pick the threshold, and 11 forwards the clicked view to onSaveClick.
        AutoReloadViewModel viewModel1 = viewModel;
        switch (sourceId) {
            // Index 4 comes from twoHundredClickListener on customRadio, the radio checked when
            // amountType is VALUE_250.
            case 4: {
                boolean viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.selectAmountType(AddFundsViewModel.AmountOption.VALUE_250);
                }
                break;
            }
            // Index 9 comes from hundredClickListener on fiftyAmountRadio, the radio checked when
            // thresholdType is VALUE_50.
            case 9: {
                boolean viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.selectThresholdType(AddFundsViewModel.AmountOption.VALUE_50);
                }
                break;
            }
            // Index 8 comes from twentyFiveClickListener on twentyFiveAmountRadio, checked when
            // thresholdType is VALUE_25.
            case 8: {
                boolean viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.selectThresholdType(AddFundsViewModel.AmountOption.VALUE_25);
                }
                break;
            }
            // Index 2 comes from fiftyClickListener on twoFiftyAmountRadio, the radio checked when
            // amountType is VALUE_50.
            case 2: {
                boolean viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.selectAmountType(AddFundsViewModel.AmountOption.VALUE_50);
                }
                break;
            }
            // Index 6 comes from autoReloadClickListener on footerLayout.
            case 6: {
                boolean viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.toggleThreshold();
                }
                break;
            }
            // Index 7 comes from tenClickListener on tenAmountRadio, checked when thresholdType is
            // VALUE_10.
            case 7: {
                boolean viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.selectThresholdType(AddFundsViewModel.AmountOption.VALUE_10);
                }
                break;
            }
            // Index 1 comes from tenDollarClickListener on paymentCard.
            case 1: {
                boolean viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.toggleDetails();
                }
                break;
            }
            // Index 3 comes from twoFiftyClickListener on autoReloadRadio, the radio checked when
            // amountType is VALUE_100.
            case 3: {
                boolean viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.selectAmountType(AddFundsViewModel.AmountOption.VALUE_100);
                }
                break;
            }
            // Index 5 comes from customContainerClickListener on customAmountContainer; once
            // amountType becomes CUSTOM, the next pass checks customAmountRadio and enables
            // customAmountInput.
            case 5: {
                boolean viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.selectAmountType(AddFundsViewModel.AmountOption.CUSTOM);
                }
                break;
            }
            // Index 11 comes from thresholdClickListener on removeButton, which is disabled while
            // isValid is false and invisible while loading.
            case 11: {
                boolean viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.onSaveClick(callbackArg_0);
                }
                break;
            }
            // Index 10 comes from customLayoutClickListener on customAmountLayout; a CUSTOM
            // threshold checks hundredAmountRadio and enables thresholdInput on the next pass.
            case 10: {
                boolean viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.selectThresholdType(AddFundsViewModel.AmountOption.CUSTOM);
                }
                break;
            }
        }
    }

    public void setViewModel(@Nullable AutoReloadViewModel ViewModel) {
        // Registers the new model in slot 0 before storing it, which replaces observation of any
        // previous model, so its property changes no longer set dirty bits; passing null just
        // stops observing and leaves every view on its defaults.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 refreshes every model-driven view but not the 0x4000 listener block, which
            // needs no rerun because listeners read viewModel when fired.
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 83 to observers of this binding; requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the dirty bits under the lock, so a property change arriving
        // mid-pass sets fresh bits and leads to another pass instead of being lost. The method
        // then reads each property whose mask matches into a local, keeping the defaults when
        // viewModel is null, and afterwards writes the views under the same masks. Bits above
        // 0x4000 are ORed into the local copy only, to record which way a boolean went; the
        // 0x100040000 test relies on them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutoReloadViewModel viewModel1 = viewModel;
        boolean viewModelIsValid = false;
        String viewModelThresholdInput = null;
        AddFundsViewModel.AmountOption viewModelAmountType = null;
        boolean viewModelAmountTypeCustom = false;
        boolean viewModelAmountTypeValue50 = false;
        boolean viewModelAmountTypeValue100 = false;
        boolean viewModelAmountTypeValue250 = false;
        boolean viewModelIsDetailsExpanded = false;
        int viewModelIsDetailsExpandedInt180Int0 = 0;
        boolean viewModelIsThresholdExpanded = false;
        int viewModelIsThresholdExpandedInt180Int0 = 0;
        CreditCardType viewModelCreditCardType = null;
        String viewModelCardLabel = null;
        boolean viewModelIsAmountValid = false;
        int viewModelIsAmountValidCustomAmountTextColor = 0;
        AddFundsViewModel.AmountOption viewModelThresholdType = null;
        boolean viewModelThresholdTypeValue10 = false;
        boolean viewModelThresholdTypeValue25 = false;
        boolean viewModelThresholdTypeValue50 = false;
        boolean viewModelThresholdTypeCustom = false;
        boolean viewModelIsThresholdValid = false;
        int viewModelIsThresholdValidThresholdTextColor = 0;
        String viewModelAmountInput = null;
        String viewModelAmountText = null;
        boolean viewModelIsLoading = false;
        int viewModelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsLoadingViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelIsAutoReloadEnabled = false;
        int viewModelIsAutoReloadEnabledViewVISIBLEViewGONE = 0;
        String viewModelThresholdText = null;
        int thresholdSectionVisibility = 0;
        int detailsSectionVisibility = 0;

        // 0x7fff covers all fifteen bits that property changes and invalidateAll can set.
        if ((dirtyFlags & 0x7fffL) != 0) {

            if ((dirtyFlags & 0x5001L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.isValid
                    viewModelIsValid = viewModel1.isValid();
                }
            }
            if ((dirtyFlags & 0x4401L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.thresholdInput
                    viewModelThresholdInput = viewModel1.getThresholdInput();
                }
            }
            if ((dirtyFlags & 0x4011L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.amountType
                    viewModelAmountType = viewModel1.getAmountType();
                }
                // Each comparison is false when amountType is null, as with no view model, so
                // every amount radio is unchecked and customAmountInput is disabled.
                viewModelAmountTypeCustom = viewModelAmountType == AddFundsViewModel.AmountOption.CUSTOM;
                viewModelAmountTypeValue100 = viewModelAmountType == AddFundsViewModel.AmountOption.VALUE_100;
                viewModelAmountTypeValue250 = viewModelAmountType == AddFundsViewModel.AmountOption.VALUE_250;
                viewModelAmountTypeValue50 = viewModelAmountType == AddFundsViewModel.AmountOption.VALUE_50;
            }
            // The mask includes the auto-reload bit 0x2 because the details visibility needs
            // isDetailsExpanded even when only isAutoReloadEnabled changed; the rotation below
            // uses 0x4009 and so follows isDetailsExpanded alone.
            if ((dirtyFlags & 0x400bL) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.detailsExpanded
                    viewModelIsDetailsExpanded = viewModel1.isDetailsExpanded();
                }
                if ((dirtyFlags & 0x4009L) != 0) {
                    if (viewModelIsDetailsExpanded) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x400bL) != 0) {
                    if (viewModelIsDetailsExpanded) {
                        // Set only when details are expanded; this local bit makes the block after
                        // the reads fetch isAutoReloadEnabled when the 0x4003 block did not run in
                        // this pass.
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x4009L) != 0) {
                    // read detailsExpanded ? 180 : 0
                    viewModelIsDetailsExpandedInt180Int0 = viewModelIsDetailsExpanded ? 180 : 0;
                }
            }
            // The mask includes bit 0x2 for the same reason as the details block: the threshold
            // visibility needs isThresholdExpanded even when only isAutoReloadEnabled changed.
            if ((dirtyFlags & 0x4103L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.thresholdExpanded
                    viewModelIsThresholdExpanded = viewModel1.isThresholdExpanded();
                }
                if ((dirtyFlags & 0x4103L) != 0) {
                    if (viewModelIsThresholdExpanded) {
                        // Marks the threshold section as expanded, which makes the next block
                        // re-read isAutoReloadEnabled for the combined visibility.
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x4101L) != 0) {
                    if (viewModelIsThresholdExpanded) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                    // read thresholdExpanded ? 180 : 0
                    viewModelIsThresholdExpandedInt180Int0 = viewModelIsThresholdExpanded ? 180 : 0;
                }
            }
            // Card type and label have no bit of their own, so a change to either shows only after
            // field id 0, a new view model or invalidateAll.
            if ((dirtyFlags & 0x4001L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.creditCardType
                    viewModelCreditCardType = viewModel1.getCreditCardType();
                    // read viewModel.cardLabel
                    viewModelCardLabel = viewModel1.getCardLabel();
                }
            }
            if ((dirtyFlags & 0x4041L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.isAmountValid
                    viewModelIsAmountValid = viewModel1.isAmountValid();
                }
                if ((dirtyFlags & 0x4041L) != 0) {
                    if (viewModelIsAmountValid) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read isAmountValid ? R.color.darkGray1 : R.color.switchOff
                if (viewModelIsAmountValid) {
                    viewModelIsAmountValidCustomAmountTextColor = ViewDataBinding.getColorFromResource(customAmountInput, R.color.darkGray1);
                } else {
                    viewModelIsAmountValidCustomAmountTextColor = ViewDataBinding.getColorFromResource(customAmountInput, R.color.switchOff);
                }
            }
            if ((dirtyFlags & 0x4201L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.thresholdType
                    viewModelThresholdType = viewModel1.getThresholdType();
                }
                // All four comparisons are false when thresholdType is null, so no threshold radio
                // is checked and thresholdInput stays disabled.
                viewModelThresholdTypeValue10 = viewModelThresholdType == AddFundsViewModel.AmountOption.VALUE_10;
                viewModelThresholdTypeValue25 = viewModelThresholdType == AddFundsViewModel.AmountOption.VALUE_25;
                viewModelThresholdTypeValue50 = viewModelThresholdType == AddFundsViewModel.AmountOption.VALUE_50;
                viewModelThresholdTypeCustom = viewModelThresholdType == AddFundsViewModel.AmountOption.CUSTOM;
            }
            if ((dirtyFlags & 0x4801L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.isThresholdValid
                    viewModelIsThresholdValid = viewModel1.isThresholdValid();
                }
                if ((dirtyFlags & 0x4801L) != 0) {
                    if (viewModelIsThresholdValid) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // read isThresholdValid ? R.color.darkGray1 : R.color.switchOff
                if (viewModelIsThresholdValid) {
                    viewModelIsThresholdValidThresholdTextColor = ViewDataBinding.getColorFromResource(thresholdInput, R.color.darkGray1);
                } else {
                    viewModelIsThresholdValidThresholdTextColor = ViewDataBinding.getColorFromResource(thresholdInput, R.color.switchOff);
                }
            }
            if ((dirtyFlags & 0x4021L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.amountInput
                    viewModelAmountInput = viewModel1.getAmountInput();
                }
            }
            if ((dirtyFlags & 0x4005L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.amountText
                    viewModelAmountText = viewModel1.getAmountText();
                }
            }
            if ((dirtyFlags & 0x6001L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel1.isLoading();
                }
                if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewModelIsLoading) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // read isLoading ? View.VISIBLE : View.INVISIBLE
                viewModelIsLoadingViewVISIBLEViewINVISIBLE = viewModelIsLoading ? View.VISIBLE : View.INVISIBLE;
                // read isLoading ? View.INVISIBLE : View.VISIBLE
                viewModelIsLoadingViewINVISIBLEViewVISIBLE = viewModelIsLoading ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x4003L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.isAutoReloadEnabled
                    viewModelIsAutoReloadEnabled = viewModel1.isAutoReloadEnabled();
                }
                if ((dirtyFlags & 0x4003L) != 0) {
                    if (viewModelIsAutoReloadEnabled) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // read isAutoReloadEnabled ? View.VISIBLE : View.GONE
                viewModelIsAutoReloadEnabledViewVISIBLEViewGONE = viewModelIsAutoReloadEnabled ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4081L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.thresholdText
                    viewModelThresholdText = viewModel1.getThresholdText();
                }
            }
        }
        // isAutoReloadEnabled is needed again when only an expanded flag changed
        if ((dirtyFlags & 0x100040000L) != 0) {
            if (viewModel1 != null) {
                // read viewModel.isAutoReloadEnabled
                viewModelIsAutoReloadEnabled = viewModel1.isAutoReloadEnabled();
            }
            if ((dirtyFlags & 0x4003L) != 0) {
                if (viewModelIsAutoReloadEnabled) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        // Example: only bit 0x100 changed and thresholdExpanded is true. The 0x4003 block was
        // skipped, but local bit 0x40000 triggered the re-read, so the combined value sees the
        // current isAutoReloadEnabled. When thresholdExpanded is false the result is false without
        // that read.
        if ((dirtyFlags & 0x4103L) != 0) {
            // read (thresholdExpanded && isAutoReloadEnabled) ? View.VISIBLE : View.GONE
            boolean thresholdExpandedAndAutoReloadEnabled = viewModelIsThresholdExpanded ? viewModelIsAutoReloadEnabled : false;
            if ((dirtyFlags & 0x4103L) != 0) {
                if (thresholdExpandedAndAutoReloadEnabled) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            thresholdSectionVisibility = thresholdExpandedAndAutoReloadEnabled ? View.VISIBLE : View.GONE;
        }
        // Same pattern for details: when only bit 0x8 changed and details are expanded, local bit
        // 0x100000000 supplied isAutoReloadEnabled through the re-read above.
        if ((dirtyFlags & 0x400bL) != 0) {
            // read (detailsExpanded && isAutoReloadEnabled) ? View.VISIBLE : View.GONE
            boolean detailsExpandedAndAutoReloadEnabled = viewModelIsDetailsExpanded ? viewModelIsAutoReloadEnabled : false;
            if ((dirtyFlags & 0x400bL) != 0) {
                if (detailsExpandedAndAutoReloadEnabled) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            detailsSectionVisibility = detailsExpandedAndAutoReloadEnabled ? View.VISIBLE : View.GONE;
        }

        // batch finished
        if ((dirtyFlags & 0x4003L) != 0) {
            // Payment card and footer share one visibility, and the switch shows the same flag.
            this.paymentCard.setVisibility(viewModelIsAutoReloadEnabledViewVISIBLEViewGONE);
            CompoundButtonBindingAdapter.setChecked(this.autoPaySwitch, viewModelIsAutoReloadEnabled);
            this.footerLayout.setVisibility(viewModelIsAutoReloadEnabledViewVISIBLEViewGONE);
        }
        // Runs after construction and after any invalidateAll; removeButton gets index 11, the
        // save action, and paymentCard gets index 1, the details toggle.
        if ((0x4000 & dirtyFlags) != 0) {
            this.paymentCard.setOnClickListener(tenDollarClickListener);
            this.removeButton.setOnClickListener(thresholdClickListener);
            // No before, on or after callbacks are given, only the inverse listener, which pushes
            // each edit into amountInput.
            TextViewBindingAdapter.setTextWatcher(this.customAmountInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, amountInverseBindingListener);
            this.tenAmountRadio.setOnClickListener(tenClickListener);
            this.twentyFiveAmountRadio.setOnClickListener(twentyFiveClickListener);
            this.fiftyAmountRadio.setOnClickListener(hundredClickListener);
            this.customAmountLayout.setOnClickListener(customLayoutClickListener);
            TextViewBindingAdapter.setTextWatcher(this.thresholdInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, customAmountInverseBindingListener);
            this.twoFiftyAmountRadio.setOnClickListener(fiftyClickListener);
            this.autoReloadRadio.setOnClickListener(twoFiftyClickListener);
            this.customRadio.setOnClickListener(twoHundredClickListener);
            this.customAmountContainer.setOnClickListener(customContainerClickListener);
            // No checked-change listener is supplied; the inverse listener alone carries toggles
            // to setAutoReloadEnabled.
            CompoundButtonBindingAdapter.setListeners(this.autoPaySwitch, null, autoReloadInverseBindingListener);
            this.footerLayout.setOnClickListener(autoReloadClickListener);
        }
        if ((dirtyFlags & 0x400bL) != 0) {
            // Example: details expanded but auto-reload off gives GONE; both true gives VISIBLE.
            this.cardDetailsLayout.setVisibility(detailsSectionVisibility);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            // removeButton is clickable only while isValid holds; with no view model it stays
            // disabled.
            this.removeButton.setEnabled(viewModelIsValid);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.removeButton.setVisibility(viewModelIsLoadingViewINVISIBLEViewVISIBLE);
            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            // Example: with amountType VALUE_100 only autoReloadRadio is checked, and
            // customAmountInput is disabled.
            CompoundButtonBindingAdapter.setChecked(this.customAmountRadio, viewModelAmountTypeCustom);
            this.customAmountInput.setEnabled(viewModelAmountTypeCustom);
            CompoundButtonBindingAdapter.setChecked(this.twoFiftyAmountRadio, viewModelAmountTypeValue50);
            CompoundButtonBindingAdapter.setChecked(this.autoReloadRadio, viewModelAmountTypeValue100);
            CompoundButtonBindingAdapter.setChecked(this.customRadio, viewModelAmountTypeValue250);
        }
        if ((0x4021 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.customAmountInput, viewModelAmountInput);
        }
        if ((0x4041 & dirtyFlags) != 0) {
            this.customAmountInput.setTextColor(viewModelIsAmountValidCustomAmountTextColor);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            // api 11
            if (getBuildSdkInt() >= 11) {
                this.expandArrow.setRotation(viewModelIsThresholdExpandedInt180Int0);
            }
        }
        if ((0x4201 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.tenAmountRadio, viewModelThresholdTypeValue10);
            CompoundButtonBindingAdapter.setChecked(this.twentyFiveAmountRadio, viewModelThresholdTypeValue25);
            CompoundButtonBindingAdapter.setChecked(this.fiftyAmountRadio, viewModelThresholdTypeValue50);
            // hundredAmountRadio marks the custom threshold and is checked exactly when
            // thresholdInput is enabled.
            CompoundButtonBindingAdapter.setChecked(this.hundredAmountRadio, viewModelThresholdTypeCustom);
            this.thresholdInput.setEnabled(viewModelThresholdTypeCustom);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            TextViewBindingAdapter.setText(this.thresholdInput, viewModelThresholdInput);
        }
        if ((0x4801 & dirtyFlags) != 0) {
            this.thresholdInput.setTextColor(viewModelIsThresholdValidThresholdTextColor);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            CreditCardUtilsKt.showCardIconForType(this.cardTypeIcon, viewModelCreditCardType);
            // timeText shows the card label next to the icon chosen for the card type.
            TextViewBindingAdapter.setText(this.timeText, viewModelCardLabel);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            // api 11
            if (getBuildSdkInt() >= 11) {
                this.autoReloadArrow.setRotation(viewModelIsDetailsExpandedInt180Int0);
            }
        }
        if ((dirtyFlags & 0x4103L) != 0) {
            // GONE unless both isThresholdExpanded and isAutoReloadEnabled hold.
            this.scheduleLayout.setVisibility(thresholdSectionVisibility);
        }
        if ((0x4005 & dirtyFlags) != 0) {
            // dayText shows amountText, and totalText below shows thresholdText.
            TextViewBindingAdapter.setText(this.dayText, viewModelAmountText);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, viewModelThresholdText);
        }
    }
}
