/*
 * Holds an allowance of one type for the period between two dates, with allowed, current and
 * available counts and amounts, plus allowed and available spots.
 */
package com.velnovan.newaxessnow.core.persistence.user

import java.util.Date

data class AllowanceInfo (
        val type: AllowanceType,
        val periodStartDate: Date,
        val periodEndDate: Date,
        val allowedCount: Int,
        val currentCount: Int,
        val currentAmt: Double,
        val availableAmt: Double,
        val allowedAmt: Double,
        val availableCount: Int,
        val availableSpots: Int,
        val allowedSpots: Int
)
