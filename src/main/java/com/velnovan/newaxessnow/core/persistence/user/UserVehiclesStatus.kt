/*
 * Pairs a user's vehicle list with an optional parking pass, absent by default.
 */
package com.velnovan.newaxessnow.core.persistence.user

import com.velnovan.newaxessnow.core.service.responses.ParkerInfoResponse

data class UserVehiclesStatus(val vehicles: List<Vehicle>, val parkingPass: ParkerInfoResponse.ParkingPass? = null)
