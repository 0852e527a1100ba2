/*
 * Binds a MyVehiclesViewModel to the my-vehicles screen: the list shows the model's adapter, the
 * refresh spinner follows isLoading, and the back button runs the model's finish action.
 * setViewModel, observed property changes routed through onFieldChange, and invalidateAll each set
 * bits in mDirtyFlags and request a rebind. executeBindings then clears the bits and updates only
 * the views those bits touch.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles.MyVehicleItem;
import com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles.MyVehiclesViewModel;
import br.com.dalvovex.lib.beagle.base.BaseViewModel;
import br.com.dalvovex.lib.beagle.extensions.SwipeRefreshKt;
import br.com.dalvovex.lib.beagle.adapter.ItemAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityMyVehiclesBinding extends ActivityMyVehiclesBaseBinding implements IndexedClickListener.ItemClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 4 and 5 of the bindings array to the two views found by id rather than by
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    /**
     * Bit 1 marks a new view model or a change to it as a whole, bit 2 a change of its property
     * 44, and bit 4 a full rebind; zero means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.aVehicles_layoutNetworkAlert, 4);
        sViewsWithIds.put(R.id.aUserAccount_tvTitle, 5);
    }

    public ActivityMyVehiclesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMyVehiclesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passing 1 reserves a single observed-field slot, slot 0, which setViewModel registers
        // the view model in; each cast takes the view mapBindings placed at that array index.
        super(bindingComponent, view, 1, (androidx.appcompat.widget.AppCompatImageButton) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (View) bindings[4], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
        this.mDirtyFlags = -1;
        this.backButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(view);
        this.mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    private boolean onViewModelChanged(MyVehiclesViewModel myVehiclesViewModel, int fieldId) {
        // Field 0 sets bit 1, which makes the adapter be read again; field 44 sets only bit 2,
        // which refreshes the spinner; any other field returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 44) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than OR-ing, dropping pending bits, yet bit 4 alone passes every mask
            // in executeBindings (4&7, 4&5 and 4&4 are all non-zero).
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onViewModelChanged((MyVehiclesViewModel) object, fieldId);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (84 != variableId) {
            return false;
        }
        setViewModel((MyVehiclesViewModel) variable);
        return true;
    }

    /**
     * sourceId is not read; with no view model or a null finish action the click does nothing.
     */
    public final void onItemClick(int sourceId, View view) {
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            Function0<Unit> backAction = baseViewModel.getOnFinish();
            if (backAction != null) {
                backAction.invoke();
            }
        }
    }

    public void setViewModel(@Nullable MyVehiclesViewModel myVehiclesViewModel) {
        // Moves the property observer from any previous view model to this one, or removes it for
        // null, so later changes arrive in onFieldChange.
        updateRegistration(0, myVehiclesViewModel);
        this.viewModel = myVehiclesViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(84);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        boolean refreshing;
        ItemAdapter<MyVehicleItem> itemAdapter;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock, so changes made while binding set fresh bits and
            // get their own pass.
            this.mDirtyFlags = 0;
        }
        MyVehiclesViewModel myVehiclesViewModel = this.viewModel;
        if ((dirtyFlags & 7) != 0) {
            refreshing = myVehiclesViewModel != null ? myVehiclesViewModel.isLoading() : false;
            // A property-44 change alone (flags 2) leaves the adapter null here, but it also skips
            // setAdapter below, so the list keeps its current adapter.
            itemAdapter = (dirtyFlags & 5) != 0 ? myVehiclesViewModel != null ? myVehiclesViewModel.getAdapter() : null : null;
        } else {
            refreshing = false;
            itemAdapter = null;
        }
        if ((dirtyFlags & 4) != 0) {
            this.backButton.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 5) != 0) {
            this.recyclerView.setAdapter(itemAdapter);
        }
        if ((dirtyFlags & 7) != 0) {
            SwipeRefreshKt.setRefreshing(this.refreshLayout, refreshing);
        }
    }
}
