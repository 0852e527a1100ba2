/*
 * Binds the payment screen to a PaymentViewModel that is observed as one observable, local field
 * 0. Each property change arrives in onChangeViewModel as a field id and becomes one bit in
 * dirtyFlags, from 0x1 to 0x1000, while 0x2000 marks a full rebind. executeBindings turns the
 * collected bits into just the view updates whose masks they touch. Clicks on the back, add,
 * empty-container, cards, next and filter views come back through onItemClick by listener id and
 * call into the view model. Some section visibilities depend on two booleans, so hasCreditCard may
 * be read a second time, and only when the other value makes it matter.
 */
package com.velnovan.newaxessnow.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.dalvovex.lib.beagle.base.BaseViewModel;
import br.com.dalvovex.lib.beagle.extensions.SwipeRefreshKt;
import br.com.dalvovex.lib.beagle.adapter.ItemAdapter;
import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.domain.model.userRegistration.CreditCardType;
import com.velnovan.newaxessnow.binding.listener.IndexedClickListener;
import com.velnovan.newaxessnow.presentation.dashboard.main.filter.FilterType;
import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.PaymentViewModel;
import com.velnovan.newaxessnow.util.CreditCardUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding implements IndexedClickListener.ItemClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // Slot 20 becomes contentView and slot 21 titleText; both have ids but no expressions.
        sViewsWithIds.put(R.id.aPayment_layoutNetworkAlert, 20);
        sViewsWithIds.put(R.id.aUserAccount_tvTitle, 21);
    }

    @Nullable
    private final View.OnClickListener inClickListener;
    @Nullable
    private final View.OnClickListener outClickListener;
    @Nullable
    private final View.OnClickListener reloadClickListener;
    @Nullable
    private final View.OnClickListener nextPageClickListener;
    @Nullable
    private final View.OnClickListener prevPageClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener allClickListener;
    @Nullable
    private final View.OnClickListener detailsClickListener;

    /**
     * Bound views that only this class keeps; the base class exposes the rest.
     */
    private final ConstraintLayout root;
    private final AppCompatImageButton nextButton;
    private final AppCompatImageView reloadIcon;
    private final AppCompatTextView amountText;
    private final RadioButton allRadio;
    private final RadioButton outRadio;
    private final RadioButton inRadio;
    private final AppCompatImageView cardTypeIcon;
    private final AppCompatTextView cardLabelText;
    /**
     * Every bit is set at start; invalidateAll in the constructor replaces it with 0x2000. All
     * access goes through synchronized(this).
     */
    private long dirtyFlags = -1L;

    public ActivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] views) {
        // One local field, the view model. The base takes views in its own parameter order, not
        // slot order; for example contentView comes from slot 20.
        super(bindingComponent, root, 1
                , (View) views[20]
                , (AppCompatImageButton) views[1]
                , (AppCompatTextView) views[21]
                , (LinearLayout) views[6]
                , (AppCompatButton) views[4]
                , (LinearLayout) views[11]
                , (LinearLayout) views[7]
                , (RadioGroup) views[15]
                , (AppCompatTextView) views[14]
                , (AppCompatTextView) views[5]
                , (RecyclerView) views[19]
                , (SwipeRefreshLayout) views[2]
                , (AppCompatTextView) views[3]
        );
        this.deleteButton.setTag(null);
        this.emptyContainer.setTag(null);
        this.addButton.setTag(null);
        this.cardsLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.typeGroup.setTag(null);
        this.labelText.setTag(null);
        this.subtitleText.setTag(null);
        this.root = (ConstraintLayout) views[0];
        this.root.setTag(null);
        this.nextButton = (AppCompatImageButton) views[10];
        this.nextButton.setTag(null);
        this.reloadIcon = (AppCompatImageView) views[12];
        this.reloadIcon.setTag(null);
        this.amountText = (AppCompatTextView) views[13];
        this.amountText.setTag(null);
        this.allRadio = (RadioButton) views[16];
        this.allRadio.setTag(null);
        this.outRadio = (RadioButton) views[17];
        this.outRadio.setTag(null);
        this.inRadio = (RadioButton) views[18];
        this.inRadio.setTag(null);
        this.cardTypeIcon = (AppCompatImageView) views[8];
        this.cardTypeIcon.setTag(null);
        this.cardLabelText = (AppCompatTextView) views[9];
        this.cardLabelText.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Each id is an onItemClick case. executeBindings attaches them as 1 deleteButton, 2
        // addButton, 3 emptyContainer, 4 nextButton, 5 cardsLayout, 6 allRadio, 7 outRadio, 8
        // inRadio.
        inClickListener = new IndexedClickListener(this, 8);
        outClickListener = new IndexedClickListener(this, 7);
        reloadClickListener = new IndexedClickListener(this, 3);
        nextPageClickListener = new IndexedClickListener(this, 4);
        prevPageClickListener = new IndexedClickListener(this, 5);
        backClickListener = new IndexedClickListener(this, 1);
        allClickListener = new IndexedClickListener(this, 6);
        detailsClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction until the first executeBindings, and again after any
            // change bit is set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 is in every property mask in executeBindings and is the only bit of the
            // listener block, so it alone refreshes every view and attaches the listeners.
            dirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 exists: the view model registered by setViewModel.
                return onChangeViewModel(((PaymentViewModel) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PaymentViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole view model changed; it sets 0x1, which every property mask in
        // executeBindings includes.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 84 is the only variable id accepted; any other id returns false and changes nothing.
        if (84 == variableId) {
            setViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Every case first checks that item is set, and the callback cases also skip a null
        // callback, so a click before setViewModel does nothing.
        switch (id) {
            case 1: {
                // This is typed as BaseViewModel because getOnFinish is reached through the
                // base type.
                BaseViewModel viewModel = this.item;
                if (viewModel != null) {
                    Function0<Unit> onBackClick = viewModel.getOnFinish();
                    if (onBackClick != null) {
                        onBackClick.invoke();
                    }
                }
                break;
            }
            case 2: {
                PaymentViewModel viewModel = this.item;
                if (viewModel != null) {
                    Function0<Unit> onAddFundsClick = viewModel.getOnAddFundsClick();
                    if (onAddFundsClick != null) {
                        onAddFundsClick.invoke();
                    }
                }
                break;
            }
            case 3: {
                PaymentViewModel viewModel = this.item;
                if (viewModel != null) {
                    viewModel.navigateToAddCard();
                }
                break;
            }
            case 4: {
                PaymentViewModel viewModel = this.item;
                if (viewModel != null) {
                    Function0<Unit> onRemoveCreditCardClick = viewModel.getOnRemoveCreditCardClick();
                    if (onRemoveCreditCardClick != null) {
                        onRemoveCreditCardClick.invoke();
                    }
                }
                break;
            }
            case 5: {
                PaymentViewModel viewModel = this.item;
                if (viewModel != null) {
                    Function0<Unit> onAutoReloadClick = viewModel.getOnAutoReloadClick();
                    if (onAutoReloadClick != null) {
                        onAutoReloadClick.invoke();
                    }
                }
                break;
            }
            case 6: {
                PaymentViewModel viewModel = this.item;
                if (viewModel != null) {
                    // The filter cases pass a fixed FilterType. The radio checks only update once
                    // the view model reports field 23 or a whole change, setting bit 0x1000 or 0x1
                    // for mask 0x3001.
                    viewModel.updateFilter(FilterType.ALL);
                }
                break;
            }
            case 7: {
                PaymentViewModel viewModel = this.item;
                if (viewModel != null) {
                    viewModel.updateFilter(FilterType.OUT);
                }
                break;
            }
            case 8: {
                PaymentViewModel viewModel = this.item;
                if (viewModel != null) {
                    viewModel.updateFilter(FilterType.IN);
                }
                break;
            }
        }
    }

    public void setViewModel(@Nullable PaymentViewModel ViewModel) {
        // Registering as local field 0 before storing routes the view model's property notices to
        // onChangeViewModel; null drops the old registration.
        updateRegistration(0, ViewModel);
        this.item = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies this binding's observers of variable 84 and schedules the next executeBindings.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets a fresh bit
        // for the next pass. The derived bits set below exist only in this local copy, never in
        // the field.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentViewModel viewModel = this.item;
        boolean viewModelHasCreditCard = false;
        int bottomLayoutVisibility = View.VISIBLE;
        boolean filterTypeIsOut = false;
        boolean filterTypeIsAll = false;
        boolean filterTypeIsIn = false;
        CreditCardType viewModelCardType = null;
        boolean viewModelIsAutoReloadEnabled = false;
        Drawable reloadIconDrawable = null;
        boolean viewModelIsRefreshing = false;
        boolean viewModelIsPaymentEnabled = false;
        int subtitleTextVisibility = View.VISIBLE;
        int addButtonVisibility = View.VISIBLE;
        String viewModelGetBalanceText = null;
        ItemAdapter viewModelGetTransactionAdapter = null;
        int historyVisibility = View.VISIBLE;
        String viewModelGetAutoRefillText = null;
        String viewModelGetCreditCardLabel = null;

        // bits above 0x2000 record derived values so later blocks know which results are needed
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Runs for a whole view model change (0x1), a card change (field 37, 0x20) or a full
            // rebind.
            if ((dirtyFlags & 0x2021L) != 0) {
                // read viewModel.hasCreditCard
                viewModelHasCreditCard = viewModel != null ? viewModel.getHasCreditCard() : false;
                // Without a card, bottomLayout becomes GONE.
                if (viewModelHasCreditCard) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
                bottomLayoutVisibility = viewModelHasCreditCard ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3001L) != 0) {
                // read viewModel.filterType
                FilterType viewModelFilterType = null;
                if (viewModel != null) {
                    viewModelFilterType = viewModel.getFilterType();
                }
                // A null view model or filter type leaves all three radios unchecked.
                filterTypeIsOut = viewModelFilterType == FilterType.OUT;
                filterTypeIsAll = viewModelFilterType == FilterType.ALL;
                filterTypeIsIn = viewModelFilterType == FilterType.IN;
            }
            if ((dirtyFlags & 0x2041L) != 0) {
                // read viewModel.cardType
                viewModelCardType = viewModel != null ? viewModel.getCreditCardType() : null;
            }
            if ((dirtyFlags & 0x2121L) != 0) {
                // read viewModel.autoReloadEnabled
                if (viewModel != null) {
                    viewModelIsAutoReloadEnabled = viewModel.isAutoReloadEnabled();
                }
                // Bit 0x20000 records that auto reload is on. It is one of the two bits that let
                // the later hasCreditCard read run when the 0x2021 block did not.
                if (viewModelIsAutoReloadEnabled) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x2201L) != 0) {
                // read viewModel.autoRefillEnabled
                boolean viewModelIsAutoRefillEnabled = false;
                if (viewModel != null) {
                    viewModelIsAutoRefillEnabled = viewModel.isAutoRefillEnabled();
                }
                if (viewModelIsAutoRefillEnabled) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
                // The drawable is resolved against the icon's Context: ic_reload_enabled when auto
                // refill is on, ic_reload otherwise.
                reloadIconDrawable = AppCompatResources.getDrawable(this.reloadIcon.getContext(),
                        viewModelIsAutoRefillEnabled ? R.drawable.ic_reload_enabled : R.drawable.ic_reload);
            }
            // The refresh spinner follows isLoading(), picked up through bit 0x2 from field 44.
            if ((dirtyFlags & 0x2003L) != 0) {
                // read viewModel.refreshing
                viewModelIsRefreshing = viewModel != null ? viewModel.isLoading() : false;
            }
            // paymentEnabled is also read again on a card change (0x20), because the empty
            // container needs both paymentEnabled and hasCreditCard.
            if ((dirtyFlags & 0x2031L) != 0) {
                // read viewModel.paymentEnabled
                if (viewModel != null) {
                    viewModelIsPaymentEnabled = viewModel.isPaymentEnabled();
                }
                if ((dirtyFlags & 0x2011L) != 0) {
                    if (viewModelIsPaymentEnabled) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x2031L) != 0) {
                    // Bit 0x8000000 marks payment enabled and lets the later hasCreditCard read
                    // run.
                    if (viewModelIsPaymentEnabled) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // Example: field 38 (bit 0x10) with payment disabled gives GONE; with payment
                // enabled it gives VISIBLE.
                subtitleTextVisibility = (dirtyFlags & 0x2011L) != 0 && !viewModelIsPaymentEnabled ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x2009L) != 0) {
                // read viewModel.addFundsEnabled
                boolean viewModelIsAddFundsEnabled = false;
                if (viewModel != null) {
                    viewModelIsAddFundsEnabled = viewModel.isAddFundsEnabled();
                }
                if (viewModelIsAddFundsEnabled) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
                // addButton stays GONE unless add funds is enabled, including when there is no
                // view model.
                addButtonVisibility = viewModelIsAddFundsEnabled ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2005L) != 0) {
                // read viewModel.balanceText
                viewModelGetBalanceText = viewModel != null ? viewModel.getBalanceText() : null;
            }
            if ((dirtyFlags & 0x2001L) != 0) {
                // read viewModel.transactionAdapter
                viewModelGetTransactionAdapter = viewModel != null ? viewModel.getTransactionAdapter() : null;
            }
            if ((dirtyFlags & 0x2801L) != 0) {
                // read viewModel.historyEnabled
                boolean viewModelIsHistoryEnabled = false;
                if (viewModel != null) {
                    viewModelIsHistoryEnabled = viewModel.isHistoryEnabled();
                }
                if (viewModelIsHistoryEnabled) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
                // One flag drives three views: the filter group, its label and the transaction
                // list.
                historyVisibility = viewModelIsHistoryEnabled ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2401L) != 0) {
                // read viewModel.autoRefillText
                viewModelGetAutoRefillText = viewModel != null ? viewModel.getAutoRefillText() : null;
            }
            if ((dirtyFlags & 0x2081L) != 0) {
                // read viewModel.creditCardLabel
                viewModelGetCreditCardLabel = viewModel != null ? viewModel.getCreditCardLabel() : null;
            }
        }
        boolean showEmptyContainer = false;
        // Needed only when a later expression will use hasCreditCard, marked by 0x20000 (auto
        // reload on) or 0x8000000 (payment on); if neither is on, both results are false anyway.
        // Example: only field 9 changes with auto reload on; the 0x2021 block did not run, but
        // 0x20000 is set, so hasCreditCard is fetched here.
        if ((dirtyFlags & 0x8020000L) != 0) {
            // read viewModel.hasCreditCard
            if (viewModel != null) {
                viewModelHasCreditCard = viewModel.getHasCreditCard();
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                if (viewModelHasCreditCard) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                // Reached only when payment is on; otherwise showEmptyContainer stays false.
                showEmptyContainer = !viewModelHasCreditCard;
            }
        }
        int cardsLayoutVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x2121L) != 0) {
            // autoReloadEnabled && hasCreditCard
            boolean showCardsLayout = viewModelIsAutoReloadEnabled && viewModelHasCreditCard;
            if (showCardsLayout) {
                dirtyFlags |= 0x2000000L;
            } else {
                dirtyFlags |= 0x1000000L;
            }
            cardsLayoutVisibility = showCardsLayout ? View.VISIBLE : View.GONE;
        }
        int emptyContainerVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x2031L) != 0) {
            // paymentEnabled && !hasCreditCard
            if (!viewModelIsPaymentEnabled) {
                // Forces false when payment is off, so the result is paymentEnabled &&
                // !hasCreditCard.
                showEmptyContainer = false;
            }
            if (showEmptyContainer) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
            if (!showEmptyContainer) {
                // INVISIBLE rather than GONE, so the container keeps its layout space while
                // hidden.
                emptyContainerVisibility = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Attached only on a full rebind (0x2000), so listeners are set once after each
            // invalidateAll and not on every property change.
            this.deleteButton.setOnClickListener(backClickListener);
            this.emptyContainer.setOnClickListener(reloadClickListener);
            this.addButton.setOnClickListener(detailsClickListener);
            this.cardsLayout.setOnClickListener(prevPageClickListener);
            this.nextButton.setOnClickListener(nextPageClickListener);
            this.allRadio.setOnClickListener(allClickListener);
            this.outRadio.setOnClickListener(outClickListener);
            this.inRadio.setOnClickListener(inClickListener);
        }
        if ((dirtyFlags & 0x2031L) != 0) {
            this.emptyContainer.setVisibility(emptyContainerVisibility);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            this.addButton.setVisibility(addButtonVisibility);
        }
        if ((dirtyFlags & 0x2121L) != 0) {
            this.cardsLayout.setVisibility(cardsLayoutVisibility);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            // Example: history disabled hides all three with GONE, freeing their space.
            this.typeGroup.setVisibility(historyVisibility);
            this.labelText.setVisibility(historyVisibility);
            this.recyclerView.setVisibility(historyVisibility);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            this.subtitleText.setVisibility(subtitleTextVisibility);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.reloadIcon, reloadIconDrawable);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, viewModelGetAutoRefillText);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.allRadio, filterTypeIsAll);
            CompoundButtonBindingAdapter.setChecked(this.outRadio, filterTypeIsOut);
            CompoundButtonBindingAdapter.setChecked(this.inRadio, filterTypeIsIn);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            // Receives null as the card type when no view model is set.
            CreditCardUtilsKt.showCardIconForType(this.cardTypeIcon, viewModelCardType);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            TextViewBindingAdapter.setText(this.cardLabelText, viewModelGetCreditCardLabel);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            // Runs on a whole view model change or a full rebind; a null adapter detaches the list
            // from any earlier one.
            this.recyclerView.setAdapter(viewModelGetTransactionAdapter);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            // Bit 0x2 alone, from field 44, is enough to update the spinner without touching other
            // views.
            SwipeRefreshKt.setRefreshing(this.refreshLayout, viewModelIsRefreshing);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            // emptyText shows getBalanceText, refreshed through bit 0x4 from field 10.
            TextViewBindingAdapter.setText(this.emptyText, viewModelGetBalanceText);
        }
    }
}
