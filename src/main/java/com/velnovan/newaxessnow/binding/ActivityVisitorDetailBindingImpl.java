/*
 * Binds the visitor detail screen's views to a VisitorDetailViewModel: the title shows the visitor
 * name, two radio buttons show and change the pass filter, a list shows the view model's pass
 * adapter, and the menu button triggers a refresh. A change to the view model, its visitor name
 * LiveData or its filter LiveData sets a bit in dirtyFlags. executeBindings later reads and clears
 * those bits and updates only the views that depend on them. Clicks go through
 * IndexedClickListener instances back into onItemClick, which calls the view model. Until
 * setViewModel is called, bindings run with null values.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import br.com.dalvovex.lib.beagle.adapter.ItemAdapter;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.presentation.parkingPass.ParkingPassFilter;
import com.velnovan.newaxessnow.presentation.parkingPass.VisitorDetailViewModel;

public class ActivityVisitorDetailBindingImpl extends ActivityVisitorDetailBinding implements IndexedClickListener.ItemClickAction {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the array returned by mapBindings, so the constructor can cast
     * bindings[6] to bindings[12] to the matching views.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.aVisitorDetail_ivBack, 6);
        viewsWithIds.put(R.id.visitorDetail_tvInformation, 7);
        viewsWithIds.put(R.id.visitorDetail_llEdit, 8);
        viewsWithIds.put(R.id.lSettings_tvTitle, 9);
        viewsWithIds.put(R.id.lSettings_ivArrow, 10);
        viewsWithIds.put(R.id.visitorDetail_tvVisitAndPasses, 11);
        viewsWithIds.put(R.id.visitorDetail_rgFilterContent, 12);
    }

    private final ConstraintLayout rootLayout;
    private final RadioButton allButton;
    private final RecyclerView passList;
    /**
     * Bit flags of pending work: 0x1 is the visitor name, 0x2 the filter, 0x4 the view model and
     * 0x8 a full rebind. The field starts with all bits set, and invalidateAll replaces it with 8
     * during construction. It is only read or written under synchronized(this).
     */
    private long dirtyFlags = -1;
    private final RadioButton upcomingButton;

    private final View.OnClickListener allClickListener;
    private final View.OnClickListener upcomingClickListener;
    private final View.OnClickListener refreshClickListener;

    public ActivityVisitorDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array, which covers slots 0 to 12 used by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private ActivityVisitorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields and matches localFieldId 0 to 2 in onFieldChange.
        // Slots 6 to 12 come from viewsWithIds; slot 0 is the root, and slots 1 to 5 have no entry
        // in that map.
        super(bindingComponent, root, 3, (ImageButton) bindings[6],
                (ImageButton) bindings[2], (TextView) bindings[1], (ImageView) bindings[10],
                (TextView) bindings[9], (LinearLayout) bindings[8],
                (RadioGroup) bindings[12], (TextView) bindings[7],
                (TextView) bindings[11]);


        // The tags on the bound views are cleared once those views have been taken from the array.
        menuButton.setTag(null);
        titleText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        allButton = (RadioButton) bindings[3];
        allButton.setTag(null);
        upcomingButton = (RadioButton) bindings[4];
        upcomingButton.setTag(null);
        passList = (RecyclerView) bindings[5];
        passList.setTag(null);

        setRootTag(root);

        // The second argument is the sourceId that onItemClick switches on: 1 is refresh, 2 is all
        // and 3 is upcoming.
        allClickListener = new IndexedClickListener(this, 2);
        upcomingClickListener = new IndexedClickListener(this, 3);
        refreshClickListener = new IndexedClickListener(this, 1);

        // Marks a full rebind, so the first executeBindings attaches the listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            // Any set bit, including the initial full-rebind bit 8, means executeBindings still
            // has work to do.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing into them, because 8 alone makes every section
            // of executeBindings run: each mask tested there includes 0x8.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration: 0 is
        // the visitor name, 1 the filter and 2 the view model. Any other slot returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0:
                return onVisitorNameChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onFilterChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onViewModelChanged((com.velnovan.newaxessnow.presentation.parkingPass.VisitorDetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(VisitorDetailViewModel object, int fieldId) {
        // Only fieldId 0 counts as a change. Any other fieldId is ignored and returns false
        // without touching the flags.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFilterChanged(androidx.lifecycle.MutableLiveData<ParkingPassFilter> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisitorNameChanged(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 84 is the only variable id this binding accepts, and setViewModel raises the same id.
        // Any other id returns false, so the caller knows the variable was not set.
        if (84 == variableId) {
            setViewModel((com.velnovan.newaxessnow.presentation.parkingPass.VisitorDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View v) {
        // Each case reads viewModel once into a local and skips the call when it is null, so a
        // click before setViewModel does nothing.
        switch (sourceId) {
            case 1: {
                VisitorDetailViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.refresh();
                }
                break;
            }
            case 2: {
                VisitorDetailViewModel viewModel1 = this.viewModel;
                boolean viewModel1NotNull = viewModel1 != null;
                if (viewModel1NotNull) {
                    viewModel1.applyFilter(ParkingPassFilter.ALL);
                }
                break;
            }
            case 3: {
                VisitorDetailViewModel viewModel2 = this.viewModel;
                boolean viewModel2NotNull = viewModel2 != null;
                if (viewModel2NotNull) {
                    viewModel2.applyFilter(ParkingPassFilter.UPCOMING);
                }
                break;
            }
        }
    }

    public void setViewModel(VisitorDetailViewModel ViewModel) {
        // Registers the new object in slot 2 before storing it, so change notifications follow the
        // new view model and are routed to onViewModelChanged.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Setting 0x4 makes the name, filter and adapter sections all run again, because masks
            // 0xd, 0xe and 0xc all contain it.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, then binds outside it. A change that
            // arrives during binding sets fresh bits and is handled on the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VisitorDetailViewModel viewModel = this.viewModel;

        String viewModelVisitorNameValue = null;
        ParkingPassFilter ViewModelFilterValue = null;
        ItemAdapter viewModelPassAdapter = null;
        boolean ViewModelFilterValueEqualsUPCOMING = false;
        boolean ViewModelFilterValueEqualsALL = false;

        // 0xf covers all four bits, so nothing is read from the view model when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means the name, the view model or a full rebind. For example, a filter-only
            // change sets 0x2, and 0x2 & 0xd is 0, so the title is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                LiveData<String> ViewModelVisitorName = null;
                if (viewModel != null) {
                    ViewModelVisitorName = viewModel.getVisitorName();
                }
                // Called even with null, so the old LiveData stops being observed in slot 0 after
                // the view model is changed or cleared.
                updateLiveDataRegistration(0, ViewModelVisitorName);
                if (ViewModelVisitorName != null) {
                    viewModelVisitorNameValue = ViewModelVisitorName.getValue();
                }
            }
            // The adapter is not observed, so only a new view model or a full rebind (0xc) fetches
            // it again.
            if (((dirtyFlags & 0xcL) != 0) && viewModel != null) {
                viewModelPassAdapter = viewModel.getPassAdapter();
            }
            if ((dirtyFlags & 0xeL) != 0) {

                LiveData<ParkingPassFilter> ViewModelFilter = null;
                if (viewModel != null) {
                    ViewModelFilter = viewModel.getFilter();
                }
                updateLiveDataRegistration(1, ViewModelFilter);
                if (ViewModelFilter != null) {
                    ViewModelFilterValue = ViewModelFilter.getValue();
                }


                // Compares by identity, so a null filter value leaves both buttons unchecked.
                ViewModelFilterValueEqualsUPCOMING = (ViewModelFilterValue) == (ParkingPassFilter.UPCOMING);

                ViewModelFilterValueEqualsALL = (ViewModelFilterValue) == (ParkingPassFilter.ALL);
            }
        }
        // Listeners are attached only on a full rebind. They read viewModel at click time, so a
        // later setViewModel does not need to attach them again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.menuButton.setOnClickListener(refreshClickListener);
            this.allButton.setOnClickListener(allClickListener);
            this.upcomingButton.setOnClickListener(upcomingClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // When the view model or its name value is null, the title is set from null.
            TextViewBindingAdapter.setText(this.titleText, viewModelVisitorNameValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.allButton, ViewModelFilterValueEqualsALL);
            CompoundButtonBindingAdapter.setChecked(this.upcomingButton, ViewModelFilterValueEqualsUPCOMING);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.passList.setAdapter(viewModelPassAdapter);
        }
    }
}
