/*
 * Binds an add-funds screen to an AddFundsViewModel: amount radio buttons, an amount entry field,
 * a card row, a submit button and a progress bar. Clicks reach onItemClick through
 * IndexedClickListener and are forwarded to the view model by callback id, while text typed into
 * the entry field flows back through cardNumberListener. View-model property changes arrive in
 * onChangeViewModel, each setting a bit in mDirtyFlags; executeBindings clears those bits and
 * reapplies only the values whose masks overlap them. Bit 0x100 marks a full rebind and is the
 * only path that attaches the listeners, which the constructor triggers through invalidateAll.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalvovex.lib.beagle.components.edittextmask.EditTextMask;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.amount.AddFundsViewModel;
import com.velnovan.newaxessnow.util.CreditCardUtilsKt;
import com.velnovan.newaxessnow.domain.model.userRegistration.CreditCardType;

public class PaymentMethodBindingImpl extends PaymentSettingsBinding implements IndexedClickListener.ItemClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids without binding tags to fixed slots 13 to 19 of the array mapBindings fills;
     * slots 0 to 12 are the tagged views the constructor reads by index.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fSuccess_vLips, 13);
        sViewsWithIds.put(R.id.txtTitle, 14);
        sViewsWithIds.put(R.id.txtSubtitle, 15);
        sViewsWithIds.put(R.id.radioGroup, 16);
        sViewsWithIds.put(R.id.lblPaymentMethod, 17);
        sViewsWithIds.put(R.id.barrier, 18);
        sViewsWithIds.put(R.id.ivArrow, 19);
    }

    /**
     * Views this subclass keeps itself; the rest are passed to the PaymentSettingsBinding
     * constructor and read back as inherited fields such as saveButton.
     */
    private final ConstraintLayout rootLayout;
    private final android.widget.RadioButton amount50Button;
    private final ProgressBar progressBar;
    private final android.widget.RadioButton amount150Button;
    private final android.widget.RadioButton amount250Button;
    private final android.widget.LinearLayout customAmountContainer;
    private final android.widget.RadioButton customRadio;
    private final EditTextMask cardNumberField;
    private final android.widget.ImageView cardTypeIcon;

    /**
     * Each listener carries a fixed callback id that onItemClick switches on: ids 1 to 4 pick an
     * amount, 5 comes from contentLayout and 6 from saveButton.
     */
    private final View.OnClickListener expandClickListener;
    private final View.OnClickListener cardClickListener;
    private final View.OnClickListener amount50ClickListener;
    private final View.OnClickListener amount150ClickListener;
    private final View.OnClickListener customAmountClickListener;
    private final View.OnClickListener amount250ClickListener;

    /**
     * Two-way link for the entry field: after its text changes, the current text is stored through
     * setAmountText; with no view model bound the edit is dropped.
     */
    private InverseBindingListener cardNumberListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String value = TextViewBindingAdapter.getTextString(cardNumberField);
                    AddFundsViewModel viewmodel = mViewModel;

                    boolean boundTo = (viewmodel != null);
                    if (boundTo) viewmodel.setAmountText(value);
                }
            };
    /**
     * Bits of pending work: 0x1 is the whole view model, 0x2 to 0x80 are single view-model
     * properties and 0x100 is a full rebind; -1 marks everything until the constructor's
     * invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public PaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots cover indexes 0 to 19, the highest being the ivArrow slot from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private PaymentMethodBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, the view model alone, which setViewModel
        // registers under local id 0.
        super(bindingComponent, root, 1,
                (androidx.constraintlayout.widget.Barrier) bindings[18],
                (androidx.appcompat.widget.AppCompatButton) bindings[11],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (android.view.View) bindings[13],
                (android.widget.ImageView) bindings[19],
                (androidx.appcompat.widget.AppCompatTextView) bindings[17],
                (android.widget.RadioGroup) bindings[16],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[15],
                (androidx.appcompat.widget.AppCompatTextView) bindings[14]);
        // The tags held the binding keys mapBindings used to find these views; they are cleared
        // once each view is stored.
        this.saveButton.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amount50Button = (android.widget.RadioButton) bindings[1];
        this.amount50Button.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[12];
        this.progressBar.setTag(null);
        this.amount150Button = (android.widget.RadioButton) bindings[2];
        this.amount150Button.setTag(null);
        this.amount250Button = (android.widget.RadioButton) bindings[3];
        this.amount250Button.setTag(null);
        this.customAmountContainer = (android.widget.LinearLayout) bindings[4];
        this.customAmountContainer.setTag(null);
        this.customRadio = (android.widget.RadioButton) bindings[5];
        this.customRadio.setTag(null);
        this.cardNumberField = (EditTextMask) bindings[6];
        this.cardNumberField.setTag(null);
        this.cardTypeIcon = (android.widget.ImageView) bindings[8];
        this.cardTypeIcon.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        setRootTag(root);
        // listeners
        this.expandClickListener = new IndexedClickListener(this, 5);
        this.cardClickListener = new IndexedClickListener(this, 6);
        this.amount50ClickListener = new IndexedClickListener(this, 1);
        this.amount150ClickListener = new IndexedClickListener(this, 2);
        this.customAmountClickListener = new IndexedClickListener(this, 4);
        this.amount250ClickListener = new IndexedClickListener(this, 3);
        // Must come after the listeners are built, since the full rebind it schedules is what
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: earlier bits can be dropped because 0x100 alone satisfies
            // every mask in executeBindings.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 start value, means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 83 is the view model's variable id; any other id returns false so the caller knows it
        // was not accepted.
        if (83 == variableId) {
            setViewModel((AddFundsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int callbackId, View sourceView) {
        boolean listenerCheck;
        // Each case checks the view model first, so a click that arrives before setViewModel, or
        // after it was given null, does nothing.
        switch (callbackId) {
            case 1:
                listenerCheck = this.mViewModel != null;
                if (listenerCheck) {
                    this.mViewModel.selectAmount(AddFundsViewModel.AmountOption.VALUE_50);
                }
                break;
            case 2:
                listenerCheck = this.mViewModel != null;
                if (listenerCheck) {
                    this.mViewModel.selectAmount(AddFundsViewModel.AmountOption.VALUE_150);
                }
                break;
            case 3:
                listenerCheck = this.mViewModel != null;
                if (listenerCheck) {
                    this.mViewModel.selectAmount(AddFundsViewModel.AmountOption.VALUE_250);
                }
                break;
            case 4:
                listenerCheck = this.mViewModel != null;
                if (listenerCheck) {
                    this.mViewModel.selectAmount(AddFundsViewModel.AmountOption.CUSTOM);
                }
                break;
            case 5:
                listenerCheck = this.mViewModel != null;
                if (listenerCheck) {
                    this.mViewModel.onAddCardClick(sourceView);
                }
                break;
            case 6:
                listenerCheck = this.mViewModel != null;
                if (listenerCheck) {
                    this.mViewModel.onAddFundsClick(sourceView);
                }
                break;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldIdentifier, Object localFieldObject, int fieldId) {
        // Local id 0 is the view model registered in setViewModel; no other object is observed, so
        // other ids report no change.
        switch (localFieldIdentifier){
            case 0:
                return onChangeViewModel((AddFundsViewModel) localFieldObject, fieldId);
            default:
                return false;
        }
    }

    // FIeld onChange listeners
    private boolean onChangeViewModel(AddFundsViewModel viewModel, int fieldId) {
        // Each property id sets the bit whose masks in executeBindings drive one group: 51 to 0x2
        // for the radios, 24 to 0x4 for the entry text, 25 to 0x8 for its color, 36 to 0x10 for
        // label visibility and text, 21 to 0x20 for the second label text, 4 to 0x40 for the save
        // button's enabled state, 44 to 0x80 for loading; 0 sets 0x1, which every mask includes.
        // Unknown ids return false and request no rebind.
        switch (fieldId) {
            case 0:{
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 51:{
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 24:{
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 25:{
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 36:{
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 21:{
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 4:{
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 44:{
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(AddFundsViewModel vm){
        // Starts observing the new view model under local id 0, replacing any earlier
        // registration.
        updateRegistration(0, vm);
        this.mViewModel = vm;
        synchronized (this) {
            // Bit 0x1 sits in every read mask, so all values are reread, but the listener block
            // that needs 0x100 is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving while binding sets a fresh bit
        // and is handled on the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        CreditCardType cardType = null;
        String amountText = null,
                cardLabel = null,
                stringLabel = null;
        boolean hasCardAdded = false;
        boolean isAmount250 = false;
        boolean isAmount150 = false;
        boolean canSubmit = false;
        boolean isAmount50 = false;
        boolean isCustom = false;
        boolean isLoading = false;
        boolean amountValid = false;
        int amountLabelColor = 0;
        int buttonLabelTexteVisible = 0;
        int loadingViewVisible = 0;
        int hasCardVisible = 0;
        int labelVisible = 0;
        AddFundsViewModel.AmountOption amountType = null;

        // Reads
        AddFundsViewModel viewModel = this.mViewModel;
        // 0x1ff is every property bit plus 0x100; with none of them set there is nothing to read.
        if((dirtyFlags & 0x1ffL) != 0){
            if((dirtyFlags & 0x101L) != 0){
                cardType = viewModel != null
                        ? viewModel.getCardType()
                        : null;
            }
            // Mask 0x131 contains every bit of 0x111, so whenever the visibility block below runs,
            // hasCardAdded has already been read here.
            if((dirtyFlags & 0x131L) != 0){
                hasCardAdded = viewModel != null
                        ? viewModel.getHasCard()
                        : false;
            }
            if((dirtyFlags & 0x111L) != 0){
                dirtyFlags |= hasCardAdded
                        ? 0x400L | 0x40000L
                        : 0x200L | 0x20000L;
            }
            // Bit 0x10000 records that a card is present and gates the card-label read below, so
            // this step must come first. Example: with bit 0x10 set and getHasCard true, 0x10000
            // is added and getCardLabel is called; with false the read is skipped.
            if((dirtyFlags & 0x131L) != 0){
                dirtyFlags |= hasCardAdded
                        ? 0x10000L
                        : 0x8000L;
            }
            if( (dirtyFlags & 0x111L) != 0){
                // The two labels are opposites: with a card, secondLabel shows and firstLabel is
                // gone; without one, the reverse.
                labelVisible = hasCardAdded
                        ? View.VISIBLE
                        : View.GONE;
                hasCardVisible = hasCardAdded
                        ? View.GONE
                        : View.VISIBLE;
            }
            // amountValid stays false without a view model, so the text color falls back to
            // switchOff.
            if( (dirtyFlags & 0x109L) != 0)
                if (viewModel != null) amountValid = viewModel.getAmountValid();
            if( (dirtyFlags & 0x109L) != 0) {
                if((dirtyFlags & 0x109L) != 0) dirtyFlags |= amountValid
                        ? 0x100000L
                        : 0x80000L;

                // The color is resolved through the entry field: darkGray1 when the amount is
                // valid, switchOff otherwise.
                amountLabelColor = amountValid
                        ? getColorFromResource(this.cardNumberField, R.color.darkGray1)
                        : getColorFromResource(this.cardNumberField, R.color.switchOff);
            }
            if(  (dirtyFlags & 0x105L) != 0)
                    if (viewModel != null) amountText = viewModel.getAmountText();
            if( (dirtyFlags & 0x103L) != 0){
                if (viewModel != null) amountType = viewModel.getAmountType();
                // equals is called on the constant, so a null amountType leaves all four flags
                // false: no radio checked and the entry field disabled.
                isAmount250 = AddFundsViewModel.AmountOption.VALUE_250.equals(amountType);
                isCustom = AddFundsViewModel.AmountOption.CUSTOM.equals(amountType);
                isAmount50 = AddFundsViewModel.AmountOption.VALUE_50.equals(amountType);
                isAmount150 = AddFundsViewModel.AmountOption.VALUE_150.equals(amountType);
            }
            if((dirtyFlags & 0x181L) != 0) if(viewModel != null) isLoading = viewModel.isLoading();
            if((dirtyFlags & 0x181L) != 0){
                dirtyFlags |= isLoading
                        ? 0x1000L | 0x4000L
                        : 0x800L | 0x2000L;
            }
            if((dirtyFlags & 0x141L) != 0)
                if(viewModel != null) canSubmit = viewModel.getCanSubmit();
            if((dirtyFlags & 0x181L) != 0) {
                // The save button and progress bar swap; INVISIBLE rather than GONE keeps each
                // view's space in the layout.
                buttonLabelTexteVisible = isLoading
                        ? View.INVISIBLE
                        : View.VISIBLE;
                loadingViewVisible = isLoading
                        ? View.VISIBLE
                        : View.INVISIBLE;
            }
            // The card label is only needed when a card has been added
            if( (dirtyFlags & 0x10000L) != 0)
                cardLabel = viewModel != null
                        ? viewModel.getCardLabel()
                        : null;
            if((dirtyFlags & 0x131L) != 0){
                // Example: with no card the label is the credit_card string resource; with a card
                // it is whatever getCardLabel returned above.
                stringLabel = hasCardAdded
                        ? cardLabel
                        : getRoot().getContext().getString(R.string.credit_card);
            }
        }

        // Consume
        if ((dirtyFlags & 0x141L) != 0) {
            this.saveButton.setEnabled(canSubmit);
        }

        // Listeners and the text watcher are attached only when 0x100 is set, as after
        // invalidateAll, and not when setViewModel swaps the model.
        if ((dirtyFlags & 0x100L) != 0) {
            this.saveButton.setOnClickListener(cardClickListener);

            this.contentLayout.setOnClickListener(expandClickListener);

            this.amount50Button.setOnClickListener(amount50ClickListener);

            this.amount150Button.setOnClickListener(amount150ClickListener);

            this.amount250Button.setOnClickListener(amount250ClickListener);

            this.customAmountContainer.setOnClickListener(customAmountClickListener);

            // Only the after-change callback is installed; it runs cardNumberListener on each
            // edit.
            TextViewBindingAdapter.setTextWatcher(this.cardNumberField, null, null, null, this.cardNumberListener);
        }

        if ((dirtyFlags & 0x181L) != 0) {
            this.saveButton.setVisibility(buttonLabelTexteVisible);
            this.progressBar.setVisibility(loadingViewVisible);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.amount50Button, isAmount50);
            CompoundButtonBindingAdapter.setChecked(this.amount150Button, isAmount150);
            CompoundButtonBindingAdapter.setChecked(this.amount250Button, isAmount250);
            CompoundButtonBindingAdapter.setChecked(this.customRadio, isCustom);
            // The entry field accepts input only while the custom option is selected.
            this.cardNumberField.setEnabled(isCustom);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // Writes the amount text into the field cardNumberListener reads;
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so an
            // edit does not echo back.
            TextViewBindingAdapter.setText(this.cardNumberField, amountText);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            this.cardNumberField.setTextColor(amountLabelColor);
        }

        if((dirtyFlags & 0x101L) != 0){
            // Rerun only on the whole-model bit or a full rebind (mask 0x101), since no property
            // id maps to the card type alone; the type is null when no view model is bound.
            CreditCardUtilsKt.showCardIconForType(this.cardTypeIcon,cardType);
        }

        if((dirtyFlags & 0x111L) != 0){
            this.firstLabel.setVisibility(hasCardVisible);
            this.secondLabel.setVisibility(labelVisible);
        }

        if((dirtyFlags & 0x131L) != 0){
            TextViewBindingAdapter.setText(this.secondLabel, stringLabel);
        }
    }

}
