/*
 * Keeps the edit-visitor form and an EditVisitorViewModel in step without redrawing everything on
 * each change. Observer callbacks and setViewModel only set bits in dirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits and touches only the views
 * whose inputs changed. Typed text flows back through the two InverseBindingListeners, and clicks
 * come back through onItemClick with the id each IndexedClickListener was built with. The view
 * references and the presenter field are held by ActivityEditVisitorBindingBase.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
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
import com.velnovan.newaxessnow.presentation.parkingPass.EditVisitorViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the edit-visitor form to an EditVisitorViewModel: the name and plate inputs two way to
 * visitorNameData and licensePlateData, close and save clicks, and save disabled while loading.
 * Bits: 0x1 name LiveData, 0x2 plate LiveData, 0x4 view model, 0x8 its loading flag (id 44),
 * 0x10 full rebind.
 */
public class ActivityEditVisitorBinding extends ActivityEditVisitorBindingBase
        implements IndexedClickListener.ItemClickAction {

    /**
     * With no included layouts, mapBindings fills the array only from views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Views without expressions take slots 5-9 of the 10-entry bindings array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.aEditVisitor_tvTitle, 5);
        viewsWithIds.put(R.id.aEditVisitor_tvSubtitle, 6);
        viewsWithIds.put(R.id.aEditVisitor_tilVisitorName, 7);
        viewsWithIds.put(R.id.aEditVisitor_tilLicensePlate, 8);
        viewsWithIds.put(R.id.aEditVisitor_tvMessage, 9);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener onCloseClick;
    private final View.OnClickListener onSaveClick;
    /**
     * Two-way path. Text in nameInput is written into the view model's visitorNameData.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change; a null presenter drops the text, so typing before
            // setViewModel reaches no LiveData.
            String newValue = TextViewBindingAdapter.getTextString(nameInput);
            EditVisitorViewModel viewModel = presenter;
            if (viewModel != null) {
                // setValue makes the LiveData observer set bit 0x1, and the next executeBindings
                // calls setText with the same string. That adapter skips a view whose text is
                // already equal, which ends the round trip.
                viewModel.getVisitorNameData().setValue(newValue);
            }
        }
    };
    /**
     * Two-way path. Text in plateInput is written into the view model's licensePlateData.
     */
    private InverseBindingListener plateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(plateInput);
            EditVisitorViewModel viewModel = presenter;
            if (viewModel != null) {
                viewModel.getLicensePlateData().setValue(newValue);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10, and
     * every read and write goes through synchronized(this).
     */
    private long dirtyFlags = -1;

    public ActivityEditVisitorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 the root, 1 to 4 the bound controls, 5 to 9 the views listed in
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    /**
     * The base takes the views in its own parameter order, not slot order; for example slot 4, the
     * confirm Button, is passed first.
     */
    private ActivityEditVisitorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: 0 name LiveData, 1 plate LiveData, 2 view model.
        super(bindingComponent, root, 3, (Button) bindings[4], (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[2], (ImageButton) bindings[1]
                , (TextInputLayout) bindings[8], (TextInputLayout) bindings[7]
                , (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[9]);

        // The binding tags that mapBindings used to find these views are cleared once the views
        // are held.
        this.confirmButton.setTag(null);
        this.plateInput.setTag(null);
        this.nameInput.setTag(null);
        this.closeButton.setTag(null);

        // The root is kept here only to clear its tag; the base class has no field for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // setRootTag stores this binding on the root view, so the binding can later be found from
        // that view.
        setRootTag(root);
        // listeners
        onCloseClick = new IndexedClickListener(this, 1);
        onSaveClick = new IndexedClickListener(this, 2);

        // Until this first full bind runs, no click listener, watcher or text is attached.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask in executeBindings includes 0x10, so this bit
            // alone refreshes every view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration calls: 0 and 1 from updateLiveDataRegistration,
        // 2 from setViewModel. Returning true makes the base schedule a rebind; false means the
        // change is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeLiveData(0x1L, fieldId);
            case 1:
                return onChangeLiveData(0x2L, fieldId);
            case 2:
                return onChangeViewModel((EditVisitorViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLiveData(long flag, int fieldId) {
        // Only fieldId 0, the whole-value notice a LiveData observer sends, marks the bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(EditVisitorViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 84 is the only variable id accepted; any other id returns false and changes nothing.
        if (84 == variableId) {
            setViewModel((EditVisitorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        EditVisitorViewModel viewModel = this.presenter;
        // A click before setViewModel, or after it is set to null, does nothing.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.getCloseEvent().call();
                break;
            case 2:
                viewModel.onSave();
                break;
        }
    }

    public void setViewModel(@Nullable EditVisitorViewModel viewModel) {
        // Registering as local field 2 routes the view model's later property notices to
        // onChangeViewModel; passing null drops the old registration.
        updateRegistration(2, viewModel);
        this.presenter = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Tells this binding's own observers that variable 84 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while views are being set
        // leaves a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditVisitorViewModel viewModel = this.presenter;
        MutableLiveData<String> nameData = null;
        String nameValue = null;
        MutableLiveData<String> plateData = null;
        String plateValue = null;
        boolean saveEnabled = false;

        // 0x15 = name LiveData | view model | all.
        if ((dirtyFlags & 0x15L) != 0) {
            // A null view model leaves nameData null; registering null drops the watch on any
            // earlier LiveData, and nameValue stays null.
            if (viewModel != null) {
                nameData = viewModel.getVisitorNameData();
            }
            // Registering again on each pass follows the view model to a new LiveData instance if
            // its getter returns one.
            updateLiveDataRegistration(0, nameData);
            if (nameData != null) {
                nameValue = nameData.getValue();
            }
        }
        // 0x16 = plate LiveData | view model | all.
        if ((dirtyFlags & 0x16L) != 0) {
            if (viewModel != null) {
                plateData = viewModel.getLicensePlateData();
            }
            updateLiveDataRegistration(1, plateData);
            if (plateData != null) {
                plateValue = plateData.getValue();
            }
        }
        // 0x1c = view model | loading | all. Saving is possible only with a view model that is
        // not busy.
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: bit 0x8 after a loading change with isLoading() true gives false, and the
            // button is disabled at the end of this pass.
            saveEnabled = viewModel != null && !viewModel.isLoading();
        }

        // Listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.closeButton.setOnClickListener(onCloseClick);
            this.confirmButton.setOnClickListener(onSaveClick);
            // setTextWatcher replaces the watcher it attached before, so a second full rebind does
            // not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.plateInput, null, null, null, plateWatcher);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Placed after the watchers are attached, so the first full bind already has the text
            // path in both directions.
            TextViewBindingAdapter.setText(this.nameInput, nameValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.plateInput, plateValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.confirmButton.setEnabled(saveEnabled);
        }
    }
}
