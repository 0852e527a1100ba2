/*
 * Takes card fields bound through data binding, validates them when save is clicked, and then
 * either sends the card to the registration repository for the current user location or, in saving
 * mode, hands back a summary through saveEvent. Each property setter notifies its binding id so
 * the layout stays in sync. Failures reach the host through onError, so that callback must be
 * assigned before onSaveClick runs.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add

import android.app.Application
import android.view.View
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.base.SingleLiveEvent
import br.com.dalvovex.lib.beagle.extensions.handle
import com.automatedvalet.axessnow.BR
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.util.detectCardType
import com.velnovan.newaxessnow.util.isValidExpiryDate
import com.velnovan.newaxessnow.util.isValidSecurityCode
import com.velnovan.newaxessnow.util.normalizeCreditCard
import com.velnovan.newaxessnow.core.persistence.user.UserLocation
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.core.service.responses.EmptyResponse
import com.velnovan.newaxessnow.domain.model.userRegistration.CreditCardType
import com.velnovan.newaxessnow.fragment.adapter.KeyboardHelper
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class AddCreditCardViewModel(application: Application) : BaseViewModel(application) {

    private val userSingleton: UserSingleton by inject()

    private val paymentService: UserRegistrationRepository by inject()

    /**
     * Lateinit, so calling it before the host assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onError: (errorMessage: String) -> Unit

    /**
     * Fires only in saving mode, carrying the validated fields with the reordered expiry.
     */
    val saveEvent = SingleLiveEvent<CreditCardSummary>()

    // When set, the card is handed back through saveEvent instead of being sent to the service
    var isSaving: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.saving)
        }

    var cardNumber: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.cardNumber)
        }

    var name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    var expDate: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.expDate)
        }

    var cvv: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.cvv)
        }

    fun onSaveClick(view: View) {
        KeyboardHelper.INSTANCE.hideKeyboard(view)
        // validation
        val cardType = cardNumber.detectCardType()
        // Checks run in this order: card type, then security code, then expiry date. Only the
        // first failure is reported, and nothing is sent or emitted after it.
        if (cardType == null) {
            onError(getString(R.string.credit_card_format_not_supported))
        } else if (!cvv.isValidSecurityCode()) {
            onError(getString(R.string.credit_card_invalid_security_code))
        } else if (!expDate.isValidExpiryDate()) {
            onError(getString(R.string.credit_card_invalid_expiration_code))
        } else {
            // Relies on the validated date containing a slash; the two parts are swapped and
            // joined, so "12/27" becomes "2712".
            val expDateElements = expDate.split("/")
            val formattedExpDate = expDateElements[1] + expDateElements[0]
            if (!isSaving) {
                // call services
                setLoading(true)
                // Loading is switched on before the coroutine starts, and every path inside it
                // switches loading off again.
                launch {
                    // With no current user location, the coroutine clears the loading state and
                    // ends without a request.
                    val userLocation: UserLocation = userSingleton.currentUserLocation ?: run {
                        setLoading(false)
                        return@launch
                    }
                    // The card number is normalized before it is sent. The summary built in saving
                    // mode keeps the raw input instead.
                    val result = paymentService.addCreditCard(
                        paymentMethod = cardType.value,
                        cardNumber = cardNumber.normalizeCreditCard(),
                        expiry = formattedExpDate,
                        securityCode = cvv,
                        passKey = userSingleton.passKey ?: "",
                        location = userLocation
                    )
                    // Both the success and the failure handlers clear loading first. A failure
                    // passes the error's message to onError.
                    result.handle({ _: EmptyResponse ->
                        setLoading(false)
                        // onFinish is optional; when it is unset a successful save only clears
                        // the loading state.
                        onFinish?.invoke()
                    }, { error ->
                        setLoading(false)
                        onError(error.message)
                    })
                }
            } else {
                // returns creditCard
                val creditCardSummary = CreditCardSummary(
                    name,
                    cardNumber,
                    formattedExpDate,
                    cardType as CreditCardType,
                    cvv
                )
                // Assigning the value delivers this summary to the observer of saveEvent.
                saveEvent.value = creditCardSummary
            }
        }
    }
}
