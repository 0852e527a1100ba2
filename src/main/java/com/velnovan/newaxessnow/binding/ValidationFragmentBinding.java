/*
 * Binds a ticket validation sheet to a TicketValidationViewModel. A label shows the ticket number
 * label, and three buttons trigger the REQUEST, VALIDATE and VALIDATE_AND_REQUEST actions. Each
 * button's visibility follows one ObservableField<Boolean> of the view model, and the label
 * follows an ObservableField<String>. executeBindings registers each of these four fields in its
 * own observable slot, so a change to any of them calls back into onFieldChange. Those callbacks
 * and setViewModel only set bits in mDirtyFlags: 0x1 label, 0x2, 0x4 and 0x8 the visibility
 * fields, 0x10 the view model, and 0x20 a full invalidation.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.presentation.dashboard.validation.sheet.TicketValidationViewModel;

public class ValidationFragmentBinding extends ValidationBinding implements com.velnovan.newaxessnow.binding.listener.IndexedClickListener.ItemClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids for the two views at slots 5 and 6, which are passed to the superclass as a View
     * and a LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fTicketValidation_vLips, 5);
        sViewsWithIds.put(R.id.fTicketValidation_llTicket, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView
            labelTextView;
    @NonNull
    private final android.view.View.OnClickListener requestClickListener;
    @NonNull
    private final android.view.View.OnClickListener validateClickListener;
    @NonNull
    private final android.view.View.OnClickListener validateAndRequestClickListener;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ValidationFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        // Seven slots, 0 to 6: 0 is the root, 1 the label, 2 to 4 the buttons, and 5 and 6 come
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
                                                 sViewsWithIds
        ));
    }

    private ValidationFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                      View root, Object[] bindings
    ) {
        // 5 observable slots: 0 for the label text, 1 to 3 for the visibility fields and 4 for the
        // view model, matching the cases of onFieldChange.
        super(bindingComponent, root, 5,
              (androidx.appcompat.widget.AppCompatButton) bindings[4],
              (androidx.appcompat.widget.AppCompatButton) bindings[2],
              (androidx.appcompat.widget.AppCompatButton) bindings[3],
              (android.widget.LinearLayout) bindings[6],
              (android.view.View) bindings[5]
        );
        // Clears the tags of the views the bindings write to, once mapBindings has located them.
        firstButton.setTag(null);
        secondButton.setTag(null);
        thirdButton.setTag(null);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        labelTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        labelTextView.setTag(null);
        setRootTag(root);
        // These ids are the positions onItemClick switches on: 3 is request, 1 validate, and 2
        // validate and request.
        requestClickListener = new com.velnovan.newaxessnow.binding.listener.IndexedClickListener(this,
                                                                                               3
        );
        validateClickListener = new com.velnovan.newaxessnow.binding.listener.IndexedClickListener(
                this, 1);
        validateAndRequestClickListener =
                new com.velnovan.newaxessnow.binding.listener.IndexedClickListener(this, 2);
        // Sets bit 0x20 and schedules the first bind, so listeners, visibilities and the label are
        // all applied once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask in executeBindings, so a full invalidation reapplies the
            // listeners, all three visibilities and the label.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Each slot maps to one handler. The casts assume the object registered in that slot by
     * executeBindings or setViewModel.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeFirstVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeSecondVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeThirdVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModel((com.velnovan.newaxessnow.presentation.dashboard.validation.sheet.TicketValidationViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * A change to the label field sets 0x1, which only masks 0x31 and 0x3f include, so only the
     * label text is rewritten.
     */
    private boolean onChangeLabelText(androidx.databinding.ObservableField<java.lang.String> labelText,
                                      int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, so only firstButton's visibility (mask 0x32) is recomputed.
     */
    private boolean onChangeFirstVisible(androidx.databinding.ObservableField<java.lang.Boolean> firstVisible,
                                         int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, so only secondButton's visibility (mask 0x34) is recomputed.
     */
    private boolean onChangeSecondVisible(androidx.databinding.ObservableField<java.lang.Boolean> secondVisible,
                                          int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8, so only thirdButton's visibility (mask 0x38) is recomputed.
     */
    private boolean onChangeThirdVisible(androidx.databinding.ObservableField<java.lang.Boolean> thirdVisible,
                                         int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole view model, sets 0x10; notifications for single
     * properties return false. The views read the view model only through its observable fields,
     * whose changes arrive through slots 0 to 3.
     */
    private boolean onChangeViewModel(com.velnovan.newaxessnow.presentation.dashboard.validation.sheet.TicketValidationViewModel viewModel,
                                      int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 84 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (84 == variableId) {
            setViewModel((com.velnovan.newaxessnow.presentation.dashboard.validation.sheet.TicketValidationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Maps each listener id to a ValidationAction: 3 to REQUEST, 1 to VALIDATE and 2 to
     * VALIDATE_AND_REQUEST. Any other position does nothing. Each case reads mViewModel into a
     * local before the null check, so the same instance is checked and called, and a null view
     * model drops the click.
     */
    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.velnovan.newaxessnow.presentation.dashboard.validation.sheet.TicketValidationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.performAction(TicketValidationViewModel.ValidationAction.REQUEST);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.velnovan.newaxessnow.presentation.dashboard.validation.sheet.TicketValidationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.performAction(TicketValidationViewModel.ValidationAction.VALIDATE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.velnovan.newaxessnow.presentation.dashboard.validation.sheet.TicketValidationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.performAction(TicketValidationViewModel.ValidationAction.VALIDATE_AND_REQUEST);
                }
                break;
            }
        }
    }

    /**
     * Registers the view model in slot 4 and sets 0x10, which every value mask contains. As a
     * result, all four observable fields are fetched again from the new view model and
     * re-registered in slots 0 to 3.
     */
    public void setViewModel(@Nullable com.velnovan.newaxessnow.presentation.dashboard.validation.sheet.TicketValidationViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so changes that arrive during this run land in
        // mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnovan.newaxessnow.presentation.dashboard.validation.sheet.TicketValidationViewModel viewModel = mViewModel;
        java.lang.String bindingLabelTextViewModelTicketNumberLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldJavaLangStringViewModelTicketNumberLabel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> androidxDatabindingObservableFieldJavaLangBooleanViewModelRequestNowEnabled = null;
        java.lang.Boolean bindingFirstVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> androidxDatabindingObservableFieldJavaLangBooleanViewModelValidateEnabled = null;
        java.lang.Boolean bindingSecondVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> androidxDatabindingObservableFieldJavaLangBooleanViewModelValidateAndRequestEnabled = null;
        java.lang.Boolean bindingThirdVisibleGet = null;
        boolean bindingFirstVisibleGetBooleanTrueViewVISIBLEViewGONE = false;
        boolean bindingSecondVisibleGetBooleanTrueViewVISIBLEViewGONE = false;
        boolean bindingThirdVisibleGetBooleanTrueViewVISIBLEViewGONE = false;
        int viewVISIBLEViewGONE = 0;
        int viewVISIBLEViewGONE1 = 0;
        int viewVISIBLEViewGONE2 = 0;

        // 0x3f covers all bits a change can set. Each block below fetches one observable field
        // only when its own bit, the view model bit or the full-invalidation bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.ticketNumberLabel
                    androidxDatabindingObservableFieldJavaLangStringViewModelTicketNumberLabel = (((viewModel) != (null)) ? (viewModel.getTicketNumberLabel())
                            : (null));
                    // Registers the current label field in slot 0, replacing the earlier one, so
                    // later changes to it reach onChangeLabelText. It registers null when there is
                    // no view model.
                    updateRegistration(0, androidxDatabindingObservableFieldJavaLangStringViewModelTicketNumberLabel);

                    if (androidxDatabindingObservableFieldJavaLangStringViewModelTicketNumberLabel != null) {
                        // read viewModel.ticketNumberLabel.get()
                        bindingLabelTextViewModelTicketNumberLabelGet = androidxDatabindingObservableFieldJavaLangStringViewModelTicketNumberLabel.get();
                    }
            }
            // requestNowEnabled goes into slot 1. safeUnbox turns a null Boolean into false, so a
            // missing view model, a null field or a null value all hide firstButton.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.requestNowEnabled
                    androidxDatabindingObservableFieldJavaLangBooleanViewModelRequestNowEnabled = ((viewModel != null) ? viewModel.getRequestNowEnabled()
                            : null);
                    updateRegistration(1, androidxDatabindingObservableFieldJavaLangBooleanViewModelRequestNowEnabled);

                    if (androidxDatabindingObservableFieldJavaLangBooleanViewModelRequestNowEnabled != null) {
                        // read viewModel.requestNowEnabled.get()
                        bindingFirstVisibleGet = androidxDatabindingObservableFieldJavaLangBooleanViewModelRequestNowEnabled.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.requestNowEnabled.get())
                    bindingFirstVisibleGetBooleanTrueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(bindingFirstVisibleGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(bindingFirstVisibleGetBooleanTrueViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.requestNowEnabled.get()) ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = ((bindingFirstVisibleGetBooleanTrueViewVISIBLEViewGONE) ? (android.view.View.VISIBLE)
                            : (android.view.View.GONE));
            }
            // validateEnabled goes into slot 2 and drives secondButton the same way. For example,
            // a value of TRUE gives VISIBLE and null gives GONE.
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.validateEnabled
                    androidxDatabindingObservableFieldJavaLangBooleanViewModelValidateEnabled = ((viewModel != null) ? viewModel.getValidateEnabled()
                            : null);
                    updateRegistration(2, androidxDatabindingObservableFieldJavaLangBooleanViewModelValidateEnabled);

                    if (androidxDatabindingObservableFieldJavaLangBooleanViewModelValidateEnabled != null) {
                        // read viewModel.validateEnabled.get()
                        bindingSecondVisibleGet = androidxDatabindingObservableFieldJavaLangBooleanViewModelValidateEnabled.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.validateEnabled.get())
                    bindingSecondVisibleGetBooleanTrueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(bindingSecondVisibleGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(bindingSecondVisibleGetBooleanTrueViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.validateEnabled.get()) ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE1 = ((bindingSecondVisibleGetBooleanTrueViewVISIBLEViewGONE) ? (android.view.View.VISIBLE)
                            : (android.view.View.GONE));
            }
            // validateAndRequestEnabled goes into slot 3 and drives thirdButton the same way.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.validateAndRequestEnabled
                    androidxDatabindingObservableFieldJavaLangBooleanViewModelValidateAndRequestEnabled = ((viewModel != null) ? viewModel.getValidateAndRequestEnabled()
                            : null);
                    updateRegistration(3, androidxDatabindingObservableFieldJavaLangBooleanViewModelValidateAndRequestEnabled);

                    if (androidxDatabindingObservableFieldJavaLangBooleanViewModelValidateAndRequestEnabled != null) {
                        // read viewModel.validateAndRequestEnabled.get()
                        bindingThirdVisibleGet = androidxDatabindingObservableFieldJavaLangBooleanViewModelValidateAndRequestEnabled.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.validateAndRequestEnabled.get())
                    bindingThirdVisibleGetBooleanTrueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(bindingThirdVisibleGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(bindingThirdVisibleGetBooleanTrueViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.validateAndRequestEnabled.get()) ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE2 = ((bindingThirdVisibleGetBooleanTrueViewVISIBLEViewGONE) ? (android.view.View.VISIBLE)
                            : (android.view.View.GONE));
            }
        }
        // The listeners are final, so they are attached only on a full invalidation. firstButton
        // gets the REQUEST listener, secondButton VALIDATE and thirdButton VALIDATE_AND_REQUEST.
        if ((dirtyFlags & 0x20L) != 0) {
            this.firstButton.setOnClickListener(this.requestClickListener);
            this.secondButton.setOnClickListener(this.validateClickListener);
            this.thirdButton.setOnClickListener(this.validateAndRequestClickListener);
        }
        // Each setVisibility runs only when its own field's mask matched, so an unaffected button
        // keeps its current visibility.
        if ((dirtyFlags & 0x32L) != 0) {
            this.firstButton.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.secondButton.setVisibility(viewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.thirdButton.setVisibility(viewVISIBLEViewGONE2);
        }
        // The label value is passed as read, including null when there is no view model or field.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextView, bindingLabelTextViewModelTicketNumberLabelGet);
        }
    }
}
