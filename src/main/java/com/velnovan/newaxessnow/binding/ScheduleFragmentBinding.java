/*
 * Binds the schedule fragment layout to a ScheduleViewModel. It wires the action button to an
 * IndexedClickListener that calls back into onItemClick, and drives the SwipeRefreshLayout's
 * refreshing state from the model's loading flag. setViewModel registers the model in observable
 * slot 0, so property changes return through onFieldChange and onScheduleChanged, which set bits
 * in mDirtyFlags. executeBindings snapshots and clears those bits under the lock, then applies
 * only the parts they mark.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.presentation.dashboard.schedule.ScheduleViewModel;
import com.google.android.material.tabs.TabLayout;
import br.com.dalvovex.lib.beagle.extensions.SwipeRefreshKt;
import br.com.dalvovex.lib.beagle.base.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ScheduleFragmentBinding extends FragmentScheduleBinding implements IndexedClickListener.ItemClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fSchedule_tvTitle, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }

    private final View.OnClickListener mCallback;
    private final ConstraintLayout rootLayout;
    /**
     * Bit values: 1 means the model was set or reported change id 0, 2 means change id 44, and 4
     * means a full invalidation. The initial -1 marks everything pending.
     */
    private long mDirtyFlags = -1L;

    public ScheduleFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 covers slots 0 to 5: the root, the action button, the swipe refresh layout and the
        // three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ScheduleFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatButton) bindings[1], (AppCompatTextView) bindings[3], (ViewPager2) bindings[5], (SwipeRefreshLayout) bindings[2], (TabLayout) bindings[4]);
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // The listener is built before invalidateAll so the first executeBindings attaches a
        // non-null callback. The 1 comes back as the position in onItemClick, which ignores it.
        this.mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    /**
     * For example, id 44 ORs in bit value 2 and returns true, id 0 ORs in 1, and any other id,
     * such as 7, returns false with the flags unchanged.
     */
    private boolean onScheduleChanged(ScheduleViewModel binding, int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (id == 44) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Because the 7 mask in executeBindings includes bit value 4,
            // a full invalidation also refreshes the loading state.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localizedFieldId, Object binding, int id) {
        return localizedFieldId == 0 && onScheduleChanged((ScheduleViewModel) binding, id);
    }

    @Override
    public boolean setVariable(int appVersion, @Nullable Object data) {
        // Only variable id 84 is accepted; any other id returns false and the data is ignored.
        if (84 == appVersion) {
            setViewModel((ScheduleViewModel) data);
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int _internalCallbackPosition, View _internalCallbackView) {
        // Reads the model at click time, so a later setViewModel takes effect without rewiring. A
        // null model or null action makes the click do nothing.
        ScheduleViewModel viewModel = this.mViewModel;
        boolean vmNonNull = viewModel != null;
        if (vmNonNull) {
            Function0<Unit> actionAddNewSchedule = viewModel.getActionAddNewSchedule();
            boolean direct = actionAddNewSchedule != null;
            if (direct) {
                actionAddNewSchedule.invoke();
            }
        }
    }

    public void setViewModel(@Nullable ScheduleViewModel viewModel) {
        // Moves observation in slot 0 to the new model before the field is replaced, so changes
        // from the old model stop marking this binding dirty.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(84);
        // Schedules executeBindings, which picks up the bit value 1 set above.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean loading;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        loading = false;
        BaseViewModel viewModel = this.mViewModel;
        // Masks bit values 1, 2 and 4. For example, dirty 2 from id 44 gives 2, so isLoading is
        // read and refreshing is updated, while the listener is left alone because bit value 4 is
        // clear.
        long targetFields = 7L & dirtyFlags;
        // With a null model, loading stays false, so the refresh indicator is switched off rather
        // than left in its previous state.
        boolean vmLoading = targetFields != 0 && viewModel != null;

        if (vmLoading) {
            loading = viewModel.isLoading();
        }

        // The click listener is attached only on the first full binding.
        if ((dirtyFlags & 4L) != 0) {
            AppCompatButton appCompatButton = this.actionButton;
            appCompatButton.setOnClickListener(this.mCallback);
        }

        if (targetFields != 0) {
            SwipeRefreshKt.setRefreshing(this.swipeRefresh, loading);
        }
    }
}
