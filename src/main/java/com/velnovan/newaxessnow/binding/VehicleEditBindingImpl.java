/*
 * Binds a vehicle edit screen to an EditMyVehicleViewModel: vehicle image and tinted icon, plate
 * and maker texts, an editable text field, a save button and a progress bar. The close and save
 * buttons reach onItemClick through IndexedClickListener, and edits in plateInput flow back to the
 * view model through licensePlateListener. View-model property changes set bits in mDirtyFlags via
 * onChangeViewModel, and executeBindings reapplies only the groups whose masks overlap them. Bit
 * 0x10 is a full rebind and the only case that attaches the listeners, so the constructor's
 * invalidateAll must run before input reaches the view model.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalvovex.lib.beagle.base.BaseViewModel;
import br.com.dalvovex.lib.beagle.extensions.ImageViewKt;
import br.com.dalvovex.lib.beagle.bindings.ImageViewTint;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.core.persistence.user.Vehicle;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles.edit.EditMyVehicleViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class VehicleEditBindingImpl extends VehicleEditBinding implements IndexedClickListener.ItemClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View ids without binding tags get slots 9 to 15; slots 0 to 8 hold the tagged views the
     * constructor reads by index.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.aVehicle_layoutNetworkAlert, 9);
        sViewsWithIds.put(R.id.aUserAccount_tvTitle, 10);
        sViewsWithIds.put(R.id.aUserAccount_clVehicleInfo, 11);
        sViewsWithIds.put(R.id.lblMake, 12);
        sViewsWithIds.put(R.id.lblLicencePlate, 13);
        sViewsWithIds.put(R.id.lblCarColor, 14);
        sViewsWithIds.put(R.id.lblNickName, 15);
    }

    private final ConstraintLayout rootLayout;
    private final ProgressBar progressBar;

    /**
     * Callback id 1 is bound to closeButton and runs the view model's finish action; id 2 is bound
     * to saveButton and calls onSaveVehicle.
     */
    private final View.OnClickListener actionClickListener;

    private final View.OnClickListener editClickListener;

    /**
     * Two-way link for plateInput: after each edit its text is passed to setNickname; edits made
     * with no view model bound are dropped.
     */
    private InverseBindingListener licensePlateListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String value = TextViewBindingAdapter.getTextString(plateInput);
                    EditMyVehicleViewModel viewmodel = mViewModel;

                    boolean boundTo = (viewmodel != null);
                    if (boundTo) viewmodel.setNickname(value);
                }
            };

    /**
     * Bits of pending work: 0x1 whole view model, 0x2 the text in plateInput, 0x4 loading, 0x8 the
     * save button's enabled state, 0x10 full rebind; -1 marks everything until invalidateAll sets
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    public VehicleEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots cover indexes 0 to 15, the highest being lblNickName.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private VehicleEditBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
                (androidx.appcompat.widget.AppCompatImageButton) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (android.view.View) bindings[9],
                (androidx.appcompat.widget.AppCompatButton) bindings[7],
                (androidx.appcompat.widget.AppCompatEditText) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[13],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (androidx.appcompat.widget.AppCompatTextView) bindings[15],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        this.closeButton.setTag(null);
        this.saveButton.setTag(null);
        this.plateInput.setTag(null);
        this.vehicleImage.setTag(null);
        this.vehicleIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        this.vinText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        this.editClickListener = new IndexedClickListener(this, 2);
        this.actionClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, contained in every mask executeBindings tests, so everything is reread
            // and the listeners are attached.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 84 is the view model's variable id; any other id returns false.
        if (84 == variableId) {
            setViewModel((EditMyVehicleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int callbackId, View sourceView) {
        boolean listenerCheck;
        switch (callbackId) {
            // The close action is read from the view model as a nullable function and invoked only
            // when both it and the view model exist.
            case 1: {
                BaseViewModel baseViewModel = this.mViewModel;
                listenerCheck = baseViewModel != null;
                if (listenerCheck) {
                    Function0<Unit> backAction = baseViewModel.getOnFinish();
                    if (backAction != null) {
                        backAction.invoke();
                    }
                }
                break;
            }

            case 2:
                listenerCheck = this.mViewModel != null;

                if (listenerCheck) this.mViewModel.onSaveVehicle(sourceView);

                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldIdentifier, Object localFieldObject, int fieldId) {
        switch (localFieldIdentifier) {
            case 0:
                return onChangeViewModel((EditMyVehicleViewModel) localFieldObject, fieldId);
            default:
                return false;
        }
    }

    // FIeld onChange listeners
    private boolean onChangeViewModel(EditMyVehicleViewModel viewModel, int fieldId) {
        // Property ids map to bits: 47 to 0x2 for the plateInput text, 44 to 0x4 for loading, 12
        // to 0x8 for the save button; 0 sets 0x1, which every mask includes. Unknown ids return
        // false and request no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 47: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 44: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 12: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(EditMyVehicleViewModel vm){
        // Switches observation to the new view model under local id 0; the 0x1 bit then rereads
        // every value without reattaching listeners.
        updateRegistration(0, vm);
        this.mViewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving mid-binding sets a fresh bit and
        // gets another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int vehicleColor = 0;
        String vehicleIconName = null;
        String vehicleVin = null;
        String vehicleLabel = null;
        String userNickname = null;
        boolean saving = false;
        int enableLogin = 0;
        Integer colorVehicle = null;

        // Reads
        EditMyVehicleViewModel viewModel = this.mViewModel;
        // The && binds before ?:, so without a view model or a bit from mask 0x1d, isLoading is
        // false.
        boolean isLoading = ((dirtyFlags & 0x1dL) != 0) && (viewModel != null)
                ? viewModel.isLoading()
                : false;
        if((dirtyFlags & 0x15L) != 0){
            dirtyFlags |= isLoading ? 0x100L : 0x80L ;
        }
        boolean disableLogin = !isLoading;
        if((dirtyFlags & 0x1dL) != 0){
            // Bit 0x40 records that nothing is loading and gates the isEnabled read below, so
            // isEnabled is not called while loading.
            dirtyFlags |= disableLogin
                    ? 0x40L
                    : 0x20L;
        }
        if((dirtyFlags & 0x15L) != 0){
            // enableLogin holds the progress bar's visibility: VISIBLE while loading, GONE
            // otherwise.
            enableLogin = isLoading
                    ? View.VISIBLE
                    : View.GONE;
        }
        // Vehicle fields are read only on the whole-model bit or a full rebind (mask 0x11), since
        // no property id maps to them alone.
        if ((dirtyFlags & 0x11L) != 0) {
            if (viewModel != null) {
                vehicleIconName = viewModel.getVehicleIconName();
                Vehicle vehicle = viewModel.getVehicle();
                if (vehicle != null) {
                    colorVehicle = vehicle.getColor();
                    vehicleVin = vehicle.getLicensePlate();
                    vehicleLabel = vehicle.getMakerName();
                }
            }
            // A null color unboxes to 0; both the unboxed value and the possibly null original go
            // to setTint.
            vehicleColor = ViewDataBinding.safeUnbox(colorVehicle);
        }
        if( (dirtyFlags & 0x13L) != 0)
            if (viewModel != null) userNickname = viewModel.getNickname();

        // saving stays false unless bit 0x40 was set above.
        if((dirtyFlags & 0x40L) != 0)
            if (viewModel != null) saving = viewModel.isEnabled();

        //  Consume
        // Saving is only possible while nothing is loading
        boolean loginEnabled = ((dirtyFlags & 0x1dL) != 0) &&
                disableLogin ? saving : false;

        // Listeners and the text watcher are attached only on a full rebind, not when setViewModel
        // swaps the model.
        if ((dirtyFlags & 0x10L) != 0) {
            // Register Listeners
            this.closeButton.setOnClickListener(actionClickListener);
            this.saveButton.setOnClickListener(editClickListener);
            TextViewBindingAdapter.setTextWatcher(this.plateInput, null, null, null,
                    this.licensePlateListener);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Example: while loading, loginEnabled is false; not loading with isEnabled true gives
            // true, since && binds before ?: in that expression.
            this.saveButton.setEnabled(loginEnabled);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Writes the nickname into the field licensePlateListener reads; setText skips
            // unchanged text, so an edit does not echo back.
            TextViewBindingAdapter.setText(this.plateInput, userNickname);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ImageViewKt.setImageResource(this.vehicleImage, vehicleIconName);
            ImageViewTint.setTint(this.vehicleIcon, vehicleColor, colorVehicle, 1);
            // vinText shows the licence plate and labelText the maker name, both null when no
            // vehicle is present.
            TextViewBindingAdapter.setText(this.vinText, vehicleVin);
            TextViewBindingAdapter.setText(this.labelText, vehicleLabel);
        }
        if((dirtyFlags & 0x15L) != 0){
            this.progressBar.setVisibility(enableLogin);
        }
    }

}
