/*
 * Pairs a vehicle with an optional schedule date, user info and log type in one immutable record.
 */
package com.velnovan.newaxessnow.domain.model.userVehicle

import com.velnovan.newaxessnow.core.persistence.user.Vehicle

import java.util.Date

data class PickupHistory (
    val scheduleDate : Date?,
    val vehicle : Vehicle,
    val user : UserVaultInfo? = null,
    val logType : String?
)
