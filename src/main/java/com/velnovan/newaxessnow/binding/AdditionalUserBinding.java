/*
 * Binds an additional-users screen to its view model. A set of dirty bits records what changed,
 * and each executeBindings pass pushes the view model's adapter into the list and its loading
 * state into the swipe refresh indicator. Back and add button clicks go through
 * IndexedClickListener with source ids 1 and 2 into onItemClick, which forwards them to the view
 * model. setViewModel registers the view model, so its property changes return through
 * onFieldChange and onChangeViewModel, set bits and request another pass. mDirtyFlags is shared
 * state guarded by synchronized(this).
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.dalvovex.lib.beagle.extensions.SwipeRefreshKt;
import br.com.dalvovex.lib.beagle.adapter.ItemAdapter;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.AdditionalUserItem;
import com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.AdditionalUserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AdditionalUserBinding extends AdditionalUsersBinding implements IndexedClickListener.ItemClickAction  {

    /**
     * No included layouts. sViewsWithIds gives the two views located by id slots 5 and 6 of the
     * bindings array, so the constructor can hand them to the superclass.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aUserAccount_layoutNetworkAlert, 5);
        sViewsWithIds.put(R.id.aUserAccount_tvTitle, 6);
    }
    /**
     * Bit 0x1 means the view model was replaced or changed as a whole (field 0), 0x2 means view
     * model field 44 changed, and 0x4 means a full rebind. The initial -1 sets every bit until the
     * constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mRoot;
    /**
     * Each listener carries a source id so onItemClick can tell the back button (1) from the add
     * button (2); executeBindings attaches them.
     */
    private final android.view.View.OnClickListener mCallbackOne;
    private final android.view.View.OnClickListener mCallbackTwo;

    public AdditionalUserBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array: slot 0 is the root, slots 1 to 4 are tagged views, and
        // slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdditionalUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields, matching the single registration slot 0 that
        // setViewModel uses.
        super(bindingComponent, root, 1
            , (AppCompatImageButton) bindings[1]
            , (View) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatButton) bindings[2]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.backButton.setTag(null);
        this.addButton.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.userList.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackOne = new IndexedClickListener(this, 1);
        mCallbackTwo = new IndexedClickListener(this, 2);
        // Marks a full rebind, so the first pass attaches the click listeners even if no view
        // model is set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes executeBindings refresh
                // every view.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered view model, is observed; any other id reports no
        // change and schedules nothing.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((AdditionalUserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AdditionalUserViewModel ViewModel, int fieldId) {
        // Field 0 sets 0x1, which re-reads both the adapter and the loading state. Field 44 sets
        // only 0x2, which refreshes the loading indicator and leaves the adapter alone. Returning
        // true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 84 is the only one accepted; false tells the caller the variable does not
        // belong here.
        if (84 == variableId) {
            setViewModel((AdditionalUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        boolean BooleanviewModel = false;
        // The view model may be absent when a click arrives, so each case checks it first; a null
        // onFinish callback is also ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                BooleanviewModel = (AdditionalUserBinding.this.viewModel) != (null);
                if (BooleanviewModel) {
                    Function0<Unit> viewModelOnClose = AdditionalUserBinding.this.viewModel.getOnFinish();
                    if (viewModelOnClose != null) {
                        viewModelOnClose.invoke();
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                BooleanviewModel = (AdditionalUserBinding.this.viewModel) != (null);
                if (BooleanviewModel) {
                    // viewModel.openAddUser()
                    AdditionalUserBinding.this.viewModel.openAddUser();
                }
                break;
            }
        }
    }
    public void setViewModel(AdditionalUserViewModel ViewModel) {
        // Registering under local field 0 routes the new view model's property changes to
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 84, then schedules executeBindings.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoading = false;
        com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.AdditionalUserViewModel viewModel = AdditionalUserBinding.this.viewModel;
        ItemAdapter<AdditionalUserItem> viewModelAdapter = null;

        // The loading state is read on any bit, but the adapter only on 0x1 or 0x4. Example: flags
        // 0x2 match 0x7 but not 0x5.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {

                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {

                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                }
        }
        // Listeners do not depend on the view model, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallbackOne);
            this.addButton.setOnClickListener(mCallbackTwo);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With no view model a null adapter is set, detaching the list from any earlier one.
            this.userList.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, viewModelIsLoading stays false, so the indicator is turned off.
            SwipeRefreshKt.setRefreshing(this.swipeRefresh, viewModelIsLoading);
        }
    }
}
