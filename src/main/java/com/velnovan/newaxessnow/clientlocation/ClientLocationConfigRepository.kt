/*
 * Fetches per-location data from the API: an image of a given type, image metadata and
 * supplemental ticket info. Each request runs inside checkResponseValid, wrapped by safeCall, and
 * comes back as a Result of the response. The supplemental-info call also writes parts of its
 * response into the injected UserSingleton, so code reading those singleton fields sees the
 * settings of whichever location was last loaded through it.
 */
package com.velnovan.newaxessnow.clientlocation

import br.com.dalvovex.lib.beagle.result.Result
import br.com.dalvovex.lib.beagle.util.safeCall
import com.velnovan.newaxessnow.core.persistence.user.UserLocation
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.api.AxessNowRequests
import com.velnovan.newaxessnow.core.service.requests.ImageType
import com.velnovan.newaxessnow.core.service.responses.AvpmImageInfoResponse
import com.velnovan.newaxessnow.core.service.responses.AvpmImageResponse
import com.velnovan.newaxessnow.core.service.responses.TicketSupplementalInfoResponse
import com.velnovan.newaxessnow.util.checkResponseValid
import com.velnovan.newaxessnow.util.isTrue
import com.velnovan.newaxessnow.domain.model.userRegistration.Features
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ClientLocationConfigRepository(private val api: AxessNowRequests) : KoinComponent {

    /**
     * Injected lazily through Koin; only getLocationOptions writes to it here.
     */
    private val singleton: UserSingleton by inject()

    suspend fun getLocationImage(location: UserLocation, type: ImageType): Result<AvpmImageResponse> = safeCall {
        checkResponseValid { api.getAvpmImage(location, type) }
    }

    suspend fun getLocationImageInfo(location: UserLocation): Result<AvpmImageInfoResponse> = safeCall {
        checkResponseValid { api.getAvpmImageInfo(location) }
    }

    // Also stores the location's feature flags and server settings in the user singleton.
    suspend fun getLocationOptions(location: UserLocation): Result<TicketSupplementalInfoResponse> = safeCall {
        checkResponseValid {
            with(api.getTicketSupplementalInfo(location)) {
                // The two disable flags are negated, so disableMonthlyRequestNowFlag being true
                // gives isRequestNowEnabled false. checkServerVersion runs inside apply, before
                // the new Features object is assigned to the singleton.
                singleton.features = Features(
                    isRequestNowEnabled = appInfo?.disableMonthlyRequestNowFlag.isTrue().not(),
                    isRatingEnabled = appInfo?.enableSurveyPageFlag.isTrue(),
                    isPaymentEnabled = appInfo?.enableAcctCOFFlag.isTrue(),
                    isPaymentAddFundsEnabled = appInfo?.enableAcctPaymentAddFundFlag.isTrue(),
                    isPaymentAutoReloadEnabled = appInfo?.enableAcctPaymentAutoReloadFlag.isTrue(),
                    isPaymentHistoryEnabled = appInfo?.enableAcctPaymentReportFlag.isTrue(),
                    isAdditionalUsersEnabled = appInfo?.enableAcctUserFlag.isTrue(),
                    isGuestValidationEnabled = appInfo?.disableTicketValidationFlag.isTrue().not(),
                    isGuestValidationRequestEnabled = appInfo?.enableTicketRequestFlag.isTrue(),
                    isValidateButtonEnabled = appInfo?.enableTicketValidateButtonFlag.isTrue(),
                    isRequestNowButtonEnabled = appInfo?.enableTicketRequestNowButtonFlag.isTrue(),
                    isValidateAndRequestNowButtonEnabled = appInfo?.enableTicketValidateAndRequestNowButtonFlag.isTrue(),
                    isMonthlyTempTicketFlagEnabled = appInfo?.enableMonthlyTempTicketFlag.isTrue(),
                    isSelfParkingEnabled = appInfo?.enableSelfParkingModeFlag.isTrue(),
                    isVisitorParkingPassEnabled = appInfo?.enableParkingPassVisitorFlag.isTrue(),
                ).apply { checkServerVersion(systemInfo?.version) }
                // The safe-call chain stores null when systemInfo or its version is missing,
                // replacing any earlier value.
                singleton.serverVersion = systemInfo?.version?.desc
                singleton.passKey = systemInfo?.passKey
                singleton.parkingPassExpirationInMin = axessNowConfig?.parkingPassExpirationInMin
                // The gates list from the response is stored as it arrives.
                singleton.gates = gates
                // Returns the response itself, so the caller's Result holds the same object whose
                // fields were copied into the singleton.
                this
            }
        }
    }
}
