package com.velnovan.newaxessnow.presentation.dashboard.validation.sheet

import android.app.Application
import androidx.databinding.ObservableField
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import org.koin.core.component.inject

/**
 * The ticket sheet: the ticket's label, the actions the location's features offer, and the action
 * chosen (NONE while the sheet is closed without one).
 */
class TicketValidationViewModel(application: Application) : BaseViewModel(application) {

    enum class ValidationAction { VALIDATE, REQUEST, VALIDATE_AND_REQUEST, NONE }

    private val userSingleton: UserSingleton by inject()

    val ticketNumberLabel = ObservableField("")
    val requestNowEnabled = ObservableField(false)
    val validateEnabled = ObservableField(false)
    val validateAndRequestEnabled = ObservableField(false)

    /**
     * Only performAction changes it.
     */
    var action = ValidationAction.NONE
        private set

    /**
     * With no features at all, the else branch leaves only validation on.
     */
    init {
        val features = userSingleton.features
        if (features?.isValidationButtonVisibilityAvailable == true) {
            // Servers that know the per-button settings say which buttons show
            requestNowEnabled.set(features!!.isRequestNowButtonEnabled)
            validateEnabled.set(features.isValidateButtonEnabled)
            validateAndRequestEnabled.set(features.isValidateAndRequestNowButtonEnabled)
        } else {
            // Older servers: validation, plus the requests when the location takes them
            val requestEnabled = features?.isGuestValidationRequestEnabled == true
            requestNowEnabled.set(requestEnabled)
            validateEnabled.set(true)
            validateAndRequestEnabled.set(requestEnabled)
        }
    }

    fun setTicketNumber(ticketNumber: String) {
        ticketNumberLabel.set(getString(R.string.ticket_number_label, ticketNumber))
    }

    fun performAction(action: ValidationAction) {
        // Set before onFinish, because onFinish dismisses the sheet and onDismiss reads the
        // action.
        this.action = action
        onFinish?.invoke()
    }
}
