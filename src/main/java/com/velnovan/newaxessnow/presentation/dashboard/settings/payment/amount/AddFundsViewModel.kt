/*
 * Drives a data-bound add-funds screen where the user picks a preset or custom amount, chooses the
 * saved card or another card, and submits a charge. Each bindable setter notifies the binding, and
 * assigning amountText or calling selectAmount runs updateValidity, which derives amountValid and
 * canSubmit. onAddFundsClick charges the saved card through chargeGeneralAccount while
 * selectedCard is null, otherwise the selected card through temporaryCardCharge, and only when the
 * user singleton has a current location. Results reach the nullable callbacks, so an event is
 * dropped when none is assigned.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.payment.amount

import android.app.AlertDialog
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.databinding.Bindable
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.extensions.handle
import br.com.dalvovex.lib.beagle.util.digitsOnly
import com.automatedvalet.axessnow.BR
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.domain.model.userRegistration.CreditCardInfo
import com.velnovan.newaxessnow.domain.model.userRegistration.CreditCardType
import com.velnovan.newaxessnow.fragment.adapter.KeyboardHelper
import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add.CreditCardSummary
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.pow

/**
 * As a data class, equals, hashCode and copy cover only creditCardInfo, not the mutable screen
 * state below.
 */
data class AddFundsViewModel(
    val creditCardInfo: CreditCardInfo?
) : BaseViewModel(), Parcelable, KoinComponent {

    private val userSingleton: UserSingleton by inject()
    private val paymentService: UserRegistrationRepository by inject()

    /**
     * Read once at construction, so it follows the saved card even after another card is selected.
     */
    val cardType: CreditCardType? = creditCardInfo?.ccType

    // The ids passed to notifyPropertyChanged are the generated data binding field ids
    @get:Bindable
    var cardLabel: String = "•••• ${creditCardInfo?.ccLast4}"
        set(value) {
            field = value
            notifyPropertyChanged(21)
        }

    /**
     * Setting a card whose trimmed number has at least four characters shows its last four digits
     * and sets hasCard; a shorter number or null leaves the label and hasCard unchanged.
     */
    var selectedCard: CreditCardSummary? = null
        set(value) {
            field = value
            val trimmedNumber = value?.cardNumber?.trim()
            if (trimmedNumber?.length ?: 0 >= 4) {
                cardLabel = "•••• ${trimmedNumber?.substring(field?.cardNumber?.length?.minus(4) ?: 0)}"
                hasCard = true
            }
        }

    /**
     * The cents values of the presets match the amounts onAddFundsClick charges for them.
     */
    enum class AmountOption(val cents: Int) {
        NONE(0),
        VALUE_10(1000),
        VALUE_25(2500),
        VALUE_50(5000),
        VALUE_100(10000),
        VALUE_150(15000),
        VALUE_250(25000),
        CUSTOM(999);

        companion object {
            /**
             * Only 0, 1000, 2500 and 5000 map to named options; for example 10000 gives CUSTOM
             * here, while fromLargeCents maps it to VALUE_100.
             */
            fun fromSmallCents(cents: Int): AmountOption = when (cents) {
                0 -> NONE
                1000 -> VALUE_10
                2500 -> VALUE_25
                5000 -> VALUE_50
                else -> CUSTOM
            }

            /**
             * Recognises 0, 5000, 10000 and 25000; for example 2500 gives CUSTOM here even though
             * fromSmallCents maps it to VALUE_25.
             */
            fun fromLargeCents(cents: Int): AmountOption = when (cents) {
                0 -> NONE
                5000 -> VALUE_50
                10000 -> VALUE_100
                25000 -> VALUE_250
                else -> CUSTOM
            }
        }
    }

    @get:Bindable
    var amountType: AmountOption = AmountOption.NONE
        set(value) {
            field = value
            notifyPropertyChanged(51)
        }

    @get:Bindable
    var amountText: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(24)
            // Revalidating on every edit keeps canSubmit current while a custom amount is typed.
            updateValidity()
        }

    @get:Bindable
    var canSubmit: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.canSubmit)
        }

    @get:Bindable
    var amountValid: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.amountValid)
        }

    @get:Bindable
    var hasCard: Boolean = creditCardInfo?.ccLast4 != null
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasCard)
        }

    var successCallback: (() -> Unit)? = null
    var otherCardCallback: (() -> Unit)? = null
    var errorCallback : ((error: String) -> Unit)? = null

    private fun showCardChooser(context: Context) {
        val builder = AlertDialog.Builder(context)

        builder.setTitle(context.getString(R.string.select))

        val items = arrayOf("•••• ${creditCardInfo?.ccLast4}", context.getString(R.string.other_credit_card))

        // Index 0 reverts to the saved card by clearing selectedCard; index 1 hands off to
        // otherCardCallback.
        builder.setItems(items) { _, which ->
            when (which) {
                0 -> {
                    selectedCard = null
                    cardLabel = "•••• ${creditCardInfo?.ccLast4}"
                }
                1 -> otherCardCallback?.invoke()
            }
        }

        builder.show()
    }

    private fun updateValidity() {
        amountValid = when (amountType) {
            AmountOption.CUSTOM -> {
                // The parsed number is treated as cents: 1250 becomes 12.50 and passes, 999
                // becomes 9.99 and fails the 10.00 to 999.99 range.
                val amount = parseAmountCents().toDouble() / 10.toDouble().pow(2)
                amount >= 10.00 && amount <= 999.99
            }
            else -> true
        }

        // NONE counts as valid above but still blocks submission.
        canSubmit = amountValid and (amountType != AmountOption.NONE)
    }

    /**
     * Digit strings too long for an Int make toIntOrNull return null, so the amount falls back to
     * 0.
     */
    private fun parseAmountCents(): Int = amountText.digitsOnly()?.toIntOrNull() ?: 0


    fun onAddFundsClick(v: View) {
        KeyboardHelper.INSTANCE.hideKeyboard(v)

        launch {
            isLoading = true
            // Each preset and CUSTOM map to a non-zero amount here; NONE sends 0 cents.
            val amountCents = when (amountType) {
                AmountOption.VALUE_10 -> 1000
                AmountOption.VALUE_25 -> 2500
                AmountOption.VALUE_50 -> 5000
                AmountOption.VALUE_100 -> 10000
                AmountOption.VALUE_150 -> 15000
                AmountOption.VALUE_250 -> 25000
                AmountOption.CUSTOM -> parseAmountCents()
                else -> 0
            }

            // With no location neither branch below sends a request, so loading must be cleared
            // here.
            if (userSingleton.currentUserLocation == null) isLoading = false
            if (selectedCard == null) {
                // Without a current location no request is made and loading is cleared.
                userSingleton.currentUserLocation?.let { location ->
                    val result = paymentService.chargeGeneralAccount(amountCents, creditCardInfo?.id.toString(), location)

                    result.handle(
                        {
                            isLoading = false
                            successCallback?.invoke()
                        },
                        {
                            errorCallback?.invoke(it.message)
                            isLoading = false
                        }
                    )
                }
            } else {
                // The selected card is charged with the stored passKey, or an empty string when
                // none is stored.
                userSingleton.currentUserLocation?.let { location ->
                    val result = paymentService.temporaryCardCharge(
                        amountCents,
                        selectedCard!!,
                        userSingleton.passKey ?: "",
                        location
                    )

                    result.handle(
                        {
                            isLoading = false
                            successCallback?.invoke()
                        },
                        {
                            // Here the error callback runs before loading is cleared, the reverse
                            // of the success path.
                            errorCallback?.invoke(it.message)
                            isLoading = false
                        }
                    )
                }
            }
        }
    }

    fun onAddCardClick(v: View) {
        // The chooser is offered only when a saved card exists; otherwise the user goes straight
        // to entering another card.
        if (creditCardInfo?.ccLast4 != null) {
            showCardChooser(v.context)
        } else otherCardCallback?.invoke()
    }

    fun selectAmount(type: AmountOption) {
        amountType = type
        // Assigning amountText already revalidates; the explicit call below covers CUSTOM, where
        // the text is left untouched.
        if (type != AmountOption.CUSTOM) amountText = ""
        updateValidity()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only creditCardInfo is written, so the selected card, amount and callbacks are not
        // restored from a parcel.
        parcel.writeParcelable(creditCardInfo, flags)
    }

    companion object CREATOR : Parcelable.Creator<AddFundsViewModel> {
        override fun createFromParcel(parcel: Parcel) =
            AddFundsViewModel(parcel.readParcelable(CreditCardInfo::class.java.classLoader))

        override fun newArray(size: Int) = arrayOfNulls<AddFundsViewModel>(size)
    }
}
