/*
 * Binds one vehicle card layout to a VehicleCardItem. It shows the maker logo, a colour swatch and
 * the licence plate, and it toggles the secondary button, the status row and a spacer from the
 * item's in and out flags. It also forwards the two button clicks to the item's callbacks.
 * setViewModel and the observer callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes a snapshot of those bits under the lock and writes only the views
 * whose inputs changed. Both click listeners go through onItemClick, which picks the callback by
 * the index each IndexedClickListener was built with.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalvovex.lib.beagle.extensions.ImageViewKt;
import br.com.dalvovex.lib.beagle.binding.ViewStyleKt;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.core.persistence.user.Vehicle;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.presentation.dashboard.main.vehicle.VehicleCardItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DashboardCardBindingImpl extends DashboardCardBinding implements IndexedClickListener.ItemClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id and put at these fixed slots of the
     * bindings array; slots 0 to 7 are filled from the views tagged in the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lMainStatus_tvCarLicense, 8);
        sViewsWithIds.put(R.id.lMainStatus_tvCarColor, 9);
        sViewsWithIds.put(R.id.barrier, 10);
    }
    // views
    private final ConstraintLayout containerLayout;
    /**
     * The root and the status row are not among the views passed to the base class, so this class
     * keeps its own references to them.
     */
    private final LinearLayout statusLayout;
    // listeners
    private final View.OnClickListener statusClickListener;
    /**
     * Index 1 (detail) goes to the primary button and index 2 (status) to the secondary button;
     * onItemClick uses these indexes to choose between the onInClick and onOutClick callbacks.
     */
    private final View.OnClickListener detailClickListener;

    public DashboardCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns an array of 11 slots, enough for
        // the highest index 10 used by the barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DashboardCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the view model, as local field 0, is
        // watched. The casts follow the slot numbers, so the layout's tags and ids must keep
        // matching them.
        super(bindingComponent, root, 1
                , (Barrier) bindings[10]
                , (AppCompatButton) bindings[6]
                , (AppCompatButton) bindings[7]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[2]
                , (Space) bindings[4]
        );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.leadingIcon.setTag(null);
        this.trailingIcon.setTag(null);
        this.statusText.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.statusLayout = (LinearLayout) bindings[5];
        this.statusLayout.setTag(null);
        this.spacer.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        statusClickListener = new IndexedClickListener(this, 2);
        detailClickListener = new IndexedClickListener(this, 1);
        // Replaces the all-ones start value with 0x4, so the first pass attaches the listeners and
        // computes every value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the observer callbacks use when they set bits.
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
            // Assigns the flags instead of OR-ing them, since 0x4 alone makes every block in
            // executeBindings run: each tested mask (0x7, 0x5, 0x4) includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setViewModel. Returning true tells the
        // base class that a rebind is needed; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((VehicleCardItem) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(VehicleCardItem viewModel, int fieldId) {
        // Field id 0 means the whole item changed and marks 0x1, which re-reads every value. Id 11
        // marks 0x2, which by the masks in executeBindings re-reads only the in flag and the
        // secondary button's visibility. Any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 11: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 84 is accepted; any other id returns false, so the caller learns
            // this layout has no such variable.
            if (84 == variableId) {
                setViewModel((VehicleCardItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Both paths read mViewModel at click time, so after the item is replaced a click reaches
        // the new item; a null item or a null callback makes the click do nothing.
        switch(sourceId) {
            case 1: {
                VehicleCardItem viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Function0<Unit> viewModelOnInClick = viewModel.getOnInClick();
                    if (viewModelOnInClick != null) {
                        viewModelOnInClick.invoke();
                    }
                }
                break;
            }
            case 2: {
                VehicleCardItem viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Function0<Unit> viewModelOnOutClick = viewModel.getOnOutClick();
                    if (viewModelOnOutClick != null) {
                        viewModelOnOutClick.invoke();
                    }
                }
                break;
            }
        }
    }
    public void setViewModel(VehicleCardItem viewModel) {
        // Moves the observer from the previous item to this one, so property changes of the new
        // item arrive in onFieldChange as local field 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change of variable 84 to this binding's property listeners before the rebind
        // is queued.
        notifyPropertyChanged(84);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so bits set by another thread while the
            // views are being written stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleCardItem viewModel = mViewModel;
        boolean viewModelInFlag = false;
        boolean viewModelOutFlag = false;
        String viewModelLogoByMakerName = null;
        Vehicle viewModelVehicle = null;
        Integer viewModelVehicleColor = null;
        String viewModelVehicleLicensePlate = null;
        int viewModelVehicleColorSafeUnbox = 0;
        int viewModelInFlagViewVISIBLEViewGONE = 0;
        int viewModelOutFlagViewVISIBLEViewGONE = 0;
        int viewModelOutFlagViewGONEViewVISIBLE = 0;

        // All values are computed into locals first and the views are written afterwards. Any of
        // the three bits re-reads the in flag, and a null view model leaves that flag false.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelInFlag = viewModel.getInFlag();
                }

            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelInFlag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // VISIBLE is 0 and GONE is 8. A getInFlag() of true gives 0 and the secondary
                // button shows; false gives 8 and the button is hidden.
                viewModelInFlagViewVISIBLEViewGONE = ((viewModelInFlag) ? (0x0) : (0x8));

            // logo, out flag and vehicle only change with the view model itself
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                        viewModelLogoByMakerName = viewModel.getLogoByMakerName();
                        viewModelOutFlag = viewModel.getOutFlag();
                        viewModelVehicle = viewModel.getVehicle();
                }

                if((dirtyFlags & 0x5L) != 0) {
                if(viewModelOutFlag) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // The status row and the spacer always take opposite states: an out flag of true
                // gives spacer VISIBLE and status row GONE, and false gives the reverse.
                viewModelOutFlagViewVISIBLEViewGONE = ((viewModelOutFlag) ? (View.VISIBLE) : (View.GONE));
                viewModelOutFlagViewGONEViewVISIBLE = ((viewModelOutFlag) ? (View.GONE) : (View.VISIBLE));

                // A null vehicle leaves the colour and the plate null, so the plate text is bound
                // to null.
                if (viewModelVehicle != null) {
                    viewModelVehicleColor = viewModelVehicle.getColor();
                    viewModelVehicleLicensePlate = viewModelVehicle.getLicensePlate();
                }

                // safeUnbox turns a null colour into 0. The shape adapter then gets both the plain
                // int and the Integer, which may be null.
                viewModelVehicleColorSafeUnbox = safeUnbox(viewModelVehicleColor);
            }
        }
        // The listeners depend only on the full-rebind bit, so they are attached once after
        // invalidateAll rather than on every item change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryButton.setOnClickListener(detailClickListener);
            this.secondaryButton.setOnClickListener(statusClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.secondaryButton.setVisibility(viewModelInFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // These five writes share mask 0x5, so they run for a new item or a full rebind but
            // not for a field 11 change.
            ImageViewKt.setImageResource(this.leadingIcon, viewModelLogoByMakerName);
            ViewStyleKt.setShapeColor(this.trailingIcon, viewModelVehicleColorSafeUnbox, viewModelVehicleColor, 1);
            TextViewBindingAdapter.setText(this.statusText, viewModelVehicleLicensePlate);
            this.statusLayout.setVisibility(viewModelOutFlagViewGONEViewVISIBLE);
            this.spacer.setVisibility(viewModelOutFlagViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1 view model, 0x2 view model field 11, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
