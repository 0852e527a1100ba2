package com.velnovan.newaxessnow.presentation.parkingPass

import java.util.Date

/** Which of a visitor's passes to show: all, those not ended yet, or the ended ones (the history). */
enum class ParkingPassFilter {
    ALL, UPCOMING, PAST;

    fun accepts(pass: ParkingPassItem, now: Date) = when (this) {
        ALL -> true
        UPCOMING -> pass.endDate.after(now)
        // A pass ending exactly now counts as past, so each pass is in exactly one of UPCOMING and
        // PAST.
        PAST -> !pass.endDate.after(now)
    }
}
