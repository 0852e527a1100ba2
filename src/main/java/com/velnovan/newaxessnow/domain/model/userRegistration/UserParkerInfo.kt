package com.velnovan.newaxessnow.domain.model.userRegistration

import com.velnovan.newaxessnow.core.persistence.user.Vehicle

/**
 * A parker account as the server describes it, with its vehicles and its users.
 */
data class UserParkerInfo(
    val status: String?,
    val parkerId: String?,
    val parkerMemberId: String?,
    val statusCode: String?,
    val statusDescription: String?,
    val parkerClassId: String?,
    val parkerClassName: String?,
    val firsName: String?,
    val lastNames: String?,
    val fullName: String?,
    val lastName: String?,
    val company: String?,
    val address: String?,
    val vip: Boolean?,
    val taxType: String?,
    val initialGracePeriod: String?,
    val takeOver: Boolean?,
    val vehicles: List<Vehicle>?,
    val users: List<UserInfo>?
)
