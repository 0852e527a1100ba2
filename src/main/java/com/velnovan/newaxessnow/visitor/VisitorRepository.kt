/*
 * Exposes the visitor and parking-pass operations of AxessNowRequests as suspend functions that
 * each return a Result. Every method forwards its arguments unchanged, in the same order, to the
 * api method of the same name, always including the caller's UserLocation. The repository keeps no
 * state beyond the api reference, and nothing here enforces an order between calls.
 */
package com.velnovan.newaxessnow.visitor

import br.com.dalvovex.lib.beagle.util.safeCall
import br.com.dalvovex.lib.beagle.result.Result
import com.velnovan.newaxessnow.api.AxessNowRequests
import com.velnovan.newaxessnow.coroutines.CoroutineScopeHolder
import com.velnovan.newaxessnow.core.persistence.user.UserLocation
import com.velnovan.newaxessnow.core.service.responses.CreateVisitResponse
import com.velnovan.newaxessnow.core.service.responses.EmptyResponse
import com.velnovan.newaxessnow.core.service.responses.ExtendParkingPassResponse
import com.velnovan.newaxessnow.core.service.responses.ParkingPassImageResponse
import com.velnovan.newaxessnow.util.checkResponseValid
import java.util.Date

/**
 * Each method wraps one api call in checkResponseValid inside safeCall, so callers get a
 * Result rather than a thrown exception; keep that nesting when adding calls.
 */
class VisitorRepository(private val api: AxessNowRequests) : CoroutineScopeHolder() {
    /**
     * The return type is not declared, so it is inferred from safeCall and
     * api.getParkingPassImage; changing the api method's response type silently changes this
     * function's signature for every caller.
     */
    suspend fun getParkingPassImage(passId: String, location: UserLocation) = safeCall {
        checkResponseValid {
            api.getParkingPassImage(passId, location)
        }
    }

    suspend fun cancelParkingPass(parkingPassId: String, location: UserLocation): Result<EmptyResponse> = safeCall {
        checkResponseValid {
            api.cancelParkingPass(parkingPassId, location)
        }
    }

    suspend fun extendParkingPass(parkingPassId: String, endDate: Date, location: UserLocation): Result<ExtendParkingPassResponse> = safeCall {
        checkResponseValid {
            api.extendParkingPass(parkingPassId, endDate, location)
        }
    }

    /**
     * guestName and endDate are nullable and are passed through as null when absent, while
     * guestEmail, visitorPhone and startDate are required; nothing here checks that endDate falls
     * after startDate.
     */
    suspend fun createParkingPass(
        guestName: String?,
        guestEmail: String,
        visitorPhone: String,
        startDate: Date,
        endDate: Date?,
        location: UserLocation
    ): Result<CreateVisitResponse> = safeCall {
        checkResponseValid {
            api.createParkingPass(guestName, guestEmail, visitorPhone, startDate, endDate, location)
        }
    }

    suspend fun updateParkingPass(parkingPassId: String, guestPhone: String, guestName: String, location: UserLocation): Result<EmptyResponse> = safeCall {
        checkResponseValid {
            api.updateParkingPass(parkingPassId, guestPhone, guestName, location)
        }
    }

    /**
     * This mirrors updateParkingPass but addresses a guest by guestId instead of a pass; both send
     * the phone before the name.
     */
    suspend fun updateGuest(guestId: String, guestPhone: String, guestName: String, location: UserLocation): Result<EmptyResponse> = safeCall {
        checkResponseValid {
            api.updateGuest(guestId, guestPhone, guestName, location)
        }
    }

    /**
     * The lane and the pass's voucher and the location are forwarded as given; nothing here checks
     * that the gate belongs to the pass.
     */
    suspend fun openGate(laneId: String, voucher: String, location: UserLocation): Result<EmptyResponse> = safeCall {
        checkResponseValid {
            api.openGate(laneId, voucher, location)
        }
    }
}
