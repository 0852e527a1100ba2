/*
 * Binds a dashboard screen's four filter radio buttons, two lists, their two empty-state sections
 * and a remaining-pass text to a MainStatusViewModel. Changes arrive through onFieldChange from
 * the view model and from the observable booleans it exposes, and each change sets a bit in
 * mDirtyFlags. invalidateAll sets the full-rebind bit 0x400, and setViewModel sets 0x80.
 * executeBindings takes and clears those bits under the lock, reads only the view-model values
 * whose masks match, re-registers the observables it read, then pushes visibility, adapters, text
 * and checked state to the views. Clicks on the radio buttons come back through onItemClick with
 * an index from 1 to 4, which calls filterBy on the view model.
 */
package com.velnovan.newaxessnow.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.domain.model.userVehicle.VehicleViewHolder;
import com.velnovan.newaxessnow.domain.model.visitor.ParkingPassViewHolder;
import com.velnovan.newaxessnow.presentation.dashboard.main.filter.FilterType;
import com.velnovan.newaxessnow.presentation.dashboard.main.status.MainStatusViewModel;
import br.com.dalvovex.lib.beagle.adapter.ItemAdapter;

public class DashboardFilterBinding extends DashboardListBindingBase implements IndexedClickListener.ItemClickAction  {

    /**
     * Tells mapBindings that the view in slot 5 holds two copies of the empty-state layout, whose
     * bindings land in slots 11 and 12 of the 15-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Covers views that have no binding tag and are found by id instead: filterContent lands in
     * slot 13 and is passed on as the RadioGroup, and fMainStatus_nvContent lands in slot 14 as
     * the NestedScrollView.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(5,
            new String[] {"layout_empty_state", "layout_empty_state"},
            new int[] {11, 12},
            new int[] {R.layout.layout_empty_state, R.layout.layout_empty_state});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.filterContent, 13);
        viewsWithIds.put(R.id.fMainStatus_nvContent, 14);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * The four filter buttons sit in slots 1 to 4, and each gets an IndexedClickListener whose
     * index equals its slot, which onItemClick turns into a filter.
     */
    private final RadioButton allRadio;
    private final RadioButton inRadio;
    private final RadioButton outRadio;
    private final RadioButton visitorRadio;
    /**
     * Slot 5 is the view that holds both included empty-state layouts.
     */
    private final LinearLayout filterContainer;
    // listeners
    private final View.OnClickListener outClickListener;
    /**
     * These are created once in the constructor and attached to the radio buttons only when bit
     * 0x400 (full rebind) is set.
     */
    private final View.OnClickListener visitorClickListener;
    private final View.OnClickListener allClickListener;
    private final View.OnClickListener inClickListener;
    /**
     * Bits 0x1 to 0x40 mark observable slots 0 to 6, 0x80 marks the view model itself, 0x100 and
     * 0x200 mark its properties 23 and 59, and 0x400 marks a full rebind. Higher bits are set only
     * on the local copy inside executeBindings. The field starts at -1 (all bits set) until the
     * constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and fills a 15-slot array from the layout
     * tags, the included layouts and the id table above.
     */
    public DashboardFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    /**
     * Gives the base class its typed views and 8 observable slots, which are the local ids 0 to 7
     * that onFieldChange switches on, then keeps the views declared in this class.
     */
    private DashboardFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (IconStatusBinding) bindings[11]
            , (IconStatusBinding) bindings[12]
            , (NestedScrollView) bindings[14]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (RadioGroup) bindings[13]
            );
        // Registers the two included empty-state bindings as children of this one, so their
        // pending work is driven from this binding.
        this.setContainedBinding(headerSection);
        this.setContainedBinding(footerSection);
        // Clears the tags that mapBindings used to locate each view, leaving those tags free for
        // other use.
        this.itemsList.setTag(null);
        this.secondaryList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.allRadio = (RadioButton) bindings[1];
        this.allRadio.setTag(null);
        this.inRadio = (RadioButton) bindings[2];
        this.inRadio.setTag(null);
        this.outRadio = (RadioButton) bindings[3];
        this.outRadio.setTag(null);
        this.visitorRadio = (RadioButton) bindings[4];
        this.visitorRadio.setTag(null);
        this.filterContainer = (LinearLayout) bindings[5];
        this.filterContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        outClickListener = new IndexedClickListener(this, 3);
        // Each index passed here is a case number in onItemClick: 1 is all, 2 is in, 3 is out and
        // 4 is visitor.
        visitorClickListener = new IndexedClickListener(this, 4);
        allClickListener = new IndexedClickListener(this, 1);
        inClickListener = new IndexedClickListener(this, 2);
        // Marks everything dirty so the first executeBindings sets every view, including the icons
        // and click listeners that are set only on a full rebind.
        invalidateAll();
    }

    /**
     * Replaces the bits with 0x400 rather than OR-ing it in. Every mask tested in executeBindings
     * contains 0x400, so one pass rewrites every view. Both included bindings are invalidated too,
     * and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        headerSection.invalidateAll();
        footerSection.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local bit is set or when either included empty-state binding
     * still has work. The lock is held only while the local flags are read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a change by the slot the observable was registered under. Slot 0 holds
     * getHasParkingPasses, 1 getHasItems, 3 getVisitorPassEnabled, 5 getVehicleListVisible and 6
     * getVisitorPassFilterVisible, all registered in executeBindings. Slots 2 and 4 are cast to
     * the included binding type, and slot 7 is the view model. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowVehiclesEmpty((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowPassesEmpty((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEmptyVehicles((IconStatusBinding) object, fieldId);
            case 3 :
                return onChangeShowParkingLeft((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeEmptyPasses((IconStatusBinding) object, fieldId);
            case 5 :
                return onChangeShowVisitorsEmpty((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeShowOutEmpty((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModel((MainStatusViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds getHasParkingPasses. Only fieldId 0, the whole-value change an
     * ObservableBoolean reports from set, is recorded, as bit 0x1, which feeds the 0x4c1 pass-list
     * mask.
     */
    private boolean onChangeShowVehiclesEmpty(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds getHasItems. Its change sets 0x2, which is one of the bits in the 0x4a2
     * vehicle-list mask.
     */
    private boolean onChangeShowPassesEmpty(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 sets 0x4 when the object in it reports a whole change.
     */
    private boolean onChangeEmptyVehicles(IconStatusBinding field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds getVisitorPassEnabled. Of the inner masks, bit 0x8 reaches only 0x488, which
     * sets the visitor radio's visibility.
     */
    private boolean onChangeShowParkingLeft(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 sets 0x10 when the object in it reports a whole change.
     */
    private boolean onChangeEmptyPasses(IconStatusBinding field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds getVehicleListVisible. Bit 0x20 feeds both the 0x4a2 and the 0x4a0 vehicle
     * masks.
     */
    private boolean onChangeShowVisitorsEmpty(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds getVisitorPassFilterVisible. Bit 0x40 feeds both the 0x4c1 and the 0x4c0 pass
     * masks.
     */
    private boolean onChangeShowOutEmpty(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0, a whole-object change, sets 0x80, which is in every view-model mask. Property 23
     * sets 0x100, which among the inner masks only the 0x580 filter-type mask tests. Property 59
     * sets 0x200, which only the 0x680 pass-count mask tests. Any other property id returns false
     * and triggers no rebind.
     */
    private boolean onChangeViewModel(MainStatusViewModel Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 23) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Hands the same lifecycle owner to both included bindings, so they observe under the same
     * owner as this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerSection.setLifecycleOwner(lifecycleOwner);
        footerSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Variable id 84 is the only one this binding accepts. For any other id nothing is stored and
     * false is returned, so the caller knows the variable was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setViewModel((MainStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new view model in slot 7, which moves the listener off any previous model,
     * then sets 0x80 so the next pass rereads every view-model value. With a null model, the lists
     * and empty states, the title, the subtitle, the empty text and the visitor radio are hidden,
     * all radios are unchecked and both adapters are cleared.
     */
    public void setViewModel(MainStatusViewModel ViewModel) {
        updateRegistration(7, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * Copies the bits and clears them under the lock, so a change that arrives while views are
     * being set raises new bits and another pass instead of being lost. Each block below runs only
     * when its mask meets the copy. For example, if only the visitor-pass-enabled observable
     * fired, the copy is 0x8, which meets 0x7eb and 0x488 and nothing else, so only the visitor
     * radio's visibility is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainStatusViewModel viewModel = this.viewModel;
        Resources resources;
        // Resources are looked up only when the pass-count text will be rebuilt: on a new view
        // model, on property 59 or on a full rebind.
        if ((dirtyFlags & 0x680L) != 0) {
            resources = getRoot().getContext().getResources();
        } else {
            resources = null;
        }
        boolean viewModelVisitorPassFilterVisibleGetValue;
        boolean viewModelHasNoParkingPasses;
        String viewModelRemainingParkingPassCountText;
        boolean viewModelCurrentFilterEqualsAll;
        boolean viewModelHasNoItems;
        boolean viewModelVehicleListVisibleGetValue;
        boolean viewModelHasItemsGetValue;
        boolean viewModelCurrentFilterEqualsOut;
        int viewModelVisitorPassFilterVisibleViewVISIBLEViewGONE;
        boolean viewModelCurrentFilterEqualsIn;
        ItemAdapter<ParkingPassViewHolder> viewModelParkingPassAdapter;
        ItemAdapter<VehicleViewHolder> viewModelVehicleAdapter;
        boolean viewModelHasParkingPassesGetValue;
        int viewModelVehicleListVisibleViewVISIBLEViewGONE;
        int viewModelVisitorFilterVisibleViewVISIBLEViewGONE;
        boolean viewModelCurrentFilterEqualsVisitor;

        // 0x7eb is the union of every bit that needs a view-model read. When none of these bits is
        // set, as with a change from slot 2 or 4 alone, no getter is called and every derived
        // value takes the defaults in the final else.
        if ((dirtyFlags & 0x7ebL) != 0) {
            // Pass-list inputs are read when the view model, either of its two pass observables,
            // or a full rebind is dirty.
            if ((dirtyFlags & 0x4c1L) != 0) {
                ObservableBoolean viewModelHasParkingPasses;
                ObservableBoolean viewModelVisitorPassFilterVisible;
                if (viewModel != null) {
                    viewModelHasParkingPasses = viewModel.getHasParkingPasses();
                    viewModelVisitorPassFilterVisible = viewModel.getVisitorPassFilterVisible();
                } else {
                    viewModelHasParkingPasses = null;
                    viewModelVisitorPassFilterVisible = null;
                }
                // Re-registering on every read moves the listeners to whatever observables the
                // view model returns now. Passing null leaves the slot with no observable.
                updateRegistration(0, viewModelHasParkingPasses);
                updateRegistration(6, viewModelVisitorPassFilterVisible);
                // A missing observable reads as false, so a null view model hides the pass list,
                // its empty state and the views that follow the filter flag.
                if (viewModelHasParkingPasses != null) {
                    viewModelHasParkingPassesGetValue = viewModelHasParkingPasses.get();
                } else {
                    viewModelHasParkingPassesGetValue = false;
                }
                if (viewModelVisitorPassFilterVisible != null) {
                    viewModelVisitorPassFilterVisibleGetValue = viewModelVisitorPassFilterVisible.get();
                } else {
                    viewModelVisitorPassFilterVisibleGetValue = false;
                }
                // the dirty flags also record which branch of each condition was taken
                if (viewModelVisitorPassFilterVisibleGetValue) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
                if ((dirtyFlags & 0x4c0L) != 0) {
                    if (viewModelVisitorPassFilterVisibleGetValue) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                viewModelHasNoParkingPasses = !viewModelHasParkingPassesGetValue;
                if ((dirtyFlags & 0x4c1L) != 0) {
                    if (viewModelHasNoParkingPasses) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // This value is applied only under the same 0x4c0 mask further down, so when only
                // 0x1 is dirty, the VISIBLE chosen here never reaches a view.
                if ((dirtyFlags & 0x4c0L) != 0 && !viewModelVisitorPassFilterVisibleGetValue) {
                    viewModelVisitorPassFilterVisibleViewVISIBLEViewGONE = View.GONE;
                } else {
                    viewModelVisitorPassFilterVisibleViewVISIBLEViewGONE = View.VISIBLE;
                }
            } else {
                // These are defaults for when no pass-list input changed. The setters that would
                // use them are skipped by the same mask, so these values never reach a view.
                viewModelHasParkingPassesGetValue = false;
                viewModelVisitorPassFilterVisibleGetValue = false;
                viewModelHasNoParkingPasses = false;
                viewModelVisitorPassFilterVisibleViewVISIBLEViewGONE = 0;
            }
            // The filter type is reread on a new view model, on property 23 or on a full rebind.
            // The enum is compared by identity, so a null filter leaves all four flags false.
            if ((dirtyFlags & 0x580L) != 0) {
                FilterType viewModelCurrentFilter;
                if (viewModel != null) {
                    viewModelCurrentFilter = viewModel.getFilterType();
                } else {
                    viewModelCurrentFilter = null;
                }
                viewModelCurrentFilterEqualsOut = viewModelCurrentFilter == FilterType.OUT;
                viewModelCurrentFilterEqualsVisitor = viewModelCurrentFilter == FilterType.VISITOR;
                viewModelCurrentFilterEqualsAll = viewModelCurrentFilter == FilterType.ALL;
                viewModelCurrentFilterEqualsIn = viewModelCurrentFilter == FilterType.IN;
            } else {
                viewModelCurrentFilterEqualsIn = false;
                viewModelCurrentFilterEqualsOut = false;
                viewModelCurrentFilterEqualsVisitor = false;
                viewModelCurrentFilterEqualsAll = false;
            }
            // The vehicle-list inputs, registered in slots 1 and 5, follow the same
            // read-and-re-register pattern as the pass inputs above.
            if ((dirtyFlags & 0x4a2L) != 0) {
                ObservableBoolean viewModelHasItems;
                ObservableBoolean viewModelVehicleListVisible;
                if (viewModel != null) {
                    viewModelHasItems = viewModel.getHasItems();
                    viewModelVehicleListVisible = viewModel.getVehicleListVisible();
                } else {
                    viewModelVehicleListVisible = null;
                    viewModelHasItems = null;
                }
                updateRegistration(1, viewModelHasItems);
                updateRegistration(5, viewModelVehicleListVisible);
                if (viewModelHasItems != null) {
                    viewModelHasItemsGetValue = viewModelHasItems.get();
                } else {
                    viewModelHasItemsGetValue = false;
                }
                if (viewModelVehicleListVisible != null) {
                    viewModelVehicleListVisibleGetValue = viewModelVehicleListVisible.get();
                } else {
                    viewModelVehicleListVisibleGetValue = false;
                }
                if ((dirtyFlags & 0x4a0L) != 0) {
                    if (viewModelVehicleListVisibleGetValue) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x4a2L) != 0) {
                    if (viewModelVehicleListVisibleGetValue) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                viewModelHasNoItems = !viewModelHasItemsGetValue;
                if ((dirtyFlags & 0x4a2L) != 0) {
                    if (viewModelHasNoItems) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // The title is hidden only when the vehicle-list flag is false. As with the pass
                // flag, the value is applied only under the 0x4a0 mask.
                if ((dirtyFlags & 0x4a0L) != 0 && !viewModelVehicleListVisibleGetValue) {
                    viewModelVehicleListVisibleViewVISIBLEViewGONE = View.GONE;
                } else {
                    viewModelVehicleListVisibleViewVISIBLEViewGONE = View.VISIBLE;
                }
            } else {
                viewModelVehicleListVisibleGetValue = false;
                viewModelHasItemsGetValue = false;
                viewModelHasNoItems = false;
                viewModelVehicleListVisibleViewVISIBLEViewGONE = 0;
            }
            // Adapters are fetched only under 0x480, so only a whole-object notification,
            // setViewModel or invalidateAll makes the lists pick up different adapters. The
            // observable changes alone never do.
            if ((dirtyFlags & 0x480L) != 0 && viewModel != null) {
                viewModelParkingPassAdapter = viewModel.getParkingPassAdapter();
                viewModelVehicleAdapter = viewModel.getVehicleAdapter();
            } else {
                viewModelParkingPassAdapter = null;
                viewModelVehicleAdapter = null;
            }
            // The visitor radio's visibility comes from getVisitorPassEnabled in slot 3. True
            // shows the radio; false, or a missing observable, takes it out of the layout with
            // GONE.
            if ((dirtyFlags & 0x488L) != 0) {
                ObservableBoolean viewModelVisitorFilterVisible;
                if (viewModel != null) {
                    viewModelVisitorFilterVisible = viewModel.getVisitorPassEnabled();
                } else {
                    viewModelVisitorFilterVisible = null;
                }
                updateRegistration(3, viewModelVisitorFilterVisible);
                boolean viewModelVisitorFilterVisibleGetValue;
                if (viewModelVisitorFilterVisible != null) {
                    viewModelVisitorFilterVisibleGetValue = viewModelVisitorFilterVisible.get();
                } else {
                    viewModelVisitorFilterVisibleGetValue = false;
                }
                if (viewModelVisitorFilterVisibleGetValue) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
                if (!viewModelVisitorFilterVisibleGetValue) {
                    viewModelVisitorFilterVisibleViewVISIBLEViewGONE = View.GONE;
                } else {
                    viewModelVisitorFilterVisibleViewVISIBLEViewGONE = View.VISIBLE;
                }
            } else {
                viewModelVisitorFilterVisibleViewVISIBLEViewGONE = 0;
            }
            // The remaining-pass text is a plural resource chosen by the count and formatted with
            // that same count, so a count of 1 and a count of 3 can select different quantity
            // forms. A null view model counts as 0.
            if ((dirtyFlags & 0x680L) != 0) {
                int viewModelRemainingParkingPassCount;
                if (viewModel != null) {
                    viewModelRemainingParkingPassCount = viewModel.getRemainingPassCount();
                } else {
                    viewModelRemainingParkingPassCount = 0;
                }
                if (resources != null) {
                    resources.getQuantityString(R.plurals.parking_pass_left, viewModelRemainingParkingPassCount,
                            Integer.valueOf(viewModelRemainingParkingPassCount));
                    viewModelRemainingParkingPassCountText = resources.getQuantityString(R.plurals.parking_pass_left,
                            viewModelRemainingParkingPassCount, Integer.valueOf(viewModelRemainingParkingPassCount));
                } else {
                    viewModelRemainingParkingPassCountText = null;
                }
            } else {
                viewModelRemainingParkingPassCountText = null;
            }
        } else {
            // Nothing derived from the view model is dirty here. Every value gets a default, and
            // every view setter below is guarded by a mask contained in 0x7eb, so none of them
            // runs.
            viewModelVisitorFilterVisibleViewVISIBLEViewGONE = 0;
            viewModelVehicleListVisibleGetValue = false;
            viewModelCurrentFilterEqualsAll = false;
            viewModelVehicleListVisibleViewVISIBLEViewGONE = 0;
            viewModelVisitorPassFilterVisibleGetValue = false;
            viewModelHasNoParkingPasses = false;
            viewModelVisitorPassFilterVisibleViewVISIBLEViewGONE = 0;
            viewModelCurrentFilterEqualsIn = false;
            viewModelCurrentFilterEqualsOut = false;
            viewModelCurrentFilterEqualsVisitor = false;
            viewModelHasItemsGetValue = false;
            viewModelHasNoItems = false;
            viewModelHasParkingPassesGetValue = false;
            viewModelRemainingParkingPassCountText = null;
            viewModelParkingPassAdapter = null;
            viewModelVehicleAdapter = null;
        }
        int viewModelVehiclesEmptyViewVISIBLEViewGONE;
        int viewModelVehicleListViewVISIBLEViewGONE;
        if ((dirtyFlags & 0x4a2L) != 0) {
            // empty state only when the vehicle list is shown without items
            boolean viewModelShowVehiclesEmpty = viewModelHasNoItems && viewModelVehicleListVisibleGetValue;
            boolean viewModelShowVehicleList = viewModelHasItemsGetValue && viewModelVehicleListVisibleGetValue;
            if (viewModelShowVehiclesEmpty) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
            if (viewModelShowVehicleList) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            // Example: items present with the list visible gives the list VISIBLE and the empty
            // state GONE. No items with the list visible gives the reverse. A hidden list makes
            // both GONE, whatever the item count.
            viewModelVehiclesEmptyViewVISIBLEViewGONE = viewModelShowVehiclesEmpty ? View.VISIBLE : View.GONE;
            viewModelVehicleListViewVISIBLEViewGONE = viewModelShowVehicleList ? View.VISIBLE : View.GONE;
        } else {
            viewModelVehicleListViewVISIBLEViewGONE = 0;
            viewModelVehiclesEmptyViewVISIBLEViewGONE = 0;
        }
        int viewModelPassesEmptyViewVISIBLEViewGONE;
        int viewModelParkingPassListViewVISIBLEViewGONE;
        if ((dirtyFlags & 0x4c1L) != 0) {
            // empty state only when the parking pass list is shown without passes
            boolean viewModelShowPassesEmpty = viewModelHasNoParkingPasses && viewModelVisitorPassFilterVisibleGetValue;
            boolean viewModelShowParkingPassList = viewModelHasParkingPassesGetValue && viewModelVisitorPassFilterVisibleGetValue;
            if (viewModelShowPassesEmpty) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
            if (viewModelShowParkingPassList) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
            // Example: with the pass filter visible, having passes shows the pass list and hides
            // its empty state, and having none does the reverse. With the filter hidden, both are
            // GONE.
            viewModelPassesEmptyViewVISIBLEViewGONE = viewModelShowPassesEmpty ? View.VISIBLE : View.GONE;
            viewModelParkingPassListViewVISIBLEViewGONE = viewModelShowParkingPassList ? View.VISIBLE : View.GONE;
        } else {
            viewModelParkingPassListViewVISIBLEViewGONE = 0;
            viewModelPassesEmptyViewVISIBLEViewGONE = 0;
        }

        if ((dirtyFlags & 0x4a2L) != 0) {
                // The header section is the vehicles' empty state. It is never shown together with
                // the vehicle list, because the two flags need opposite values of the has-items
                // flag.
                this.headerSection.getRoot().setVisibility(viewModelVehiclesEmptyViewVISIBLEViewGONE);
                this.itemsList.setVisibility(viewModelVehicleListViewVISIBLEViewGONE);
        }
        // Icons, empty-state strings and click listeners do not depend on the view model, so they
        // are set only when the full-rebind bit is in the copy.
        if ((dirtyFlags & 0x400L) != 0) {
                this.headerSection.setIconDrawable(getRoot().getContext().getDrawable(R.drawable.ic_car));
                this.headerSection.setIconResource(R.string.empty_vehicles);
                this.footerSection.setIconDrawable(getRoot().getContext().getDrawable(R.drawable.ic_run));
                this.footerSection.setIconResource(R.string.empty_parking_passes);
                this.allRadio.setOnClickListener(allClickListener);
                this.inRadio.setOnClickListener(inClickListener);
                this.outRadio.setOnClickListener(outClickListener);
                this.visitorRadio.setOnClickListener(visitorClickListener);
        }
        if ((dirtyFlags & 0x4c1L) != 0) {
                // The footer section is the passes' empty state and excludes the pass list in the
                // same way.
                this.footerSection.getRoot().setVisibility(viewModelPassesEmptyViewVISIBLEViewGONE);
                this.secondaryList.setVisibility(viewModelParkingPassListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x480L) != 0) {
                // With a null view model, both lists are given a null adapter.
                this.itemsList.setAdapter(viewModelVehicleAdapter);
                this.secondaryList.setAdapter(viewModelParkingPassAdapter);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
                this.titleText.setVisibility(viewModelVehicleListVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // The text is updated even while the subtitle is hidden, so it is already current when
            // the pass filter becomes visible.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelRemainingParkingPassCountText);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
                // Both views follow getVisitorPassFilterVisible, and false hides them with GONE.
                this.subtitleText.setVisibility(viewModelVisitorPassFilterVisibleViewVISIBLEViewGONE);
                this.emptyText.setVisibility(viewModelVisitorPassFilterVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            // Exactly one radio is checked when the filter is ALL, IN, OUT or VISITOR. None is
            // checked for null or any other value.
            CompoundButtonBindingAdapter.setChecked(this.allRadio, viewModelCurrentFilterEqualsAll);
            CompoundButtonBindingAdapter.setChecked(this.inRadio, viewModelCurrentFilterEqualsIn);
            CompoundButtonBindingAdapter.setChecked(this.outRadio, viewModelCurrentFilterEqualsOut);
            CompoundButtonBindingAdapter.setChecked(this.visitorRadio, viewModelCurrentFilterEqualsVisitor);
        }
        if ((dirtyFlags & 0x488L) != 0) {
                this.visitorRadio.setVisibility(viewModelVisitorFilterVisibleViewVISIBLEViewGONE);
        }
        // Runs the included bindings after their icons and strings were set above, so those values
        // are applied in this same pass.
        executeBindingsOn(headerSection);
        executeBindingsOn(footerSection);
    }

    /**
     * Called by the IndexedClickListener instances with the index each was built with. Each case
     * reads the viewModel field at click time, so a click made while no view model is set does
     * nothing. Indexes outside 1 to 4 are ignored.
     */
    @Override
    public final void onItemClick(int viewIndexInListAdapter, View view) {
            switch(viewIndexInListAdapter) {
                case 1: {
                    MainStatusViewModel viewModel = DashboardFilterBinding.this.viewModel;
                    boolean viewModelNonNull = viewModel != null;
                        if(viewModelNonNull) {
                            viewModel.filterBy(FilterType.ALL);
                        }
                    break;
                }
                case 2: {
                    MainStatusViewModel viewModel = DashboardFilterBinding.this.viewModel;
                    boolean viewModelNonNull = viewModel != null;
                        if(viewModelNonNull) {
                            viewModel.filterBy(FilterType.IN);
                        }
                    break;
                }
                case 3: {
                    MainStatusViewModel viewModel = DashboardFilterBinding.this.viewModel;
                    boolean viewModelNonNull = viewModel != null;
                        if(viewModelNonNull) {
                            viewModel.filterBy(FilterType.OUT);
                        }
                    break;
                }
                case 4: {
                    MainStatusViewModel viewModel = DashboardFilterBinding.this.viewModel;
                    boolean viewModelNonNull = viewModel != null;
                        if(viewModelNonNull) {
                            viewModel.filterBy(FilterType.VISITOR);
                        }
                    break;
                }
            }
    }
}
