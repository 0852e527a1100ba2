/*
 * Binds a scrolling card to one AccountTicketItem: vehicle color, maker and model, plate and
 * state, account name, title, an optional number image, and rows for the card code and extra info.
 * Two things are observed, the display-text ObservableField from getDisplayText in slot 0 and the
 * item itself in slot 1, and they set bits 0x1 and 0x2 of mDirtyFlags, while invalidateAll sets
 * 0x4. executeBindings rereads every item value only when 0x2 or 0x4 is set, but rereads and
 * re-registers the display text on any bit. As a result, a display-text change alone updates only
 * priceText's text.
 */
package com.velnovan.newaxessnow.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalvovex.lib.beagle.binding.ViewBindingAdapters;
import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.core.persistence.user.Vehicle;
import com.velnovan.newaxessnow.presentation.dashboard.main.ticket.AccountTicketItem;

public class VehicleCardBinding extends DashboardMainBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * There are no included layouts. The id table maps seven views that carry no binding tag to
     * slots 11 to 17 of the 18-slot array.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lips, 11);
        viewsWithIds.put(R.id.lblLicencePlate, 12);
        viewsWithIds.put(R.id.lblMake, 13);
        viewsWithIds.put(R.id.lblModel, 14);
        viewsWithIds.put(R.id.lblColor, 15);
        viewsWithIds.put(R.id.divider, 16);
        viewsWithIds.put(R.id.lblName, 17);
    }
    // views
    private final ScrollView rootScroll;
    /**
     * Bit 0x1 marks the display-text observable, 0x2 the item and 0x4 a full rebind. Higher bits
     * are set only on the local copy in executeBindings. The field starts at -1 until the
     * constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 18 slots from the tagged views in the tree and from the id table above.
     */
    public VehicleCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    /**
     * Gives the base class its views and 2 observable slots: 0 for the display text and 1 for the
     * item. Views found through the id table carry no binding tag, so only the tagged views have
     * their tags cleared here.
     */
    private VehicleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (View) bindings[16]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[17]
            , (View) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.totalText.setTag(null);
        this.priceText.setTag(null);
        this.taxText.setTag(null);
        this.discountText.setTag(null);
        this.extraText.setTag(null);
        this.footerText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the bits with 0x4, which falls inside both the 0x6 and the 0x7 masks, so the next
     * pass sets every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * There are no included bindings, so only the local bits decide.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 is the display-text field and slot 1 the item. Any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLicencePlate((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((AccountTicketItem) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, which an ObservableField reports from set, is recorded, as 0x1. That bit on
     * its own updates only priceText's text.
     */
    private boolean onChangeLicencePlate(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-item notification (fieldId 0) is recorded. Notifications about single
     * properties of the item return false and cause no rebind.
     */
    private boolean onChangeViewModel(AccountTicketItem viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 84 is the only variable this card accepts; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setViewModel((AccountTicketItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves the slot 1 listener to the new item and sets 0x2, so every item-derived view is
     * rewritten on the next pass.
     */
    public void setViewModel(AccountTicketItem ViewModel) {
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * Copies and clears the bits under the lock, so a change that arrives during the pass
     * schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountTicketItem viewModel = this.viewModel;
        // Starts as null because it is assigned only when a display-text field exists, so a null
        // item clears priceText.
        String viewModelLicencePlateGetDisplayText = null;
        boolean viewModelHasExtraInfo;
        int viewModelHasCardCodeViewVISIBLEViewGONE;
        String viewModelTitleText;
        String viewModelAccountName;
        String viewModelPlateAndState;
        String viewModelVehicleMakerName;
        String viewModelNumberText;
        String viewModelExtraInfo;
        int viewModelNumberTextIsNullViewINVISIBLEViewVISIBLE;
        int viewModelHasExtraInfoViewVISIBLEViewGONE;
        Integer viewModelVehicleColor;
        int viewModelVehicleColorUnboxed;
        boolean viewModelHasCardCode;
        String viewModelVehicleModelName;

        // 0x7 means any bit at all, while 0x6 restricts the item reads to a new item or a full
        // rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                Vehicle viewModelVehicle;
                if (viewModel != null) {
                    viewModelHasCardCode = viewModel.getHasCardCode();
                    viewModelTitleText = viewModel.getTitleText();
                    viewModelAccountName = viewModel.getAccountName();
                    viewModelPlateAndState = viewModel.getPlateAndState();
                    viewModelVehicle = viewModel.getVehicle();
                    viewModelNumberText = viewModel.getNumberText();
                    viewModelHasExtraInfo = viewModel.getHasExtraInfo();
                    viewModelExtraInfo = viewModel.getExtraInfo();
                } else {
                    viewModelTitleText = null;
                    viewModelAccountName = null;
                    viewModelPlateAndState = null;
                    viewModelVehicle = null;
                    viewModelNumberText = null;
                    viewModelExtraInfo = null;
                    viewModelHasCardCode = false;
                    viewModelHasExtraInfo = false;
                }
                // the dirty flags also record which branch of each condition was taken
                if (viewModelHasCardCode) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
                if (viewModelHasExtraInfo) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
                viewModelHasCardCodeViewVISIBLEViewGONE = viewModelHasCardCode ? View.VISIBLE : View.GONE;
                boolean viewModelNumberTextIsNull = viewModelNumberText == null;
                viewModelHasExtraInfoViewVISIBLEViewGONE = viewModelHasExtraInfo ? View.VISIBLE : View.GONE;
                if (viewModelNumberTextIsNull) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
                // Without a vehicle, the maker, model and color are all null.
                if (viewModelVehicle != null) {
                    viewModelVehicleModelName = viewModelVehicle.getModelName();
                    viewModelVehicleColor = viewModelVehicle.getColor();
                    viewModelVehicleMakerName = viewModelVehicle.getMakerName();
                } else {
                    viewModelVehicleMakerName = null;
                    viewModelVehicleModelName = null;
                    viewModelVehicleColor = null;
                }
                // A null number text makes the icon INVISIBLE rather than GONE, so it keeps its
                // space in the layout. The same text is still passed to bindImage.
                viewModelNumberTextIsNullViewINVISIBLEViewVISIBLE = viewModelNumberTextIsNull ? View.INVISIBLE : View.VISIBLE;
                // safeUnbox turns a null color into 0. bindColor later receives both this value
                // and the original boxed one.
                viewModelVehicleColorUnboxed = safeUnbox(viewModelVehicleColor);
            } else {
                // Only the display text changed here. The item values take defaults that the
                // 0x6-guarded setters below never apply.
                viewModelTitleText = null;
                viewModelAccountName = null;
                viewModelPlateAndState = null;
                viewModelVehicleMakerName = null;
                viewModelNumberText = null;
                viewModelExtraInfo = null;
                viewModelVehicleModelName = null;
                viewModelVehicleColor = null;
                viewModelHasCardCodeViewVISIBLEViewGONE = 0;
                viewModelHasCardCode = false;
                viewModelHasExtraInfo = false;
                viewModelNumberTextIsNullViewINVISIBLEViewVISIBLE = 0;
                viewModelHasExtraInfoViewVISIBLEViewGONE = 0;
                viewModelVehicleColorUnboxed = 0;
            }
            ObservableField<String> viewModelLicencePlateField;
            // The display text is reread and re-registered on every pass. A new item's field
            // therefore replaces the old one in slot 0, and a null item leaves slot 0 with no
            // observable.
            if (viewModel != null) {
                viewModelLicencePlateField = viewModel.getDisplayText();
            } else {
                viewModelLicencePlateField = null;
            }
            updateRegistration(0, viewModelLicencePlateField);
            if (viewModelLicencePlateField != null) {
                viewModelLicencePlateGetDisplayText = viewModelLicencePlateField.get();
            }
        } else {
            viewModelTitleText = null;
            viewModelPlateAndState = null;
            viewModelVehicleMakerName = null;
            viewModelAccountName = null;
            viewModelVehicleModelName = null;
            viewModelNumberText = null;
            viewModelExtraInfo = null;
            viewModelHasCardCodeViewVISIBLEViewGONE = 0;
            viewModelVehicleColorUnboxed = 0;
            viewModelHasCardCode = false;
            viewModelHasExtraInfo = false;
            viewModelNumberTextIsNullViewINVISIBLEViewVISIBLE = 0;
            viewModelHasExtraInfoViewVISIBLEViewGONE = 0;
            viewModelVehicleColor = null;
        }
        int viewModelHasCardCodeOrHasExtraInfoViewVISIBLEViewGONE;
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: hasCardCode false and hasExtraInfo true give priceText GONE and totalText
            // VISIBLE, and the subtitle VISIBLE, because either flag is enough.
            boolean viewModelHasCardCodeOrHasExtraInfo = viewModelHasCardCode || viewModelHasExtraInfo;
            if (viewModelHasCardCodeOrHasExtraInfo) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            viewModelHasCardCodeOrHasExtraInfoViewVISIBLEViewGONE = viewModelHasCardCodeOrHasExtraInfo ? View.VISIBLE : View.GONE;
        } else {
            viewModelHasCardCodeOrHasExtraInfoViewVISIBLEViewGONE = 0;
        }

        // All item-derived setters share the 0x6 mask, so they run together on a new item or a
        // full rebind and never on a display-text change alone.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.bindColor(this.avatarImage, viewModelVehicleColorUnboxed, viewModelVehicleColor, 1);
            this.iconImage.setVisibility(viewModelNumberTextIsNullViewINVISIBLEViewVISIBLE);
            ViewBindingAdapters.bindImage(this.iconImage, viewModelNumberText);
            this.subtitleText.setVisibility(viewModelHasCardCodeOrHasExtraInfoViewVISIBLEViewGONE);
            this.totalText.setVisibility(viewModelHasExtraInfoViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.totalText, viewModelExtraInfo);
            this.priceText.setVisibility(viewModelHasCardCodeViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.taxText, viewModelPlateAndState);
            TextViewBindingAdapter.setText(this.discountText, viewModelVehicleMakerName);
            TextViewBindingAdapter.setText(this.extraText, viewModelVehicleModelName);
            TextViewBindingAdapter.setText(this.footerText, viewModelAccountName);
            TextViewBindingAdapter.setText(this.noteText, viewModelTitleText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // priceText takes the display-text value on any bit, since slot 0 can change without
            // the item changing. Its visibility follows hasCardCode and is updated only when the
            // item is reread.
            TextViewBindingAdapter.setText(this.priceText, viewModelLicencePlateGetDisplayText);
        }
    }
}
