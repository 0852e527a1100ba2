/*
 * Backs the payment settings screen: it reads feature flags from the user singleton, fetches
 * account info and transaction history for the current location, and exposes the results as
 * bindable properties whose setters call notifyPropertyChanged. refreshFeatures is the entry
 * point. It sets the feature flags, starts both requests at once, and applies the account result
 * (balance, card, auto reload) before the history. Loaded transactions are sorted newest first,
 * turned into rows and cached, so a filter change rebuilds the adapter from that cache without a
 * new request. removeCreditCard calls the repository and, on success, reruns refreshFeatures to
 * reload all state.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.payment

import android.app.Application

import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.adapter.ItemAdapter
import br.com.dalvovex.lib.beagle.extensions.formatDate
import br.com.dalvovex.lib.beagle.extensions.handle
import br.com.dalvovex.lib.beagle.util.format
import br.com.dalvovex.lib.beagle.util.signPrefix

import com.automatedvalet.axessnow.BR
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.domain.model.userRegistration.CreditCardInfo
import com.velnovan.newaxessnow.domain.model.userRegistration.CreditCardType
import com.velnovan.newaxessnow.domain.model.userRegistration.GeneralAccountInfo
import com.velnovan.newaxessnow.domain.model.userRegistration.RecordType
import com.velnovan.newaxessnow.domain.model.userRegistration.TransactionHistory
import com.velnovan.newaxessnow.domain.model.userRegistration.TransactionHistoryViewHolder
import com.velnovan.newaxessnow.presentation.dashboard.main.filter.FilterType
import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add.AddCreditCardActivity

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.koin.core.component.inject

import java.util.Locale

import kotlin.math.abs

class PaymentViewModel(
    application: Application
) : BaseViewModel(application) {

    /**
     * Both dependencies are resolved through Koin on first access, not at construction.
     */
    private val userSingleton by inject<UserSingleton>()
    private val paymentService by inject<UserRegistrationRepository>()

    /**
     * Reading a lateinit callback before it is assigned throws, and onError is called from the
     * error branches of both requests, so it must be set before refreshFeatures or
     * removeCreditCard runs.
     */
    lateinit var onError: (String) -> Unit
    lateinit var onRemoveCreditCardClick: () -> Unit
    lateinit var onAddFundsClick: () -> Unit
    lateinit var onAutoReloadClick: () -> Unit

    /**
     * Each flag notifies its own binding id on every assignment, even when the value is unchanged;
     * refreshFeatures reassigns all four on each call.
     */
    var isPaymentEnabled = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.paymentFeatureEnabled)
        }
    var isAutoReloadEnabled = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.autoReloadFeatureEnabled)
        }
    var isAddFundsEnabled = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.addFundsFeatureEnabled)
        }
    var isHistoryEnabled = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.historyFeatureEnabled)
        }

    var hasCreditCard = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasCreditCard)
        }
    var isAutoRefillEnabled = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.autoRefillEnabled)
        }
    var creditCardType: CreditCardType? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.creditCardType)
        }
    var creditCardLabel: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.creditCardLabel)
        }
    /**
     * Stays null until the first successful account load.
     */
    var balanceText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.balance)
        }
    var autoRefillText: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.autoRefillFormatted)
        }

    /**
     * Not bindable; it is filled from the account response and read by updateCreditCard, so it
     * must be assigned before that call.
     */
    var creditCardInfo: CreditCardInfo? = null
    /**
     * Only updateAutoReload writes this, keeping the last account response for other readers.
     */
    var generalAccountInfo: GeneralAccountInfo? = null
        private set

    // transaction history
    var filterType = FilterType.ALL
        set(value) {
            field = value
            notifyPropertyChanged(BR.filterType)
        }
    val transactionAdapter = ItemAdapter<TransactionHistoryViewHolder>(
        R.layout.list_item_payment_history,
        // binding variable id of the list item
        83
    )
    /**
     * Unfiltered, sorted rows from the last history load; while null, refreshTransactions adds
     * nothing to the adapter.
     */
    private var transactions: List<TransactionHistoryViewHolder>? = null

    fun navigateToAddCard() {
        startActivityEvent.postValue(Pair(AddCreditCardActivity::class, null))
    }

    // transaction history
    fun updateFilter(filterType: FilterType) {
        // Picking the filter that is already active returns early and skips rebuilding the list.
        if (this.filterType == filterType) return
        this.filterType = filterType
        refreshTransactions()
    }

    private class TransactionDateComparator: Comparator<TransactionHistory> {
        override fun compare(a: TransactionHistory, b: TransactionHistory): Int {
            // The arguments are swapped, so later dates sort before earlier ones.
            return compareValues(b.date, a.date)
        }
    }

    private fun formatDescription(history: TransactionHistory): String {
        return when (history.recordType) {
            RecordType.VALIDATION -> history.validationInfo.orEmpty()
            RecordType.PAYMENT -> {
                // For example, paymentTypeDesc "Card" and paymentDesc "Reload" give "Card  -
                // Reload"; an empty or null type falls back to the description alone, and record
                // types other than validation or payment use info.
                if ((history.paymentTypeDesc.orEmpty()).isNotEmpty()) {
                    history.paymentTypeDesc.orEmpty() + "  -  " + history.paymentDesc.orEmpty()
                } else {
                    history.paymentDesc.orEmpty()
                }
            }
            else -> {
                history.info.orEmpty()
            }
        }
    }

    /**
     * Amounts are in cents, so 1999 becomes 19.99 and null becomes 0.
     */
    private fun Int?.toDollars() = (this ?: 0) / 100.0

    private fun Int?.formatAmount(): String {
        // The sign is dropped here, so -1999 and 1999 both format as 19.99; the raw signed amount is
        // kept separately in the row.
        val amt = abs(toDollars())
        return amt.format(locale = Locale.US)
    }

    private fun updateBalance(bal: Double?) {
        // The balance sign is inverted before display, and signPrefix takes its sign from the
        // inverted value while the magnitude is formatted on its own; a null balance is treated as
        // 0.0.
        val amt: Double = (bal ?: 0.0) * -1
        balanceText = amt.signPrefix() + abs(amt).format(locale = Locale.US)
    }

    private fun updateAutoReload(account: GeneralAccountInfo?) {
        generalAccountInfo = account
        // Auto refill counts as enabled only when autoRefillFlag is exactly true, so a null
        // account or null flag shows the disabled string. Otherwise amounts of 2000 and 500 cents
        // become 20.0 and 5.0 dollars before formatting.
        autoRefillText = if (account?.autoRefillFlag != true) {
            isAutoRefillEnabled = false
            getString(R.string.disabled)
        } else {
            isAutoRefillEnabled = true
            "$ ${account.autoRefillAmt.toDollars().format(locale = Locale.US)} when balance is bellow $ " +
                    account.autoRefillThresholdAmt.toDollars().format(locale = Locale.US)
        }
    }

    private fun updateCreditCard() {
        // This is set before the early return so it falls back to false when the card is gone, but
        // the type and label then keep their previous values.
        hasCreditCard = creditCardInfo?.ccLast4 != null
            val cc = creditCardInfo ?: return
            creditCardType = cc.ccType
            creditCardLabel = "\u2022\u2022\u2022\u2022 ${cc.ccLast4} (Credit)"
    }

    private fun onTransactionsLoaded(list: List<TransactionHistory>) {
        transactionAdapter.clearItems()
        list.sortedWith(TransactionDateComparator()).map {
            // The formatted amount has no sign while the raw signed amount travels with it, and a
            // typeCode of "PYMT" sets the row's boolean flag.
            TransactionHistoryViewHolder(
                it.date.formatDate("MM/dd/yyyy h:mm a"),
                formatDescription(it),
                it.amount.formatAmount(),
                it.amount ?: 0,
                it.typeCode == "PYMT",
                it.recordType
            )
        }.let {
            transactionAdapter.addItemList(it)
        }
        // The cache is copied from the adapter after all rows are added, and resetting the filter
        // to ALL then clears and refills the adapter from that cache, so a load always ends
        // unfiltered.
        transactions = transactionAdapter.getItems().toList()

        // initialize filter
        filterType = FilterType.ALL
        refreshTransactions()
    }

    private fun refreshTransactions() {
        transactionAdapter.clearItems()
        // IN keeps only PAYMENT records and OUT only VALIDATION records, so other record types
        // show only under ALL.
        when (filterType) {
            FilterType.ALL -> transactions
            FilterType.IN -> transactions?.filter { it.recordType == RecordType.PAYMENT }
            FilterType.OUT -> transactions?.filter { it.recordType == RecordType.VALIDATION }
            FilterType.VISITOR -> TODO()
        }?.let {
            transactionAdapter.addItemList(it)
        }
    }

    fun removeCreditCard() {
        launch {
            setLoading(true)
            // The loading state is set before the location check, so a missing location clears it
            // again.
            val loc = userSingleton.currentUserLocation ?: run {
                setLoading(false)
                return@launch
            }
            val pass = userSingleton.passKey.orEmpty()

            // On success the whole screen is reloaded through refreshFeatures, which raises the
            // loading state again for its own requests.
            paymentService.removeCreditCard(pass, loc).handle(
                onSuccess = {
                    setLoading(false)
                    // refresh from API
                    refreshFeatures()
                },
                onError = {
                    setLoading(false)
                    onError(it.message)
                }
            )
        }
    }

    fun refreshFeatures() {
        // Each sub-feature also needs isPaymentEnabled, which is read back right after this
        // assignment.
        isPaymentEnabled = userSingleton.features?.isPaymentEnabled == true
        isAutoReloadEnabled = isPaymentEnabled && userSingleton.features?.isPaymentAutoReloadEnabled == true
        isAddFundsEnabled = isPaymentEnabled && userSingleton.features?.isPaymentAddFundsEnabled == true
        isHistoryEnabled = isPaymentEnabled && userSingleton.features?.isPaymentHistoryEnabled == true

        launch {
            // Without a location this returns before setting loading, so no request runs and the
            // previous values stay on screen.
            val loc = userSingleton.currentUserLocation ?: return@launch
            setLoading(true)

            // Both requests start before either is awaited, so they run concurrently; the account
            // result is handled first and alone clears the loading state.
            val generalJob = async { paymentService.getGeneralAccountInfo(loc) }
            val historyJob = async { paymentService.getTransactionsHistory(loc) }

            generalJob.await().handle(
                onSuccess = {
                    creditCardInfo = it?.creditCardInfo
                    updateBalance(it?.balance)
                    updateCreditCard()
                    updateAutoReload(it)
                    setLoading(false)
                },
                onError = {
                    setLoading(false)
                    onError(it.message)
                }
            )

            // A null list on success leaves the previous rows in place, and a history error goes
            // to onError without touching the loading state.
            historyJob.await().handle(
                onSuccess = { if (it != null) onTransactionsLoaded(it) },
                onError = { onError(it.message) }
            )
        }
    }

}
