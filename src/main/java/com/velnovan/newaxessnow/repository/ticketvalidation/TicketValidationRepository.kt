/*
 * Runs three ticket operations against the injected api: looking up, requesting and validating a
 * ticket. Each takes a ticket string and a UserLocation and returns a Result of
 * TicketValidationResponse. Every call follows one pattern: the api call runs inside
 * checkResponseValid, and that block runs inside safeCall.
 */
package com.velnovan.newaxessnow.repository.ticketvalidation

import br.com.dalvovex.lib.beagle.result.Result
import br.com.dalvovex.lib.beagle.util.safeCall
import com.velnovan.newaxessnow.core.persistence.user.UserLocation
import com.velnovan.newaxessnow.api.AxessNowRequests
import com.velnovan.newaxessnow.core.service.responses.TicketValidationResponse
import com.velnovan.newaxessnow.util.checkResponseValid

class TicketValidationRepository(private val api: AxessNowRequests) {

    suspend fun getTicketInfo(ticket: String, location: UserLocation): Result<TicketValidationResponse> = safeCall {
        checkResponseValid {
            api.getTicketInfo(ticket, location)
        }
    }

    suspend fun requestTicket(ticketNumber: String, userLocation: UserLocation): Result<TicketValidationResponse> = safeCall {
        checkResponseValid {
            api.requestTicket(ticketNumber, userLocation)
        }
    }

    /**
     * Delegates to the api's validateTicketWithAxessNow, which has a different name from this
     * method, passing the ticket number and location unchanged.
     */
    suspend fun validateTicket(ticketNumber: String, userLocation: UserLocation): Result<TicketValidationResponse> = safeCall {
        checkResponseValid {
            api.validateTicketWithAxessNow(ticketNumber, userLocation)
        }
    }
}
