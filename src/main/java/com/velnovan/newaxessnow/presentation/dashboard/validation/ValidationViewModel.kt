/*
 * Drives a ticket validation screen. It keeps a list of validation registers, both in an adapter
 * and in the local database, and shows the account balance and allowance figures. Ticket actions
 * read the number from ticketNumberInput, call TicketValidationRepository with the current user
 * location, and report results through the onError and onSuccess callbacks. Each successful step
 * is recorded as a register, and the list and the balance are refreshed afterwards. The lateinit
 * callbacks must be assigned before any action or failing load reaches them, or accessing them
 * throws.
 */
package com.velnovan.newaxessnow.presentation.dashboard.validation

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.adapter.ItemAdapter
import br.com.dalvovex.lib.beagle.components.scanner.ScannerActivity
import br.com.dalvovex.lib.beagle.extensions.handle
import br.com.dalvovex.lib.beagle.util.format
import br.com.dalvovex.lib.beagle.util.signPrefix
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.core.persistence.LocalDatabase
import com.velnovan.newaxessnow.core.persistence.user.AllowanceType
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.repository.ticketvalidation.TicketValidationRepository
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.util.centsToAmount
import com.velnovan.newaxessnow.util.toDisplayFormat
import com.velnovan.newaxessnow.domain.model.validation.TicketStatus
import com.velnovan.newaxessnow.domain.model.validation.ValidationRegister
import com.velnovan.newaxessnow.presentation.dashboard.validation.sheet.TicketValidationViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import java.util.Date
import java.util.Locale
import kotlin.math.absoluteValue

class ValidationViewModel(
    application: Application
) : BaseViewModel(application) {

    /**
     * Koin's inject resolves these lazily, on first use rather than at construction.
     */
    private val validationRepository: TicketValidationRepository by inject()
    private val accountRepository: UserRegistrationRepository by inject()
    private val userSingleton: UserSingleton by inject()
    private val localDatabase: LocalDatabase by inject()

    val ticketNumberInput = ObservableField("")
    val balanceText = ObservableField("")

    /**
     * Holds the adapter index of the register most recently replaced or appended, starting at 0.
     */
    val selectedPosition = MutableLiveData(0)

    /**
     * Must be assigned before a failing request or account load calls it. The init block already
     * starts a load, so that load may be the first caller.
     */
    lateinit var onError: (String) -> Unit
    lateinit var onSuccess: (String) -> Unit
    lateinit var openTicketValidationBottomSheet: (ticketNumber: String) -> Unit

    val allowanceVisible = MutableLiveData<Boolean>()
    val periodText = MutableLiveData<String>()
    val countText = MutableLiveData<String>()
    val availableSpotsText = MutableLiveData<String>()
    val usedAmountText = MutableLiveData<String>()
    val remainingAmountText = MutableLiveData<String>()
    val totalAmountText = MutableLiveData<String>()
    val allowanceType = MutableLiveData<AllowanceType>()

    /**
     * Items are restored from the database in init and later changed only by
     * insertTicketAndUpdateAdapter.
     */
    val registerAdapter = ItemAdapter<ValidationRegister>(
        R.layout.list_item_validation_register,
        83,
    )

    init {
        launch {
            // Registers loaded from storage get their request callback bound here. The stored
            // number carries a "#" prefix, so "#123" is requested as "123".
            val registers = localDatabase.validationRegisterDao().getAllRegisters()

            registers.forEach { validationRegister ->
                validationRegister.onRequest = {
                    actionRequest(validationRegister.ticketNumber.removePrefix("#"))
                }
            }

            registerAdapter.setItems(ArrayList(registers))
        }

        loadGeneralAccountInfo()
    }

    fun actionCheckTicket() {
        // Without a current location nothing is launched and no error is reported.
        val userLocation = userSingleton.getCurrentUserLocation() ?: return

        launch {
            // A null input is sent as an empty string. On success the input is read again to name
            // the ticket passed to the sheet callback.
            validationRepository.getTicketInfo(ticketNumberInput.get() ?: "", userLocation)
                .handle(
                    onSuccess = {
                        ticketNumberInput.get()?.also { ticket ->
                            openTicketValidationBottomSheet(ticket)
                        }
                    },
                    onError = { it.message.let(onError) }
                )
        }
    }

    fun openScannerIfPermitted(isPermissionDenied: () -> Boolean) {
        val denied = isPermissionDenied()

        // If the permission is denied, no event is posted and the scanner is not started.
        if (denied) return

        // Posts the scanner activity class with a null second element through the base class
        // event.
        startActivityEvent.postValue(Pair(ScannerActivity::class, null))
    }

    private fun requestTicketFromInput() = actionRequest(ticketNumberInput.get() ?: "")

    /**
     * Called by a register's onRequest with its stored number, or by requestTicketFromInput with
     * the current input.
     */
    private fun actionRequest(ticketNumber: String) {
        launch {
            setLoading(true)

            // A current location is a precondition here; without one the !! throws.
            val userLocation = userSingleton.getCurrentUserLocation()!!

            val requestTicket = validationRepository.requestTicket(ticketNumber, userLocation)

            // On failure the input is kept, so the user can retry the same ticket.
            if (!requestTicket.isDone) {
                onError(requestTicket.error?.message.orEmpty())
            } else {
                // The explicit ticketNumber is passed so that a request started from a list row
                // records that row's ticket and not whatever is in the input.
                insertTicketAndUpdateAdapter(
                    status = TicketStatus.REQUESTED,
                    ticketNumber = ticketNumber
                )

                onSuccess(getString(R.string.vehicle_requested_successfully))

                ticketNumberInput.set("")
            }
            // Reached on both branches, so loading always ends.
            setLoading(false)
        }
    }

    private fun actionValidate() {
        launch {
            setLoading(true)

            val ticketNumber = ticketNumberInput.get().orEmpty()
            val userLocation = userSingleton.getCurrentUserLocation()!!

            // Validates the ticket currently in the input.
            val validateTicket = validationRepository.validateTicket(ticketNumber, userLocation)

            if (!validateTicket.isDone) {
                onError(validateTicket.error?.message.orEmpty())
                setLoading(false)
                // The account info is refreshed even after a failed validation. That load toggles
                // loading again on its own.
                loadGeneralAccountInfo()
                return@launch
            }

            // This runs before the input is cleared, because the default ticketNumber parameter
            // reads ticketNumberInput. Clearing first would record an empty number.
            insertTicketAndUpdateAdapter(status = TicketStatus.VALIDATED)

            onSuccess(getString(R.string.ticket_validated_successfully))

            // Shows the balance right away, converted from cents. The refresh at the end may
            // overwrite it.
            formatBalance(validateTicket.data?.asOfAmt.centsToAmount())

            ticketNumberInput.set("")
            setLoading(false)
            loadGeneralAccountInfo()
        }
    }

    /**
     * Validates and then requests the same ticket. The request runs only if validation succeeded.
     */
    private fun actionValidateAndRequest() {
        launch {
            setLoading(true)

            val validateTicket = validationRepository.validateTicket(
                ticketNumber = ticketNumberInput.get().orEmpty(),
                userLocation = userSingleton.getCurrentUserLocation()!!
            )

            when {
                !validateTicket.isDone -> {
                    // A failed validation records no register and, unlike actionValidate, does not
                    // refresh the account info.
                    onError(validateTicket.error?.message.orEmpty())
                    setLoading(false)
                }

                else -> {
                    val ticketValidationData = validateTicket.data

                    formatBalance(ticketValidationData?.asOfAmt.centsToAmount())

                    // The input is read again rather than reused from the validate call.
                    val requestTicket = validationRepository.requestTicket(
                        ticketNumber = ticketNumberInput.get().orEmpty(),
                        userLocation = userSingleton.getCurrentUserLocation()!!
                    )

                    if (requestTicket.isDone) {
                        insertTicketAndUpdateAdapter(TicketStatus.REQUESTED)
                        onSuccess(getString(R.string.vehicle_requested_successfully))

                        ticketNumberInput.set("")
                        loadGeneralAccountInfo()
                        setLoading(false)
                    } else {
                        // Validation went through but the request failed. The register records
                        // VALIDATED and the input is left in place.
                        insertTicketAndUpdateAdapter(TicketStatus.VALIDATED)

                        onError(requestTicket.error?.message.orEmpty())
                        loadGeneralAccountInfo()
                        setLoading(false)
                    }
                }
            }
        }
    }

    // Replaces the register of the same ticket if listed, otherwise appends it; then persists it
    private suspend fun insertTicketAndUpdateAdapter(
        status: TicketStatus,
        ticketNumber: String? = ticketNumberInput.get(),
    ) {
        // The timestamp is the current time in milliseconds. The number is stored with a "#"
        // prefix, which is also the key used to find an existing register.
        val newRegister = ValidationRegister(
            datetime = Date().time,
            ticketNumber = "#$ticketNumber",
            status = status,
        )
        // The register requests using the unprefixed ticket number, whether it replaces one in the
        // list or is appended.
        newRegister.onRequest = {
            actionRequest(ticketNumber.orEmpty())
        }

        // Linear scan: index counts the non-matching items, so at a match it equals that item's
        // position. Only the first match is replaced.
        var index = 0
        var added = false

        for (item in registerAdapter.items) {
            if (item.ticketNumber != newRegister.ticketNumber) {
                index++
                continue
            }

            registerAdapter.items[index] = newRegister
            registerAdapter.notifyItemChanged(index)
            selectedPosition.postValue(index)

            added = true

            break
        }

        if (!added) {
            registerAdapter.addItem(newRegister)
            // The new item is last. With three items before appending, the posted index is 3.
            selectedPosition.postValue(registerAdapter.items.size - 1)
        }

        // The register is persisted after the list has been updated, whether it replaced an entry
        // or was appended.
        localDatabase.validationRegisterDao().insert(newRegister)
    }

    private fun loadGeneralAccountInfo() {
        launch {
            // With no location the coroutine ends before loading starts, and every displayed value
            // stays as it was.
            val userLocation = userSingleton.getCurrentUserLocation() ?: return@launch

            setLoading(true)

            // The deferred is awaited right away, so this runs in effect sequentially.
            val generalAccountInfoTask = async {
                accountRepository.getGeneralAccountInfo(userLocation)
            }

            generalAccountInfoTask.await()
                .handle(
                    onSuccess = { accountInfo ->
                        formatBalance(accountInfo?.balance)

                        val allowanceInfo = accountInfo?.allowanceInfo

                        if (allowanceInfo != null) {
                            // The period text is set for every allowance type. The branch below
                            // fills only the texts that belong to the type.
                            allowanceType.value = allowanceInfo.type
                            periodText.value = getString(
                                R.string.allowance_validation_period,
                                allowanceInfo.periodStartDate.toDisplayFormat(),
                                allowanceInfo.periodEndDate.toDisplayFormat(),
                            )

                            when (allowanceInfo.type) {
                                // SPOTS fills both the count and spots texts.
                                AllowanceType.SPOTS -> {
                                    countText.value = getString(
                                        R.string.available_allowance,
                                        allowanceInfo.availableCount,
                                        allowanceInfo.allowedCount,
                                    )
                                    availableSpotsText.value = getString(
                                        R.string.available_spots,
                                        allowanceInfo.availableSpots,
                                        allowanceInfo.allowedSpots,
                                    )
                                }

                                // TICKETS fills only the count text.
                                AllowanceType.TICKETS -> {
                                    countText.value = getString(
                                        R.string.available_allowance,
                                        allowanceInfo.availableCount,
                                        allowanceInfo.allowedCount,
                                    )
                                }

                                else -> {
                                    // Any other type shows amounts converted from cents with US
                                    // formatting; for example, 1250 becomes 12.5 before
                                    // formatting.
                                    usedAmountText.value = getString(
                                        R.string.used_amount,
                                        (allowanceInfo.currentAmt / 100.0)
                                            .format(locale = Locale.US)
                                    )
                                    remainingAmountText.value = getString(
                                        R.string.remaining_amount,
                                        (allowanceInfo.availableAmt / 100.0)
                                            .format(locale = Locale.US)
                                    )
                                    totalAmountText.value = getString(
                                        R.string.total_amount,
                                        (allowanceInfo.allowedAmt / 100.0)
                                            .format(locale = Locale.US)
                                    )
                                }
                            }
                        }

                        allowanceVisible.value = accountInfo?.allowanceInfo != null

                        setLoading(false)
                    },
                    onError = {
                        setLoading(false)
                        onError(it.message)
                    }
                )
        }
    }

    // The balance is shown negated: sign prefix followed by the absolute amount
    private fun formatBalance(balance: Double?) {
        // A null balance counts as zero. For a balance of -12.5, the negated value 12.5 supplies
        // both the prefix from signPrefix and the formatted absolute amount.
        val d = ((balance ?: 0.0) * -1).signPrefix()
        val balanceFormatted = ((balance ?: 0.0) * -1).absoluteValue.format(locale = Locale.US)

        balanceText.set("$d$balanceFormatted")
    }

    /**
     * REQUEST takes the number from the input. Any other action value is ignored.
     */
    fun handleAction(action: TicketValidationViewModel.ValidationAction) {
        when (action) {
            TicketValidationViewModel.ValidationAction.VALIDATE -> actionValidate()
            TicketValidationViewModel.ValidationAction.REQUEST -> requestTicketFromInput()
            TicketValidationViewModel.ValidationAction.VALIDATE_AND_REQUEST -> actionValidateAndRequest()
            else -> Unit
        }
    }
}
