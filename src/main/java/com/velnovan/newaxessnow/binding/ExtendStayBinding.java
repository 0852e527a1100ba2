/*
 * Binds an end-date form to an EndDateState: a text field, three radio buttons and a submit
 * button. Text flows both ways between the field and the state's label LiveData. Every click goes
 * through its own IndexedClickListener into onItemClick, which picks the state method by source
 * id. Observer callbacks only set bits in dirtyFlags; executeBindings later takes and clears those
 * bits and rewrites just the affected views. Bit 0x1 marks the label LiveData, 0x2 the state
 * object and 0x4 a full rebind, which is the only pass that attaches the listeners.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.presentation.parkingPass.state.EndDateState;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ExtendStayBinding extends ParkingPassFormBinding
        implements IndexedClickListener.ItemClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 6 to 9 of the bindings array are filled by looking these views up by id; the lower
        // slots, 0 to 5, are cast directly in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fExtendStay_vLips, 6);
        viewsWithIds.put(R.id.fExtendStay_tvDescription, 7);
        viewsWithIds.put(R.id.fExtendStay_tilVisitorDate, 8);
        viewsWithIds.put(R.id.fMainStatus_rgExtend, 9);
    }

    private final ConstraintLayout rootLayout;
    private final RadioButton optionOneRadio;
    private final RadioButton optionTwoRadio;
    private final RadioButton optionThreeRadio;
    private final View.OnClickListener onOptionOneClick;
    private final View.OnClickListener onRefreshClick;
    private final View.OnClickListener onSubmitClick;
    private final View.OnClickListener onOptionTwoClick;
    private final View.OnClickListener onOptionThreeClick;
    /**
     * Two-way path. Text in accountInput is written into the state's end-date LiveData.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {

        // Runs after the user edits accountInput; with no state or no label LiveData the edit is
        // dropped. The setValue call also reaches the slot 0 observer, which sets bit 0x1 and
        // leads to a rebind that writes the same text back into the field.
        @Override
        public void onChange() {
            //1.) Set local variable with value from target
            String newValue = TextViewBindingAdapter.getTextString(accountInput);
            //2.) Check if variable has enclosing class: Yes -> continue, No -> stop
            EndDateState varViewModel = mViewModel;
            if (((varViewModel) != null)) {
                //3.) Set value to data object property
                MutableLiveData<String> targetField = varViewModel.getLabel();
                if (((targetField) != null)) {
                    targetField.setValue(newValue);
                }
            }

        }
    };
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports work from construction on; the
     * constructor's invalidateAll then narrows it to 0x4.
     */
    private long dirtyFlags = -1;

    public ExtendStayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, which holds slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private ExtendStayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observer slots: slot 0 for the label LiveData and slot 1 for the
        // state object.
        super(bindingComponent, root, 2, (TextInputEditText) bindings[1]
                , (TextInputLayout) bindings[8], (TextView) bindings[7], (View) bindings[6]
                , (Button) bindings[5], (RadioGroup) bindings[9]);

        // The layout tags that let mapBindings locate these views are cleared now that each view
        // is held in a field.
        this.accountInput.setTag(null);
        this.confirm2.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.optionOneRadio = (RadioButton) bindings[2];
        this.optionOneRadio.setTag(null);

        this.optionTwoRadio = (RadioButton) bindings[3];
        this.optionTwoRadio.setTag(null);

        this.optionThreeRadio = (RadioButton) bindings[4];
        this.optionThreeRadio.setTag(null);


        // setRootTag links the root view back to this binding, so the binding can be found from
        // its root view.
        setRootTag(root);
        // listeners
        onOptionOneClick = new IndexedClickListener(this, 2);
        // The ids given here must match the cases in onItemClick: 1 refreshes, 2 to 4 shift by one
        // to three days, and 5 publishes the end date.
        onRefreshClick = new IndexedClickListener(this, 1);
        onSubmitClick = new IndexedClickListener(this, 5);
        onOptionTwoClick = new IndexedClickListener(this, 3);
        onOptionThreeClick = new IndexedClickListener(this, 4);

        // Runs last, so the first executeBindings finds every view and listener already assigned
        // and bit 0x4 can attach them.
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
            // Assigns rather than ORs: earlier bits are dropped because 0x4 alone passes both
            // masks in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration: 0
        // for the label LiveData and 1 for the state; any other slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModel((EndDateState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelText(MutableLiveData<String> localViewModelText, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change; returning true tells the base class to request a
            // rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(EndDateState viewModel, int fieldId) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 84 is the only variable id this binding accepts; any other id returns false, which tells
        // the caller the variable was not taken.
        if (84 == variableId) {
            setViewModel((EndDateState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * sourceId is the index the matching IndexedClickListener was built with, and the clicked view
     * is not used. A null state turns every click into a no-op.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // For example, optionOneRadio was built with id 2, so tapping it calls shiftDays(1);
            // options two and three, ids 3 and 4, pass 2 and 3.
            case 2: {
                //1.) Check if click listeners has enclosing data object: Yes -> continue, No -> stop
                EndDateState viewModel = this.mViewModel;
                if ((viewModel != null)) {
                    //2.) Invoke click listener method
                    viewModel.shiftDays(1);
                }
                break;
            }
            case 1: {
                //1.) Check if click listeners has enclosing data object: Yes -> continue, No -> stop
                EndDateState viewModel = this.mViewModel;
                if ((viewModel != null)) {
                    //2.) Invoke click listener method
                    viewModel.refresh();
                }
                break;
            }
            case 5: {
                //1.) Check if click listeners has enclosing data object: Yes -> continue, No -> stop
                EndDateState viewModel = this.mViewModel;
                if ((viewModel != null)) {
                    //2.) Invoke click listener method
                    viewModel.publishEndDate();
                }
                break;
            }
            case 3: {
                //1.) Check if click listeners has enclosing data object: Yes -> continue, No -> stop
                EndDateState viewModel = this.mViewModel;
                if ((viewModel != null)) {
                    //2.) Invoke click listener method
                    viewModel.shiftDays(2);
                }
                break;
            }
            case 4: {
                //1.) Check if click listeners has enclosing data object: Yes -> continue, No -> stop
                EndDateState viewModel = this.mViewModel;
                if ((viewModel != null)) {
                    //2.) Invoke click listener method
                    viewModel.shiftDays(3);
                }
                break;
            }
        }
    }

    /**
     * Registering first moves slot 1 off any old state onto the new one before its bit is raised.
     */
    public void setViewModel(@Nullable EndDateState viewModel) {
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(84) tells listeners on this binding that the variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(84);
        super.requestRebind();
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
        EndDateState viewModel = this.mViewModel;
        MutableLiveData<String> localViewModelText = null;
        String localViewModelTextValue = null;

        // 0x7 covers all three bits, so any change re-reads the label. For example, flags of 0x2
        // after setViewModel fetch the new state's LiveData.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((viewModel != null)) {
                localViewModelText = viewModel.getLabel();
            }

            // Registering slot 0 with the current LiveData, or with null when there is no state,
            // moves the observer to the new label so later edits set bit 0x1.
            updateLiveDataRegistration(0, localViewModelText);


            if (((localViewModelText) != null)) {
                localViewModelTextValue = localViewModelText.getValue();
            }
        }

        // Runs only on a full rebind; plain data changes skip this block and leave the listeners
        // as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            //11.) Create click listeners, set callback on target
            this.accountInput.setOnClickListener(onRefreshClick);
            // The before, on and after callbacks are null, so the only watcher work is nameWatcher
            // copying text into the state.
            TextViewBindingAdapter.setTextWatcher(this.accountInput
                    , null
                    , null
                    , null
                    , nameWatcher);
            this.confirm2.setOnClickListener(onSubmitClick);
            this.optionOneRadio.setOnClickListener(onOptionOneClick);
            this.optionTwoRadio.setOnClickListener(onOptionTwoClick);
            this.optionThreeRadio.setOnClickListener(onOptionThreeClick);
        }

        // A missing state or value leaves localViewModelTextValue null, so the field is emptied.
        if ((dirtyFlags & 0x7L) != 0) {
            //3.) Set text from value of field
            TextViewBindingAdapter.setText(this.accountInput
                    , localViewModelTextValue);
        }

    }

}
