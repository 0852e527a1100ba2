/*
 * Looks up a location through the injected api, by key or by location id, and returns a Result of
 * LocationResponse each time; the api call runs inside checkResponseValid, which itself runs
 * inside safeCall.
 */
package com.velnovan.newaxessnow.repository.locationmapping

import br.com.dalvovex.lib.beagle.result.Result
import br.com.dalvovex.lib.beagle.util.safeCall
import com.velnovan.newaxessnow.api.AxessNowRequests
import com.velnovan.newaxessnow.core.service.requests.LocationRequest
import com.velnovan.newaxessnow.core.service.requests.LocationRequestByLocationId
import com.velnovan.newaxessnow.core.service.responses.LocationResponse
import com.velnovan.newaxessnow.util.checkResponseValid

class LocationMappingRepository(private val api: AxessNowRequests) {

    suspend fun getLocation(key: String): Result<LocationResponse> = safeCall {
        checkResponseValid {
            api.getLocation(LocationRequest(key))
        }
    }

    /**
     * Follows the same chain as getLocation, but the key goes into a LocationRequestByLocationId
     * and is sent through getLocationById.
     */
    suspend fun getLocationByLocationId(key: String): Result<LocationResponse> = safeCall {
        checkResponseValid {
            api.getLocationById(LocationRequestByLocationId(key))
        }
    }
}
