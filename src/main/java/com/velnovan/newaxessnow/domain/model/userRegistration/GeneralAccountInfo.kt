package com.velnovan.newaxessnow.domain.model.userRegistration

import com.velnovan.newaxessnow.core.persistence.user.AllowanceInfo
import com.velnovan.newaxessnow.core.persistence.user.Vehicle

/**
 * This class stores the general parker information gathered from the user account
 */
data class GeneralAccountInfo(
    var fullName: String?,
    var parkerId: String?,
    var parkerMemberId: String?,
    var parkerClassId: String?,
    var parkerClassName: String?,
    var parkerVehicles: MutableList<Vehicle>?,
    var allowanceInfo: AllowanceInfo?,
    var balance: Double?,
    var outstandingAmt: Int?,
    var creditCardInfo: CreditCardInfo?,
    var autoRefillFlag: Boolean?,
    var autoRefillThresholdAmt: Int?,
    var autoRefillAmt: Int?
)
