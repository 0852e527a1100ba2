/*
 * Keeps a create-or-edit schedule screen in step with a CreateEditScheduleViewModel, in both
 * directions. Model property changes and changes to seven day-selection LiveData values arrive
 * through onFieldChange, which only ORs bits into dirtyFlags. executeBindings then takes a
 * snapshot of those bits, clears them, recomputes just the values whose masks the bits intersect,
 * and pushes those values into the views. User input flows back the other way: each clickable view
 * carries an IndexedClickListener whose id onItemClick turns into a view model call, and the
 * checkbox inverse listeners write checked states into getDaySelections(). Every read and write of
 * dirtyFlags is guarded by synchronized(this), so change callbacks and the binding pass may run on
 * different threads.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.presentation.dashboard.schedule.createedit.CreateEditScheduleViewModel;
import com.velnovan.newaxessnow.presentation.dashboard.schedule.edit.vehicles.ScheduleVehicleAdapter;

import java.util.List;

public class FragmentNewScheduleBindingImpl extends FragmentNewScheduleBinding implements IndexedClickListener.ItemClickAction {

    /**
     * The layout has no included sub-layouts, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array. The constructor passes these views to the superclass as plain references.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 17 to 22 are the upper end of the 23-entry array that mapBindings fills; slots 0
        // to 16 hold the bound views the constructor casts below.
        VIEWS_WITH_IDS.put(com.automatedvalet.axessnow.R.id.fNewSchedule_vLips, 17);
        VIEWS_WITH_IDS.put(com.automatedvalet.axessnow.R.id.fNewSchedule_tvTitleCar, 18);
        VIEWS_WITH_IDS.put(com.automatedvalet.axessnow.R.id.fNewSchedule_tvTitleSchedule, 19);
        VIEWS_WITH_IDS.put(com.automatedvalet.axessnow.R.id.fNewSchedule_rvPickupOptions, 20);
        VIEWS_WITH_IDS.put(com.automatedvalet.axessnow.R.id.fNewSchedule_tvDays, 21);
        VIEWS_WITH_IDS.put(com.automatedvalet.axessnow.R.id.fNewSchedule_svDays, 22);
    }

    private final CheckBox dayCheckBox1;
    /**
     * Back half of the two-way checked binding for dayCheckBox1. It copies the box's new state
     * into element 2 of getDaySelections(). Note the offset: dayCheckBoxN writes element N+1. If
     * the model, the list or that element is missing, the change is dropped without error.
     */
    private androidx.databinding.InverseBindingListener dayCheckBox1androidCheckedAttrChanged =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {

                    boolean checked = dayCheckBox1.isChecked();

                    CreateEditScheduleViewModel viewModel = FragmentNewScheduleBindingImpl.this.viewModel;
                    if ((viewModel != null)) {
                        List<MutableLiveData<Boolean>> checkedLiveData = viewModel.getDaySelections();
                        if ((checkedLiveData != null)) {
                            // ViewDataBinding.getFromList returns null for a null list or an index
                            // outside the list, so a list shorter than seven entries leaves this
                            // box unbound instead of throwing.
                            MutableLiveData<Boolean> schedule = ViewDataBinding.getFromList(checkedLiveData, 2);
                            if ((schedule != null)) {
                                // Setting the value fires onFlag1Changed and a rebind, which calls
                                // setChecked with the same state.
                                // CompoundButtonBindingAdapter.setChecked skips views that already
                                // match, so this does not loop back into the listener. setValue
                                // requires the main thread, which holds here because checkbox
                                // callbacks arrive on it.
                                schedule.setValue(checked);
                            }
                        }
                    }
                }
            };
    private final CheckBox dayCheckBox2;
    /**
     * Writes dayCheckBox2's state into element 3 of the day selections, with the same null guards
     * as dayCheckBox1.
     */
    private androidx.databinding.InverseBindingListener dayCheckBox2androidCheckedAttrChanged =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {

                    boolean checked = dayCheckBox2.isChecked();

                    CreateEditScheduleViewModel viewModel = FragmentNewScheduleBindingImpl.this.viewModel;
                    if ((viewModel != null)) {
                        List<MutableLiveData<Boolean>> checkedLiveData = viewModel.getDaySelections();
                        if ((checkedLiveData != null)) {
                            MutableLiveData<Boolean> schedule = ViewDataBinding.getFromList(checkedLiveData, 3);
                            if ((schedule != null)) {
                                schedule.setValue(checked);
                            }
                        }
                    }
                }
            };
    private final CheckBox dayCheckBox3;
    /**
     * Writes dayCheckBox3's state into element 4 of the day selections.
     */
    private androidx.databinding.InverseBindingListener dayCheckBox3androidCheckedAttrChanged =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {

                    boolean checked = dayCheckBox3.isChecked();

                    CreateEditScheduleViewModel viewModel = FragmentNewScheduleBindingImpl.this.viewModel;
                    if ((viewModel != null)) {
                        List<MutableLiveData<Boolean>> checkedLiveData = viewModel.getDaySelections();
                        if ((checkedLiveData != null)) {
                            MutableLiveData<Boolean> schedule = ViewDataBinding.getFromList(checkedLiveData, 4);
                            if ((schedule != null)) {
                                schedule.setValue(checked);
                            }
                        }
                    }
                }
            };
    private final CheckBox dayCheckBox4;
    /**
     * Writes dayCheckBox4's state into element 5 of the day selections.
     */
    private androidx.databinding.InverseBindingListener dayCheckBox4androidCheckedAttrChanged =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {

                    boolean checked = dayCheckBox4.isChecked();

                    CreateEditScheduleViewModel viewModel = FragmentNewScheduleBindingImpl.this.viewModel;
                    if ((viewModel != null)) {
                        List<MutableLiveData<Boolean>> checkedLiveData = viewModel.getDaySelections();
                        if ((checkedLiveData != null)) {
                            MutableLiveData<Boolean> schedule = ViewDataBinding.getFromList(checkedLiveData, 5);
                            if ((schedule != null)) {
                                schedule.setValue(checked);
                            }
                        }
                    }
                }
            };
    private final CheckBox dayCheckBox5;
    /**
     * Writes dayCheckBox5's state into element 6, the last of the seven entries this binding uses.
     */
    private androidx.databinding.InverseBindingListener dayCheckBox5androidCheckedAttrChanged =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {

                    boolean checked = dayCheckBox5.isChecked();

                    CreateEditScheduleViewModel viewModel = FragmentNewScheduleBindingImpl.this.viewModel;
                    if ((viewModel != null)) {
                        List<MutableLiveData<Boolean>> checkedLiveData = viewModel.getDaySelections();
                        if ((checkedLiveData != null)) {
                            MutableLiveData<Boolean> schedule = ViewDataBinding.getFromList(checkedLiveData, 6);
                            if ((schedule != null)) {
                                schedule.setValue(checked);
                            }
                        }
                    }
                }
            };
    private final CheckBox secondOptionCheckBox;
    /**
     * secondOptionCheckBox holds element 0 of the day selections, so the first two list entries
     * belong to the two option boxes, not to the dayCheckBox views.
     */
    private androidx.databinding.InverseBindingListener secondOptionCheckBoxandroidCheckedAttrChanged =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {

                    boolean checked = secondOptionCheckBox.isChecked();

                    CreateEditScheduleViewModel viewModel = FragmentNewScheduleBindingImpl.this.viewModel;
                    if ((viewModel != null)) {
                        List<MutableLiveData<Boolean>> checkedLiveData = viewModel.getDaySelections();
                        if ((checkedLiveData != null)) {
                            MutableLiveData<Boolean> schedule = ViewDataBinding.getFromList(checkedLiveData, 0);
                            if ((schedule != null)) {
                                schedule.setValue(checked);
                            }
                        }
                    }
                }
            };
    private final CheckBox thirdOptionCheckBox;
    /**
     * thirdOptionCheckBox writes element 1 of the day selections.
     */
    private androidx.databinding.InverseBindingListener thirdOptionCheckBoxandroidCheckedAttrChanged =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {

                    boolean checked = thirdOptionCheckBox.isChecked();

                    CreateEditScheduleViewModel viewModel = FragmentNewScheduleBindingImpl.this.viewModel;
                    if ((viewModel != null)) {
                        List<MutableLiveData<Boolean>> checkedLiveData = viewModel.getDaySelections();
                        if ((checkedLiveData != null)) {
                            MutableLiveData<Boolean> schedule = ViewDataBinding.getFromList(checkedLiveData, 1);
                            if ((schedule != null)) {
                                schedule.setValue(checked);
                            }
                        }
                    }
                }
            };
    // views
    private final ConstraintLayout rootLayout;


    /**
     * One listener per clickable view. Each one only forwards its fixed id to onItemClick, so the
     * view model is looked up at click time. Because of that, swapping the model never needs these
     * listeners to be attached again.
     */
    private final View.OnClickListener dayCheckBox4ClickListener;
    private final View.OnClickListener dayCheckBox5ClickListener;
    private final View.OnClickListener dayCheckBox2ClickListener;
    private final View.OnClickListener dayCheckBox3ClickListener;
    private final View.OnClickListener thirdOptionCheckBoxClickListener;
    private final View.OnClickListener optionRadio2ClickListener;
    private final View.OnClickListener dayCheckBox1ClickListener;
    private final View.OnClickListener scheduleDateClickListener;
    private final View.OnClickListener recurrentRadioClickListener;
    private final View.OnClickListener createButtonClickListener;
    private final View.OnClickListener optionRadio3ClickListener;
    private final View.OnClickListener secondOptionCheckBoxClickListener;
    private final View.OnClickListener optionRadio1ClickListener;
    /**
     * Bound views that the superclass does not expose. The constructor fills them from fixed slots
     * of the bindings array.
     */
    private final ProgressBar progressBar;
    private final RadioButton optionRadio1;
    private final RadioButton optionRadio2;
    private final RadioButton optionRadio3;
    private final RadioButton recurrentRadio;
    // bit set of the bindings that still have to be re-evaluated
    private long dirtyFlags = -1L;

    /**
     * Finds the layout's 23 views in one pass. The slots used in the private constructor must stay
     * in step with VIEWS_WITH_IDS and with the layout.
     */
    public FragmentNewScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentNewScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots. Slot 6 is the view model, and slots 0 to 5 and
        // 7 are day-selection LiveData; these match the cases of onFieldChange.
        super(bindingComponent, root, 8
                , (AppCompatButton) bindings[15], (AppCompatEditText) bindings[2], (RecyclerView) bindings[1], (HorizontalScrollView) bindings[20], (HorizontalScrollView) bindings[22], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[19], (View) bindings[17], (Group) bindings[7]
        );
        // Clearing the tag frees the tag that mapBindings used to locate this view, so the tag is
        // not left holding binding data.
        this.nextButton.setTag(null);
        this.searchInput.setTag(null);
        this.vehiclesRecycler.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayCheckBox1 = (CheckBox) bindings[10];
        this.dayCheckBox1.setTag(null);
        this.dayCheckBox2 = (CheckBox) bindings[11];
        this.dayCheckBox2.setTag(null);
        this.dayCheckBox3 = (CheckBox) bindings[12];
        this.dayCheckBox3.setTag(null);
        this.dayCheckBox4 = (CheckBox) bindings[13];
        this.dayCheckBox4.setTag(null);
        this.dayCheckBox5 = (CheckBox) bindings[14];
        this.dayCheckBox5.setTag(null);
        this.progressBar = (ProgressBar) bindings[16];
        this.progressBar.setTag(null);
        this.optionRadio1 = (RadioButton) bindings[3];
        this.optionRadio1.setTag(null);
        this.optionRadio2 = (RadioButton) bindings[4];
        this.optionRadio2.setTag(null);
        this.optionRadio3 = (RadioButton) bindings[5];
        this.optionRadio3.setTag(null);
        this.recurrentRadio = (RadioButton) bindings[6];
        this.recurrentRadio.setTag(null);
        this.secondOptionCheckBox = (CheckBox) bindings[8];
        this.secondOptionCheckBox.setTag(null);
        this.thirdOptionCheckBox = (CheckBox) bindings[9];
        this.thirdOptionCheckBox.setTag(null);
        this.scheduleGroup.setTag(null);
        // Ties the root view to this binding so the binding can be retrieved from the root later.
        setRootTag(root);
        // initiate views and listeners
        this.dayCheckBox4ClickListener = new IndexedClickListener(this, 11);
        // These ids are the switch cases in onItemClick: 1 is the date input, 2 to 5 are the
        // pickup radios, 6 to 12 are the seven checkboxes and 13 is the create button. Reusing an
        // id would send two views to the same action.
        this.dayCheckBox5ClickListener = new IndexedClickListener(this, 12);
        this.dayCheckBox2ClickListener = new IndexedClickListener(this, 9);
        this.dayCheckBox3ClickListener = new IndexedClickListener(this, 10);
        this.thirdOptionCheckBoxClickListener = new IndexedClickListener(this, 7);
        this.optionRadio2ClickListener = new IndexedClickListener(this, 3);
        this.dayCheckBox1ClickListener = new IndexedClickListener(this, 8);
        this.scheduleDateClickListener = new IndexedClickListener(this, 1);
        this.recurrentRadioClickListener = new IndexedClickListener(this, 5);
        this.createButtonClickListener = new IndexedClickListener(this, 13);
        this.optionRadio3ClickListener = new IndexedClickListener(this, 4);
        this.secondOptionCheckBoxClickListener = new IndexedClickListener(this, 6);
        this.optionRadio1ClickListener = new IndexedClickListener(this, 2);
        // Runs last so that the first binding pass covers every view, including attaching the
        // listeners created just above.
        invalidateAll();
    }

    /**
     * Reports whether any bit is still waiting for executeBindings. This binding has no child
     * bindings, so the flags alone decide the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags instead of ORing them. Bit 0x8000 is part of
            // every mask in executeBindings, so it alone forces a full recompute and re-attaches
            // the listeners.
            dirtyFlags = 32768L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration. Each
     * handler returns true only when it set a bit, and only a true return makes the library
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFlag1Changed((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onFlag2Changed((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onFlag4Changed((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onFlag8Changed((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onFlag10Changed((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onFlag20Changed((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onScheduleModelChanged((CreateEditScheduleViewModel) object, fieldId);
            case 7:
                return onFlag80Changed((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * LiveData changes arrive with field id 0. Slot 0 holds day-selection element 2, which is why
     * this sets bit 0x1, the bit in mask 0x9041 that refreshes dayCheckBox1. The handlers below
     * follow the same pattern for their own slots.
     */
    private boolean onFlag1Changed(MutableLiveData<Boolean> FlagBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlag2Changed(MutableLiveData<Boolean> FlagBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlag4Changed(MutableLiveData<Boolean> FlagBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlag8Changed(MutableLiveData<Boolean> FlagBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlag10Changed(MutableLiveData<Boolean> FlagBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlag20Changed(MutableLiveData<Boolean> FlagBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 means the whole model changed and sets 0x40, which every mask includes. Each
     * other id maps to one bit: 64 to 0x100 (date label), 29 to 0x200 (editing state), 60 to 0x400
     * (radio 1 visibility), 55 to 0x800 (pickup type), 28 to 0x1000 (day list), 2 to 0x2000 (form
     * validity) and 44 to 0x4000 (loading state).
     */
    private boolean onScheduleModelChanged(CreateEditScheduleViewModel ScheduleModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 64) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 60) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 55) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        // An id not listed above changes nothing this binding shows, so no rebind is requested.
        return false;
    }

    /**
     * Slot 7, not slot 6, holds day-selection element 5, because slot 6 is already taken by the
     * view model. Its bit is 0x80, which mask 0x90c0 uses to refresh dayCheckBox4.
     */
    private boolean onFlag80Changed(MutableLiveData<Boolean> FlagBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Variable id 84 is the only one this binding accepts. Any other id returns false and leaves
     * the state unchanged, which tells the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (84 == variableId) {
            setViewModel((CreateEditScheduleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // sourceViewId is the index given to each IndexedClickListener in the constructor
    @Override
    public final void onItemClick(int sourceViewId, View callbackArg_0) {
        // Every case reads this.viewModel at click time and does nothing while it is null. Because
        // of that, a click before setViewModel, or after the model is cleared, is ignored instead
        // of throwing.
        switch (sourceViewId) {
            // Passes the clicked date input itself to the model, so the model can anchor whatever
            // it opens on that view.
            case 1: {

                CreateEditScheduleViewModel viewModel = this.viewModel;
                boolean variableSet = (viewModel != null);
                if (variableSet) {

                    viewModel.onDateClicked(callbackArg_0);
                }
                break;
            }
            // Cases 2 to 5 each select one PickupType. Through the pickup-type property (bit
            // 0x800) that choice then sets which radio is checked and whether the day group is
            // shown.
            case 2: {

                CreateEditScheduleViewModel viewModel = this.viewModel;
                boolean variableSet = (viewModel != null);
                if (variableSet) {


                    viewModel.selectPickupType(CreateEditScheduleViewModel.PickupType.NOW);
                }
                break;
            }
            case 3: {

                CreateEditScheduleViewModel viewModel = this.viewModel;
                boolean variableSet = (viewModel != null);
                if (variableSet) {


                    viewModel.selectPickupType(CreateEditScheduleViewModel.PickupType.IN_1_HOUR);
                }
                break;
            }
            case 4: {

                CreateEditScheduleViewModel viewModel = this.viewModel;
                boolean variableSet = (viewModel != null);
                if (variableSet) {


                    viewModel.selectPickupType(CreateEditScheduleViewModel.PickupType.TOMORROW);
                }
                break;
            }
            case 5: {

                CreateEditScheduleViewModel viewModel = this.viewModel;
                boolean variableSet = (viewModel != null);
                if (variableSet) {


                    viewModel.selectPickupType(CreateEditScheduleViewModel.PickupType.RECURRENT);
                }
                break;
            }
            // A checkbox tap toggles the box before its OnClickListener runs. The inverse listener
            // has therefore already written the new state into the day selections by the time
            // onDayClick is called. Cases 6 to 12 share this action and pass no index.
            case 6: {

                CreateEditScheduleViewModel viewModel = this.viewModel;
                boolean variableSet = (viewModel != null);
                if (variableSet) {


                    viewModel.onDayClick();
                }
                break;
            }
            case 7: {

                CreateEditScheduleViewModel viewModel = this.viewModel;
                boolean variableSet = (viewModel != null);
                if (variableSet) {


                    viewModel.onDayClick();
                }
                break;
            }
            case 8: {

                CreateEditScheduleViewModel viewModel = this.viewModel;
                boolean variableSet = (viewModel != null);
                if (variableSet) {


                    viewModel.onDayClick();
                }
                break;
            }
            case 9: {

                CreateEditScheduleViewModel viewModel = this.viewModel;
                boolean variableSet = (viewModel != null);
                if (variableSet) {


                    viewModel.onDayClick();
                }
                break;
            }
            case 10: {

                CreateEditScheduleViewModel viewModel = this.viewModel;
                boolean variableSet = (viewModel != null);
                if (variableSet) {


                    viewModel.onDayClick();
                }
                break;
            }
            case 11: {

                CreateEditScheduleViewModel viewModel = this.viewModel;
                boolean variableSet = (viewModel != null);
                if (variableSet) {


                    viewModel.onDayClick();
                }
                break;
            }
            case 12: {

                CreateEditScheduleViewModel viewModel = this.viewModel;
                boolean variableSet = (viewModel != null);
                if (variableSet) {


                    viewModel.onDayClick();
                }
                break;
            }
            // The create button's action, the same in create and edit modes; only the button's
            // text differs between the two.
            case 13: {

                CreateEditScheduleViewModel viewModel = this.viewModel;
                boolean variableSet = (viewModel != null);
                if (variableSet) {

                    viewModel.save();
                }
                break;
            }
        }
    }

    /**
     * The rest of the method has two phases. The first derives every value whose mask the dirty
     * bits touch; the second applies each value under that same mask. A default such as 0 (which
     * equals View.VISIBLE) is therefore only ever assigned on paths where it is never applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing the flags under the lock means that a change arriving mid-pass
        // sets fresh bits and schedules another pass, so it is not lost. From here on, dirtyFlags
        // is a local copy; the high bits ORed into it below record branch choices and never reach
        // the field.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CreateEditScheduleViewModel viewModel = this.viewModel;
        int createButtonVisibility;
        int progressBarVisibility;
        CreateEditScheduleViewModel.PickupType viewModelPickupType;
        boolean pickupTypeIsTomorrow;
        boolean pickupTypeIsIn1Hour;
        boolean pickupTypeIsRecurrent;
        boolean pickupTypeIsNow;
        int daysGroupVisibility;
        ScheduleVehicleAdapter viewModelAdapter;
        boolean viewModelIsFormValid;
        String viewModelScheduleDate;
        boolean dayChecked0Value;
        boolean dayChecked1Value;
        boolean dayChecked2Value;
        boolean dayChecked3Value;
        boolean dayChecked4Value;
        boolean dayChecked5Value;
        boolean dayChecked6Value;
        boolean viewModelIsNotEditing;
        String createButtonText;
        // 0xffff covers all 16 bits that can be set from outside this method. Any of them leads to
        // the recompute below.
        if ((dirtyFlags & 0xffffL) != 0L) {
            // Mask 0xc040 is loading state, model replaced or full refresh. While the model is
            // loading, the button becomes INVISIBLE, keeping its layout space, and the spinner
            // VISIBLE. Otherwise the button is VISIBLE and the spinner GONE.
            if ((dirtyFlags & 0xc040L) != 0L) {
                boolean viewModelIsWorking = false;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsWorking = viewModel.isLoading();
                }
                // A null view model counts as not loading, so the button shows and the spinner
                // hides.
                if (viewModelIsWorking) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x1000000L;
                }
                // read viewModel.isLoading ? View.INVISIBLE : View.VISIBLE
                createButtonVisibility = viewModelIsWorking ? View.INVISIBLE : View.VISIBLE;
                // read viewModel.isLoading ? View.VISIBLE : View.GONE
                progressBarVisibility = viewModelIsWorking ? View.VISIBLE : View.GONE;
            } else {
                createButtonVisibility = 0;
                progressBarVisibility = 0;
            }
            // Pickup type drives the four radio checks and the day group. For example, RECURRENT
            // gives daysGroupVisibility VISIBLE, while NOW gives GONE and checks only
            // optionRadio1. A null model yields a null type, leaving every radio unchecked.
            if ((dirtyFlags & 0x8840L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.pickupType
                    viewModelPickupType = viewModel.getPickupType();
                } else {
                    viewModelPickupType = null;
                }
                pickupTypeIsTomorrow = viewModelPickupType == CreateEditScheduleViewModel.PickupType.TOMORROW;
                pickupTypeIsIn1Hour = viewModelPickupType == CreateEditScheduleViewModel.PickupType.IN_1_HOUR;
                pickupTypeIsRecurrent = viewModelPickupType == CreateEditScheduleViewModel.PickupType.RECURRENT;
                pickupTypeIsNow = viewModelPickupType == CreateEditScheduleViewModel.PickupType.NOW;
                if (pickupTypeIsRecurrent) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
                // read viewModel.pickupType == RECURRENT ? View.VISIBLE : View.GONE
                daysGroupVisibility = pickupTypeIsRecurrent ? View.VISIBLE : View.GONE;
            } else {
                viewModelPickupType = null;
                pickupTypeIsRecurrent = false;
                pickupTypeIsTomorrow = false;
                pickupTypeIsIn1Hour = false;
                pickupTypeIsNow = false;
                daysGroupVisibility = 0;
            }
            // Each read below requires a non-null model; otherwise the value falls back to null or
            // false. It is applied only under the same mask.
            if ((dirtyFlags & 0x8040L) != 0L && viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getVehicleAdapter();
            } else {
                viewModelAdapter = null;
            }
            if ((dirtyFlags & 0xa040L) != 0L && viewModel != null) {
                // read viewModel.isFormValid
                viewModelIsFormValid = viewModel.getFormValid();
            } else {
                viewModelIsFormValid = false;
            }
            if ((dirtyFlags & 0x8140L) != 0L && viewModel != null) {
                // read viewModel.scheduleDate
                viewModelScheduleDate = viewModel.getDateLabel();
            } else {
                viewModelScheduleDate = null;
            }
            // Mask 0x90ff fires on any day-selection bit, on the list property (0x1000) or on the
            // model itself. Each element below has its own narrower mask, so a change to one
            // LiveData re-reads only that element.
            if ((dirtyFlags & 0x90ffL) != 0L) {
                List<MutableLiveData<Boolean>> viewModelDayChecked;
                if (viewModel != null) {
                    // read viewModel.dayChecked
                    viewModelDayChecked = viewModel.getDaySelections();
                } else {
                    viewModelDayChecked = null;
                }
                // Element 2 gets slot 0, matching onFlag1Changed. Slots follow the order of these
                // blocks, not the element index, so changing either one means updating
                // onFieldChange as well.
                if ((dirtyFlags & 0x9041L) != 0L) {
                    MutableLiveData<Boolean> dayChecked2 = null;
                    if (viewModelDayChecked != null) {
                        // read dayChecked[2]
                        dayChecked2 = ViewDataBinding.getFromList(viewModelDayChecked, 2);
                    }
                    // Re-registering every pass moves the observer to whichever LiveData the list
                    // now holds. Passing null, for a missing list or element, stops observing the
                    // previous one.
                    updateLiveDataRegistration(0, dayChecked2);
                    // safeUnbox turns a null LiveData or a null value into false, so an unset day
                    // shows unchecked.
                    dayChecked2Value = ViewDataBinding.safeUnbox(dayChecked2 != null ? dayChecked2.getValue() : null);
                } else {
                    dayChecked2Value = false;
                }
                if ((dirtyFlags & 0x9042L) != 0L) {
                    MutableLiveData<Boolean> dayChecked4 = null;
                    if (viewModelDayChecked != null) {
                        // read dayChecked[4]
                        dayChecked4 = ViewDataBinding.getFromList(viewModelDayChecked, 4);
                    }
                    updateLiveDataRegistration(1, dayChecked4);
                    dayChecked4Value = ViewDataBinding.safeUnbox(dayChecked4 != null ? dayChecked4.getValue() : null);
                } else {
                    dayChecked4Value = false;
                }
                if ((dirtyFlags & 0x9044L) != 0L) {
                    MutableLiveData<Boolean> dayChecked1 = null;
                    if (viewModelDayChecked != null) {
                        // read dayChecked[1]
                        dayChecked1 = ViewDataBinding.getFromList(viewModelDayChecked, 1);
                    }
                    updateLiveDataRegistration(2, dayChecked1);
                    dayChecked1Value = ViewDataBinding.safeUnbox(dayChecked1 != null ? dayChecked1.getValue() : null);
                } else {
                    dayChecked1Value = false;
                }
                if ((dirtyFlags & 0x9048L) != 0L) {
                    MutableLiveData<Boolean> dayChecked6 = null;
                    if (viewModelDayChecked != null) {
                        // read dayChecked[6]
                        dayChecked6 = ViewDataBinding.getFromList(viewModelDayChecked, 6);
                    }
                    updateLiveDataRegistration(3, dayChecked6);
                    dayChecked6Value = ViewDataBinding.safeUnbox(dayChecked6 != null ? dayChecked6.getValue() : null);
                } else {
                    dayChecked6Value = false;
                }
                if ((dirtyFlags & 0x9050L) != 0L) {
                    MutableLiveData<Boolean> dayChecked3 = null;
                    if (viewModelDayChecked != null) {
                        // read dayChecked[3]
                        dayChecked3 = ViewDataBinding.getFromList(viewModelDayChecked, 3);
                    }
                    updateLiveDataRegistration(4, dayChecked3);
                    dayChecked3Value = ViewDataBinding.safeUnbox(dayChecked3 != null ? dayChecked3.getValue() : null);
                } else {
                    dayChecked3Value = false;
                }
                if ((dirtyFlags & 0x9060L) != 0L) {
                    MutableLiveData<Boolean> dayChecked0 = null;
                    if (viewModelDayChecked != null) {
                        // read dayChecked[0]
                        dayChecked0 = ViewDataBinding.getFromList(viewModelDayChecked, 0);
                    }
                    updateLiveDataRegistration(5, dayChecked0);
                    dayChecked0Value = ViewDataBinding.safeUnbox(dayChecked0 != null ? dayChecked0.getValue() : null);
                } else {
                    dayChecked0Value = false;
                }
                if ((dirtyFlags & 0x90c0L) != 0L) {
                    MutableLiveData<Boolean> dayChecked5 = null;
                    if (viewModelDayChecked != null) {
                        // read dayChecked[5]
                        dayChecked5 = ViewDataBinding.getFromList(viewModelDayChecked, 5);
                    }
                    updateLiveDataRegistration(7, dayChecked5);
                    dayChecked5Value = ViewDataBinding.safeUnbox(dayChecked5 != null ? dayChecked5.getValue() : null);
                } else {
                    dayChecked5Value = false;
                }
            } else {
                dayChecked2Value = false;
                dayChecked6Value = false;
                dayChecked4Value = false;
                dayChecked0Value = false;
                dayChecked5Value = false;
                dayChecked1Value = false;
                dayChecked3Value = false;
            }
            // Mask 0x8e40 reads the editing flag when it, the pickup type, the radio-1 visibility
            // property or the model changes, because every one of those outputs depends on it.
            if ((dirtyFlags & 0x8e40L) != 0L) {
                boolean viewModelIsEditing = false;
                if (viewModel != null) {
                    // read viewModel.isEditing
                    viewModelIsEditing = viewModel.getEditing();
                }
                if ((dirtyFlags & 0x8240L) != 0L) {
                    // This and the next two branches record which path was taken. Only bit
                    // 0x200000 (not editing) and bits 0x4000000 and 0x400000000 (editing) are
                    // tested further on.
                    dirtyFlags |= viewModelIsEditing ? 0x20000000L : 0x10000000L;
                }
                viewModelIsNotEditing = !viewModelIsEditing;
                // Bit 0x200000 marks create mode and gates the getRequestNowEnabled read. While
                // editing, that property is never read.
                if ((dirtyFlags & 0x8640L) != 0L) {
                    if (viewModelIsNotEditing) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // When editing, these bits gate the later pickup-type re-read that decides which
                // radios stay visible.
                if ((dirtyFlags & 0x8a40L) != 0L) {
                    if (viewModelIsNotEditing) {
                        dirtyFlags = dirtyFlags | 0x8000000L | 0x800000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000000L | 0x400000000L;
                    }
                }
                // The button reads the edit-mode label while editing and the create label
                // otherwise. It is resolved from the button's own resources, so the current locale
                // and configuration apply.
                if ((dirtyFlags & 0x8240L) != 0L) {
                    if (viewModelIsEditing) {
                        createButtonText = this.nextButton.getResources()
                                .getString(com.automatedvalet.axessnow.R.string.update_schedule_btn_create);
                    } else {
                        createButtonText = this.nextButton.getResources()
                                .getString(com.automatedvalet.axessnow.R.string.new_schedule_btn_create);
                    }
                } else {
                    createButtonText = null;
                }
            } else {
                viewModelIsNotEditing = false;
                createButtonText = null;
            }
        } else {
            createButtonText = null;
            dayChecked4Value = false;
            createButtonVisibility = 0;
            dayChecked3Value = false;
            viewModelIsFormValid = false;
            viewModelIsNotEditing = false;
            dayChecked2Value = false;
            dayChecked5Value = false;
            dayChecked6Value = false;
            progressBarVisibility = 0;
            viewModelScheduleDate = null;
            viewModelAdapter = null;
            pickupTypeIsRecurrent = false;
            dayChecked1Value = false;
            dayChecked0Value = false;
            viewModelPickupType = null;
            daysGroupVisibility = 0;
            pickupTypeIsTomorrow = false;
            pickupTypeIsIn1Hour = false;
            pickupTypeIsNow = false;
        }
        boolean viewModelLoadRequested;
        // Outside create mode this stays false, so the NOW radio's visibility never depends on the
        // property while editing.
        if ((dirtyFlags & 0x200000L) != 0L && viewModel != null) {
            // read viewModel.loadRequested
            viewModelLoadRequested = viewModel.getRequestNowEnabled();
        } else {
            viewModelLoadRequested = false;
        }
        boolean pickupTypeIsNotRecurrent;
        // Runs only in edit mode. It re-reads the pickup type so that a change of just the editing
        // flag (0x200 without 0x800) still sees the current type; in that case the earlier block
        // left pickupTypeIsRecurrent false.
        if ((dirtyFlags & 0x404000000L) != 0L) {
            // If the model is null, the value falls back to the type read earlier, which is then
            // also null.
            CreateEditScheduleViewModel.PickupType pickupType = viewModel != null ? viewModel.getPickupType() : viewModelPickupType;
            pickupTypeIsNotRecurrent = (dirtyFlags & 0x4000000L) != 0L
                    && pickupType != CreateEditScheduleViewModel.PickupType.RECURRENT;
            // The recomputed pickupTypeIsRecurrent also feeds the recurrentRadio check applied
            // under 0x8840, so both uses agree within one pass.
            if ((dirtyFlags & 0x400000000L) != 0L) {
                pickupTypeIsRecurrent = pickupType == CreateEditScheduleViewModel.PickupType.RECURRENT;
                if ((dirtyFlags & 0x8840L) != 0L) {
                    if (pickupTypeIsRecurrent) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
        } else {
            pickupTypeIsNotRecurrent = false;
        }
        int optionRadio1Visibility;
        // optionRadio1 is VISIBLE only in create mode with getRequestNowEnabled true. Example: not
        // editing and enabled gives VISIBLE, while editing gives GONE whatever the property says.
        if ((dirtyFlags & 0x8640L) != 0L) {
            // the "now" option is only offered while not editing
            if (!viewModelIsNotEditing) {
                // Forces the value to false while editing, whatever was read earlier.
                viewModelLoadRequested = false;
            }
            dirtyFlags |= viewModelLoadRequested ? 0x20000L : 0x10000L;
            optionRadio1Visibility = viewModelLoadRequested ? View.VISIBLE : View.GONE;
        } else {
            optionRadio1Visibility = 0;
        }
        int optionRadiosVisibility;
        int recurrentRadioVisibility;
        // In create mode, radios 2, 3 and recurrent all show. In edit mode the current type locks
        // the choice: TOMORROW shows radios 2 and 3 and hides the recurrent radio, while RECURRENT
        // hides radios 2 and 3 and shows only the recurrent radio.
        if ((dirtyFlags & 0x8a40L) != 0L) {
            if (viewModelIsNotEditing) {
                pickupTypeIsNotRecurrent = true;
            }
            boolean showRecurrentRadio;
            // In edit mode the recurrent radio is shown only when the schedule being edited is
            // already recurrent.
            if (viewModelIsNotEditing) {
                showRecurrentRadio = true;
            } else {
                showRecurrentRadio = pickupTypeIsRecurrent;
            }
            // Records the visibility choice in the high bits; the visibility values used below
            // come straight from the booleans.
            dirtyFlags |= pickupTypeIsNotRecurrent ? 0x80000000L : 0x40000000L;
            if ((dirtyFlags & 0x8a40L) != 0L) {
                dirtyFlags |= showRecurrentRadio ? 0x200000000L : 0x100000000L;
            }
            optionRadiosVisibility = pickupTypeIsNotRecurrent ? View.VISIBLE : View.GONE;
            recurrentRadioVisibility = showRecurrentRadio ? View.VISIBLE : View.GONE;
        } else {
            optionRadiosVisibility = 0;
            recurrentRadioVisibility = 0;
        }


        // Listeners are attached only on a full refresh (0x8000). They hold no model state, so
        // replacing the view model does not require attaching them again.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.nextButton.setOnClickListener(createButtonClickListener);
            this.searchInput.setOnClickListener(scheduleDateClickListener);
            this.dayCheckBox1.setOnClickListener(dayCheckBox1ClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dayCheckBox1, null, dayCheckBox1androidCheckedAttrChanged);
            this.dayCheckBox2.setOnClickListener(dayCheckBox2ClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dayCheckBox2, null, dayCheckBox2androidCheckedAttrChanged);
            this.dayCheckBox3.setOnClickListener(dayCheckBox3ClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dayCheckBox3, null, dayCheckBox3androidCheckedAttrChanged);
            this.dayCheckBox4.setOnClickListener(dayCheckBox4ClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dayCheckBox4, null, dayCheckBox4androidCheckedAttrChanged);
            this.dayCheckBox5.setOnClickListener(dayCheckBox5ClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dayCheckBox5, null, dayCheckBox5androidCheckedAttrChanged);
            this.optionRadio1.setOnClickListener(optionRadio1ClickListener);
            this.optionRadio2.setOnClickListener(optionRadio2ClickListener);
            this.optionRadio3.setOnClickListener(optionRadio3ClickListener);
            this.recurrentRadio.setOnClickListener(recurrentRadioClickListener);
            this.secondOptionCheckBox.setOnClickListener(secondOptionCheckBoxClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.secondOptionCheckBox, null, secondOptionCheckBoxandroidCheckedAttrChanged);
            this.thirdOptionCheckBox.setOnClickListener(thirdOptionCheckBoxClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.thirdOptionCheckBox, null, thirdOptionCheckBoxandroidCheckedAttrChanged);
        }
        // Each block below applies a value only under the mask used to compute it. This keeps a
        // pass triggered by one bit from overwriting other views with the fallback defaults.
        if ((dirtyFlags & 0x8240L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, createButtonText);
        }
        if ((dirtyFlags & 0xa040L) != 0L) {
            this.nextButton.setEnabled(viewModelIsFormValid);
        }
        // Button and spinner are set together so one of them always shows: the button during idle,
        // the spinner during loading.
        if ((dirtyFlags & 0xc040L) != 0L) {
            this.nextButton.setVisibility(createButtonVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x8140L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelScheduleDate);
        }
        if ((dirtyFlags & 0x8040L) != 0L) {
            this.vehiclesRecycler.setAdapter(viewModelAdapter);
        }
        // The offset appears again here: dayCheckBox1 shows element 2, and so on up to
        // dayCheckBox5, which shows element 6. Each box must use the same element as its inverse
        // listener, or a tap would display one day and store another.
        if ((dirtyFlags & 0x9041L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dayCheckBox1, dayChecked2Value);
        }
        if ((dirtyFlags & 0x9050L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dayCheckBox2, dayChecked3Value);
        }
        if ((dirtyFlags & 0x9042L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dayCheckBox3, dayChecked4Value);
        }
        if ((dirtyFlags & 0x90c0L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dayCheckBox4, dayChecked5Value);
        }
        if ((dirtyFlags & 0x9048L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dayCheckBox5, dayChecked6Value);
        }
        if ((dirtyFlags & 0x8640L) != 0L) {
            this.optionRadio1.setVisibility(optionRadio1Visibility);
        }
        // All four radios are set from one pickup type, so at most one of them is checked. A null
        // type leaves all four unchecked.
        if ((dirtyFlags & 0x8840L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionRadio1, pickupTypeIsNow);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionRadio2, pickupTypeIsIn1Hour);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionRadio3, pickupTypeIsTomorrow);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.recurrentRadio, pickupTypeIsRecurrent);
            // scheduleGroup is the day picker. It is visible only for RECURRENT.
            this.scheduleGroup.setVisibility(daysGroupVisibility);
        }
        // Radios 2 and 3 share one visibility value, because edit mode hides or shows them as a
        // pair.
        if ((dirtyFlags & 0x8a40L) != 0L) {
            this.optionRadio2.setVisibility(optionRadiosVisibility);
            this.optionRadio3.setVisibility(optionRadiosVisibility);
            this.recurrentRadio.setVisibility(recurrentRadioVisibility);
        }
        if ((dirtyFlags & 0x9060L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondOptionCheckBox, dayChecked0Value);
        }
        if ((dirtyFlags & 0x9044L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.thirdOptionCheckBox, dayChecked1Value);
        }
    }

    /**
     * Registering slot 6 first moves property observation from any previous model to this one. Bit
     * 0x40 is in every mask, so the next pass recomputes everything that depends on the model, but
     * does not re-attach listeners, which needs 0x8000.
     */
    public void setViewModel(CreateEditScheduleViewModel Schedule) {
        updateRegistration(6, Schedule);
        this.viewModel = Schedule;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 84 changed, then schedules a pass instead
        // of binding immediately.
        notifyPropertyChanged(84);
        super.requestRebind();
    }
}
