/*
 * Binds a new-visitor form to a ParkingPassViewModel: three text fields with their error layouts,
 * a radio button and two buttons. Each field is two-way. An InverseBindingListener copies edits
 * into a view-model LiveData, and executeBindings writes LiveData values and ObservableField error
 * texts back into views. Observer callbacks only set bits in dirtyFlags; executeBindings takes and
 * clears them and tests, for each source, its own bit plus 0x80 for a replaced view model and
 * 0x100 for a full rebind. Clicks go through IndexedClickListener into onItemClick, which calls
 * the view-model method chosen by source id.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.presentation.parkingPass.ParkingPassViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import br.com.dalvovex.lib.beagle.base.BaseViewModel;
import br.com.dalvovex.lib.beagle.extensions.TextInputLayoutKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds the new-visitor form to a ParkingPassViewModel. Eight observed sources are tracked, one
 * bit each in dirtyFlags.
 */
public class NewVisitorBinding extends ActivityNewParkingPassBinding
        implements IndexedClickListener.ItemClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 10 to 17 of the bindings array are filled by looking these views up by id; slots 0
        // to 9 are cast directly in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.aNewVisitor_tvTitle, 10);
        viewsWithIds.put(R.id.aNewVisitor_tvSubtitle, 11);
        viewsWithIds.put(R.id.aNewVisitor_tvVisitorName, 12);
        viewsWithIds.put(R.id.aNewVisitor_tvSelectGuest, 13);
        viewsWithIds.put(R.id.aNewVisitor_tvLicensePlate, 14);
        viewsWithIds.put(R.id.aNewVisitor_tvVisitorDate, 15);
        viewsWithIds.put(R.id.aNewVisitor_hsvPickupOptions, 16);
        viewsWithIds.put(R.id.rgDate, 17);
    }

    private final NestedScrollView scrollView;
    private final View.OnClickListener onCancelClick;
    private final View.OnClickListener onPickupClick;
    private final View.OnClickListener onBackClick;
    private final View.OnClickListener onDetailsClick;
    /**
     * Two-way path. Text typed into numberInput is pushed into the view model's plate LiveData.
     */
    private InverseBindingListener plateWatcher = new InverseBindingListener() {

        // With no view model or no LiveData the edit is dropped. setValue also reaches the slot 3
        // observer, which sets bit 0x8 and leads to a rebind that writes the same text back into
        // numberInput.
        @Override
        public void onChange() {
            //1.) Set local variable with value from target
            String newValue = TextViewBindingAdapter.getTextString(numberInput);
            //2.) Check if variable has enclosing class: Yes -> continue, No -> stop
            ParkingPassViewModel varViewModel = mViewModel;
            if (((varViewModel) != null)) {
                //3.) Set value to data object property
                MutableLiveData<String> targetField = varViewModel.getLicensePlate();
                if (((targetField) != null)) {
                    targetField.setValue(newValue);
                }
            }
        }
    };
    /**
     * Pushes text from secondInput into the vehicle LiveData.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {

        // The target is getVisitorDate, the same LiveData that executeBindings reads under mask
        // 0x1a0 to fill secondInput, so field and value stay paired.
        @Override
        public void onChange() {
            //1.) Set local variable with value from target
            String newValue = TextViewBindingAdapter.getTextString(secondInput);
            //2.) Check if variable has enclosing class: Yes -> continue, No -> stop
            ParkingPassViewModel varViewModel = mViewModel;
            if (((varViewModel) != null)) {
                //3.) Set value to data object property
                MutableLiveData<String> targetField = varViewModel.getVisitorDate();
                if (((targetField) != null)) {
                    targetField.setValue(newValue);
                }
            }
        }
    };
    /**
     * Pushes text from thirdInput into the owner LiveData.
     */
    private InverseBindingListener dateWatcher = new InverseBindingListener() {

        // The target is getVisitorName, the LiveData observed in slot 0 and shown in thirdInput
        // under mask 0x181.
        @Override
        public void onChange() {
            //1.) Set local variable with value from target
            String newValue = TextViewBindingAdapter.getTextString(thirdInput);
            //2.) Check if variable has enclosing class: Yes -> continue, No -> stop
            ParkingPassViewModel varViewModel = mViewModel;
            if (((varViewModel) != null)) {
                //3.) Set value to data object property
                MutableLiveData<String> targetField = varViewModel.getVisitorName();
                if (((targetField) != null)) {
                    targetField.setValue(newValue);
                }
            }
        }
    };
    /**
     * Copies optionRadio's checked state into getTomorrowSelected, the Boolean LiveData observed
     * in slot 4 and read back under mask 0x190.
     */
    private InverseBindingListener checkedWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            //1.) Set local variable with value from target
            boolean newValue = optionRadio.isChecked();
            //2.) Check if variable has enclosing class: Yes -> continue, No -> stop
            ParkingPassViewModel varViewModel = mViewModel;
            if (((varViewModel) != null)) {
                //3.) Set value to data object property
                MutableLiveData<Boolean> targetField = varViewModel.getTomorrowSelected();
                if (((targetField) != null)) {
                    targetField.setValue(newValue);
                }
            }
        }
    };
    /**
     * Starting at -1 marks every bit pending until the constructor's invalidateAll sets 0x100.
     */
    private long dirtyFlags = -1;

    public NewVisitorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, which holds slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    private NewVisitorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observer slots: 0 to 6 for the view model's LiveData and
        // ObservableField members, and 7 for the view model itself.
        super(bindingComponent, root, 8, (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[7], (TextInputEditText) bindings[3]
                , (HorizontalScrollView) bindings[16], (ImageButton) bindings[1]
                , (TextInputLayout) bindings[4], (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[2], (TextView) bindings[14], (TextView) bindings[13]
                , (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[15]
                , (TextView) bindings[12], (Button) bindings[9], (RadioButton) bindings[8]
                , (RadioGroup) bindings[17]);

        // The layout tags that let mapBindings locate these views are cleared now that each view
        // is held in a field.
        this.numberInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.backButton.setTag(null);
        this.numberLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.confirmButton.setTag(null);

        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);

        this.optionRadio.setTag(null);

        setRootTag(root);
        // listeners
        onCancelClick = new IndexedClickListener(this, 3);
        // The ids given here must match onItemClick: 1 runs the finish action, 2 the visitor-name
        // click, 3 the date click and 4 the confirm click.
        onPickupClick = new IndexedClickListener(this, 4);
        onBackClick = new IndexedClickListener(this, 2);
        onDetailsClick = new IndexedClickListener(this, 1);

        // Runs last, so the first pass finds every view and listener assigned and bit 0x100 can
        // attach them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of dirtyFlags holds the lock on this, so a bit set during
        // executeBindings is not lost when the flags are taken and cleared.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 alone passes every mask in executeBindings:
            // all seven members are re-read and the listeners attached.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot, not the handler's name, tells which member changed: 0 visitor name, 1
        // licence-plate error, 2 visitor-date error, 3 licence plate, 4 tomorrow flag, 5 visitor
        // date, 6 visitor-name error, 7 view model. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelPlateText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelChecked((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelDate((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModel((ParkingPassViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds getVisitorName; bit 0x1 re-reads it into thirdInput. As in every handler here,
     * only fieldId 0 counts, and true asks the base class to rebind.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> localViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 holds getLicensePlateError; bit 0x2 refreshes numberLayout's error.
     */
    private boolean onChangeViewModelPlateText(ObservableField<String> plateText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 holds getVisitorDateError; bit 0x4 refreshes secondLayout's error.
     */
    private boolean onChangeViewModelEmail(ObservableField<String> email, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 holds getLicensePlate; bit 0x8 rewrites numberInput.
     */
    private boolean onChangeViewModelName(MutableLiveData<String> localViewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 holds getTomorrowSelected; bit 0x10 re-applies optionRadio's checked state.
     */
    private boolean onChangeViewModelChecked(MutableLiveData<Boolean> localViewModelChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 holds getVisitorDate; bit 0x20 rewrites secondInput.
     */
    private boolean onChangeViewModelDate(MutableLiveData<String> localViewModelDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 holds getVisitorNameError; bit 0x40 refreshes thirdLayout's error.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> platePhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 is the view model itself. Bit 0x80 is part of every mask, so replacing the view model
     * re-reads all seven members.
     */
    private boolean onChangeViewModel(ParkingPassViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 84 is the only variable id accepted; any other id returns false, which tells the caller
        // the variable was not taken.
        if (84 == variableId) {
            setViewModel((ParkingPassViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is the index each IndexedClickListener was built with. A null view model turns
        // every click into a no-op, and the clicked view is not used.
        switch (sourceId) {
            case 1: {
                //1.) Check if click listeners has enclosing data object: Yes -> continue, No -> stop
                BaseViewModel viewModel = this.mViewModel;
                if ((viewModel != null)) {
                    //2.) Invoke click listener method
                    Function0<Unit> action = viewModel.getOnFinish();
                    // getOnFinish may return null, in which case nothing runs; the Unit result is
                    // ignored.
                    if ((action != null)) {
                        Unit unit = action.invoke();
                    }
                }
                break;
            }
            case 3: {
                //1.) Check if click listeners has enclosing data object: Yes -> continue, No -> stop
                ParkingPassViewModel viewModel = this.mViewModel;
                if ((viewModel != null)) {
                    //2.) Invoke click listener method
                    viewModel.onDateClick();
                }
                break;
            }
            case 2: {
                //1.) Check if click listeners has enclosing data object: Yes -> continue, No -> stop
                ParkingPassViewModel viewModel = this.mViewModel;
                if ((viewModel != null)) {
                    //2.) Invoke click listener method
                    viewModel.onVisitorNameClick();
                }
                break;
            }
            case 4: {
                //1.) Check if click listeners has enclosing data object: Yes -> continue, No -> stop
                ParkingPassViewModel viewModel = this.mViewModel;
                if ((viewModel != null)) {
                    //2.) Invoke click listener method
                    viewModel.onConfirmClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so bits set while the views are being
        // updated stay pending for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These locals start as null or false, so with no view model every text and error is set
        // to null and the radio is left unchecked.
        MutableLiveData<String> localViewModelTitle = null;
        ObservableField<String> plateText = null;
        MutableLiveData<Boolean> localViewModelChecked = null;
        //1.) Initialize local variable required by bindable data objects
        MutableLiveData<String> localViewModelDate = null;
        MutableLiveData<String> localViewModelName = null;
        String textFieldErrorViewModelErrorText3Value = null;
        ObservableField<String> textFieldErrorViewModelErrorText3 = null;
        String textFieldErrorViewModelErrorText2Value = null;
        ObservableField<String> textFieldErrorViewModelErrorText2 = null;
        ParkingPassViewModel viewModel = this.mViewModel;
        //1.) Initialize local variable required by fields of target
        boolean localViewModelCheckedValue = false;
        String localViewModelNameValue = null;
        String localViewModelTitleValue = null;
        String localViewModelDateValue = null;
        String plateTextValue = null;

        // 0x1ff covers all nine bits. For example, flags of 0x20 from a visitor-date change pass
        // only the 0x1a0 branch below, so only secondInput is rewritten.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the member's own bit plus 0x80 and 0x100; for example, 0x181 = 0x100 +
            // 0x80 + 0x1.
            if ((dirtyFlags & 0x181L) != 0) {
                //2.) Initialize field from bindable data object
                if ((viewModel != null)) {
                    // Slot 0 is then registered with this LiveData, or with null when there is no
                    // view model, so the observer follows a replaced view model.
                    localViewModelDate = viewModel.getVisitorName();
                }
                //3.) Connect object to binding expression target
                updateLiveDataRegistration(0, localViewModelDate);
                //4.) Initialize field from object connected to binding expression target
                if (((localViewModelDate) != null)) {
                    localViewModelDateValue = localViewModelDate.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                //5.) Initialize field from bindable data object
                if ((viewModel != null)) {
                    // ObservableField members go through updateRegistration, whereas LiveData
                    // members use updateLiveDataRegistration; the slot numbers follow the same
                    // order in both cases.
                    textFieldErrorViewModelErrorText2 = viewModel.getLicensePlateError();
                }
                //6.) Connect object to binding expression target
                updateRegistration(1, textFieldErrorViewModelErrorText2);
                //7.) Initialize field from object connected to binding expression target
                if (((textFieldErrorViewModelErrorText2) != null)) {
                    textFieldErrorViewModelErrorText2Value = textFieldErrorViewModelErrorText2.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                //8.) Initialize field from bindable data object
                if ((viewModel != null)) {
                    textFieldErrorViewModelErrorText3 = viewModel.getVisitorDateError();
                }
                //9.) Connect object to binding expression target
                updateRegistration(2, textFieldErrorViewModelErrorText3);
                //10.) Initialize field from object connected to binding expression target
                if (((textFieldErrorViewModelErrorText3) != null)) {
                    textFieldErrorViewModelErrorText3Value = textFieldErrorViewModelErrorText3.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if ((viewModel != null)) {
                    localViewModelName = viewModel.getLicensePlate();
                }

                updateLiveDataRegistration(3, localViewModelName);


                if (((localViewModelName) != null)) {
                    localViewModelNameValue = localViewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if ((viewModel != null)) {
                    localViewModelChecked = viewModel.getTomorrowSelected();
                }

                // A null LiveData or a null value unboxes to false through safeUnbox, so the radio
                // is unchecked.
                updateLiveDataRegistration(4, localViewModelChecked);
                //18.) Initialize field from bindable data object
                localViewModelCheckedValue = ViewDataBinding.safeUnbox((localViewModelChecked != null) ? localViewModelChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if ((viewModel != null)) {
                    localViewModelTitle = viewModel.getVisitorDate();
                }

                updateLiveDataRegistration(5, localViewModelTitle);


                if (((localViewModelTitle) != null)) {
                    localViewModelTitleValue = localViewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if ((viewModel != null)) {
                    plateText = viewModel.getVisitorNameError();
                }

                updateRegistration(6, plateText);

                if (((plateText) != null)) {
                    plateTextValue = plateText.get();
                }
            }
        }


        // numberInput shows the licence plate read from slot 3.
        if ((dirtyFlags & 0x188L) != 0) {
            //22.) Set text from value of field
            TextViewBindingAdapter.setText(this.numberInput
                    , localViewModelNameValue);
        }
        // Runs only on a full rebind. Each text field gets a click listener and a text watcher
        // whose only callback is its inverse listener. The radio gets checkedWatcher with no extra
        // change listener.
        if ((dirtyFlags & 0x100L) != 0) {
            //26.) Create adapters and apply them, set click listeners to target
            TextViewBindingAdapter.setTextWatcher(this.numberInput
                    , null
                    , null
                    , null
                    , plateWatcher);
            // A tap on secondInput carries id 3 and calls onDateClick.
            this.secondInput.setOnClickListener(onCancelClick);
            TextViewBindingAdapter.setTextWatcher(this.secondInput
                    , null
                    , null
                    , null
                    , emailWatcher);
            // A tap on thirdInput carries id 2 and calls onVisitorNameClick.
            this.thirdInput.setOnClickListener(onBackClick);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput
                    , null
                    , null
                    , null
                    , dateWatcher);
            // backButton carries id 1 and runs the view model's finish action; confirmButton
            // carries id 4 and calls onConfirmClick.
            this.backButton.setOnClickListener(onDetailsClick);
            this.confirmButton.setOnClickListener(onPickupClick);
            CompoundButtonBindingAdapter.setListeners(this.optionRadio
                    , null
                    , checkedWatcher);
        }

        // secondInput shows the visitor date read from slot 5.
        if ((dirtyFlags & 0x1a0L) != 0) {
            //29.) Set text from value of field
            TextViewBindingAdapter.setText(this.secondInput
                    , localViewModelTitleValue);
        }
        // thirdInput shows the visitor name read from slot 0.
        if ((dirtyFlags & 0x181L) != 0) {
            //30.) Set text from value of field
            TextViewBindingAdapter.setText(this.thirdInput
                    , localViewModelDateValue);
        }

        // The error text from slot 1 goes to numberLayout, or null when there is no view model.
        if ((dirtyFlags & 0x182L) != 0) {
            //35.) Set error state on target from field value
            TextInputLayoutKt.setErrorState(this.numberLayout, textFieldErrorViewModelErrorText2Value);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            //32.) Set error state on target from field value
            TextInputLayoutKt.setErrorState(this.secondLayout, textFieldErrorViewModelErrorText3Value);
        }

        // thirdLayout takes its error from slot 6, the visitor-name error.
        if ((dirtyFlags & 0x1c0L) != 0) {
            //40.) Set error state on target from field value
            TextInputLayoutKt.setErrorState(this.thirdLayout, plateTextValue);
        }
        // The checked state comes from slot 4, already unboxed to false when missing.
        if ((dirtyFlags & 0x190L) != 0) {
            //38.) Set checked state from field value
            CompoundButtonBindingAdapter.setChecked(this.optionRadio, localViewModelCheckedValue);
        }
    }

    /**
     * Registering first moves slot 7 off any old view model before bit 0x80 is raised.
     * notifyPropertyChanged(84) then signals the change, and requestRebind schedules
     * executeBindings.
     */
    public void setViewModel(@Nullable ParkingPassViewModel viewModel) {
        updateRegistration(7, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
}
