/*
 * Holds the editable state of an auto-reload setting: an on/off switch, plus a reload amount and a
 * threshold, each picked from preset options or typed as a custom value. Each custom setter
 * reports its change to data binding through notifyPropertyChanged. The constructor values seed
 * the fields in init. After that, the input setters and the select methods keep each text field in
 * step with its option and recompute validity through refreshValidity. onSaveClick sends the flag
 * and both text values with the user's current location to the repository and reports the outcome
 * through the two callback properties.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.payment.amount

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.extensions.handle
import br.com.dalvovex.lib.beagle.util.digitsOnly
import br.com.dalvovex.lib.beagle.util.format
import com.automatedvalet.axessnow.BR
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.domain.model.userRegistration.CreditCardInfo
import com.velnovan.newaxessnow.domain.model.userRegistration.CreditCardType
import com.velnovan.newaxessnow.fragment.adapter.KeyboardHelper
import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.amount.AddFundsViewModel.AmountOption
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale
import kotlin.math.pow

class AutoReloadViewModel(
    private val enabled: Boolean,
    private val amount: Int,
    private val thresholdAmount: Int,
    private val creditCardInfo: CreditCardInfo,
) : BaseViewModel(), Parcelable, KoinComponent {

    /**
     * Both dependencies are resolved from Koin lazily, on first access, and only onSaveClick reads
     * them.
     */
    private val userSingleton: UserSingleton by inject()
    private val autoReloadRepository: UserRegistrationRepository by inject()

    /**
     * These are set by the screen; if either is left null, that outcome of a save is not reported.
     */
    var onSuccess: (() -> Unit)? = null
    var onErrorCallback: ((String) -> Unit)? = null

    var isValid: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.valid)
        }

    var isAutoReloadEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(9)
            // Validity is refreshed on every change of the switch, including the assignment in init.
            refreshValidity()
        }

    var isDetailsExpanded: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.detailsExpanded)
        }

    var isAmountValid: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.amountValid)
        }

    var isThresholdExpanded: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.thresholdExpanded)
        }

    var isThresholdValid: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.thresholdValid)
        }

    /**
     * Both are derived once from the card at construction; cardLabel shows ccLast4 after four
     * masking dots.
     */
    val creditCardType: CreditCardType? = creditCardInfo.ccType
    val cardLabel: String = "•••• ${creditCardInfo.ccLast4}"

    var amountType: AmountOption = AmountOption.NONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.amountType)
        }

    var amountText: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.amountText)
        }

    var amountInput: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.amountInput)
            // For a custom choice, the raw typed string is mirrored into amountText, which is the
            // value onSaveClick sends; preset choices keep the text set by selectAmountType.
            if (amountType == AmountOption.CUSTOM) amountText = value
            refreshValidity()
        }

    var thresholdType: AmountOption = AmountOption.NONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.thresholdType)
        }

    var thresholdText: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.thresholdText)
        }

    var thresholdInput: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.thresholdInput)
            // This mirrors the amountInput setter but feeds thresholdText.
            if (thresholdType == AmountOption.CUSTOM) thresholdText = value
            refreshValidity()
        }

    init {
        // The switch is set first, which already runs refreshValidity while both types are still
        // NONE. That leaves both flags true, which is also the result for any preset type, so only
        // custom values need the later input setters to rerun the check.
        isAutoReloadEnabled = enabled
        amountType = AmountOption.fromLargeCents(amount)
        thresholdType = AmountOption.fromSmallCents(thresholdAmount)
        // For a custom amount, this formatted text is replaced a moment later, because the
        // amountInput setter copies its string into amountText; for example, amount 2500 gives
        // amountInput "250.0".
        amountText = (amount / 100.0).format(locale = Locale.US)
        thresholdText = (thresholdAmount / 100.0).format(locale = Locale.US)
        if (amountType == AmountOption.CUSTOM) amountInput = (amount / 10.0).toString()
        if (thresholdType == AmountOption.CUSTOM) thresholdInput = (thresholdAmount / 10.0).toString()
    }

    /**
     * Falls back to 0 when digitsOnly returns null or its result is not an Int, and 0 makes a
     * custom value invalid.
     */
    private val amountValue: Int
        get() = amountInput.digitsOnly()?.toIntOrNull() ?: 0

    private val thresholdValue: Int
        get() = thresholdInput.digitsOnly()?.toIntOrNull() ?: 0

    // Custom values are entered in cents and must lie between 10.00 and 999.99.
    private fun refreshValidity() {
        isAmountValid = if (amountType == AmountOption.CUSTOM) {
            // 10.0.pow(2) is 100, so an input of 2500 becomes 25.0 and passes, while 999 becomes
            // 9.99 and fails.
            val amount = amountValue / 10.0.pow(2)
            amount in 10.0..999.99
        } else true

        isThresholdValid = if (thresholdType == AmountOption.CUSTOM) {
            val threshold = thresholdValue / 10.0.pow(2)
            threshold in 10.0..999.99
        } else true

        // This reduces to: a disabled switch is always valid, and an enabled one needs both parts
        // valid; for example, enabled with an invalid custom threshold gives false, and switching
        // off then gives true.
        isValid = (isAmountValid && isThresholdValid && isAutoReloadEnabled) || !isAutoReloadEnabled
    }

    fun selectAmountType(type: AmountOption) {
        amountType = type
        // Clearing amountInput runs its setter after amountType already holds the new type, so
        // nothing is mirrored; the text then comes from the preset's cents. Choosing CUSTOM keeps
        // the previous amountText until the user types.
        if (type != AmountOption.CUSTOM) {
            amountInput = ""
            amountText = (type.cents / 100.0).format(locale = Locale.US)
        }
        refreshValidity()
    }

    /**
     * This follows the same steps as selectAmountType, for the threshold fields.
     */
    fun selectThresholdType(type: AmountOption) {
        thresholdType = type
        if (type != AmountOption.CUSTOM) {
            thresholdInput = ""
            thresholdText = (type.cents / 100.0).format(locale = Locale.US)
        }
        refreshValidity()
    }

    fun onSaveClick(view: View) {
        KeyboardHelper.INSTANCE.hideKeyboard(view)
        launch {
            this@AutoReloadViewModel.isLoading = true

            // Values are read from the text fields, not from the inputs, and are sent as 0 when
            // auto-reload is off.
            val selectedAmount = if (isAutoReloadEnabled) {
                amountText.digitsOnly()?.toIntOrNull() ?: 0
            } else 0

            val selectedThreshold = if (isAutoReloadEnabled) {
                thresholdText.digitsOnly()?.toIntOrNull() ?: 0
            } else 0

            // Without a current location, the save ends quietly: loading is cleared and neither
            // callback runs.
            val userLocation = userSingleton.currentUserLocation ?: run {
                this@AutoReloadViewModel.isLoading = false
                return@launch
            }

            // On success, loading is cleared before onSuccess runs; on error, the message is
            // passed on first and loading is cleared after.
            autoReloadRepository
                .modifyAutoRefill(
                    enabled = isAutoReloadEnabled,
                    amount = selectedAmount,
                    thresholdAmount = selectedThreshold,
                    location = userLocation,
                )
                .handle(
                    onSuccess = {
                        this@AutoReloadViewModel.isLoading = false
                        onSuccess?.invoke()
                    },
                    onError = {
                        onErrorCallback?.invoke(it.message)
                        this@AutoReloadViewModel.isLoading = false
                    },
                )
        }
    }

    /**
     * Both toggles only flip display state and affect neither validity nor saving.
     */
    fun toggleDetails() {
        isDetailsExpanded = !isDetailsExpanded
    }

    fun toggleThreshold() {
        isThresholdExpanded = !isThresholdExpanded
    }

    override fun describeContents(): Int = 0

    /**
     * Only the four constructor values are written, in the order createFromParcel reads them back.
     * Selections, inputs and expanded flags are rebuilt by init on restore.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (enabled) 1 else 0) // true = 1, false = 0
            writeInt(amount)
            writeInt(thresholdAmount)
            creditCardInfo.writeToParcel(parcel, 0)
        }
    }

    /**
     * Equality uses the same four constructor values, so two instances with the same initial
     * settings compare equal even after different edits.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) true else {
            other is AutoReloadViewModel &&
                    this.enabled == other.enabled &&
                    this.amount == other.amount &&
                    this.thresholdAmount == other.thresholdAmount &&
                    this.creditCardInfo == other.creditCardInfo
        }

    override fun hashCode(): Int {
        var result = if (enabled) 1 else 0
        // This is the usual multiply-by-31 combination: enabled true, amount 2500 and threshold
        // 1000 give 79461, and the card's hash is then folded in as 31 * 79461 plus that hash.
        result = 31 * result + amount
        result = 31 * result + thresholdAmount
        result = 31 * result + (creditCardInfo.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "AutoReloadViewModel(enabled=$enabled, amount=$amount, thresholdAmount=$thresholdAmount, creditCardInfo=$creditCardInfo)"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AutoReloadViewModel> {
            override fun createFromParcel(parcel: Parcel): AutoReloadViewModel {

                // Fields are read in the same order writeToParcel wrote them, with the card read
                // last from the same parcel position.
                return AutoReloadViewModel(
                    enabled = parcel.readInt() != 0, // false = 0, true = 1
                    amount = parcel.readInt(),
                    thresholdAmount = parcel.readInt(),
                    creditCardInfo = CreditCardInfo.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<AutoReloadViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
