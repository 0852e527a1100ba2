/*
 * Holds a user's feature flags, most fixed at construction plus six nullable mutable ones.
 * checkServerVersion sets four of the nullable flags by testing the server's dotted version
 * against a threshold for each flag with isAtLeast. Those four stay null until checkServerVersion
 * runs, and a null version turns them all false.
 */
package com.velnovan.newaxessnow.domain.model.userRegistration

import com.velnovan.newaxessnow.core.service.responses.TicketSupplementalInfoResponse
import com.velnovan.newaxessnow.util.compareNumbersOrText

data class Features(
    val isRequestNowEnabled: Boolean,
    val isRatingEnabled: Boolean,
    val isPaymentEnabled: Boolean,
    val isPaymentAddFundsEnabled: Boolean,
    val isPaymentAutoReloadEnabled: Boolean,
    val isPaymentHistoryEnabled: Boolean,
    val isAdditionalUsersEnabled: Boolean,
    val isGuestValidationEnabled: Boolean,
    val isGuestValidationRequestEnabled: Boolean,
    val isMonthlyTempTicketFlagEnabled: Boolean,
    var isValidationButtonVisibilityAvailable: Boolean? = null,
    val isValidateButtonEnabled: Boolean,
    val isRequestNowButtonEnabled: Boolean,
    val isValidateAndRequestNowButtonEnabled: Boolean,
    var isClientLogoEnabled: Boolean? = null,
    var isUserPhotosEnabled: Boolean? = null,
    var isTermsEnabled: Boolean? = null,
    var isSelfParkingEnabled: Boolean? = null,
    var isVisitorParkingPassEnabled: Boolean? = null,
) {
    fun checkServerVersion(version: TicketSupplementalInfoResponse.SystemInfo.Version?){
        version?.let {
            // Versions are compared part by part, numerically where both parts are numbers
            val value = "${it.major}.${it.minor}.${it.build}.${it.supp}"
            // Each flag is true when the version is at or after its threshold, e.g.
            // "4.3.h.0" passes "4.3.g.3" because 'h' sorts after 'g'.
            isClientLogoEnabled = isAtLeast(value, "4.3.g.3")
            isUserPhotosEnabled = isAtLeast(value, "4.3.h.1")
            isTermsEnabled = isAtLeast(value, "4.3.j.5")
            isValidationButtonVisibilityAvailable = isAtLeast(value, "4.4.o.4")
        } ?: run {
            // Without a version, the gated features are switched off rather than left null.
            isClientLogoEnabled = false
            isUserPhotosEnabled = false
            isTermsEnabled = false
            isValidationButtonVisibilityAvailable = false
        }
    }

    /**
     * Walks the threshold's parts in order, comparing each to the same-position part of value and
     * treating a missing part as an empty string; parts of value beyond the threshold's length are
     * ignored.
     */
    private fun isAtLeast(value: String, threshold: String): Boolean {
        val parts = value.split(".")
        threshold.split(".").forEachIndexed { i, limit ->
            val c = compareNumbersOrText(parts.getOrElse(i) { "" }, limit)
            // The first unequal part decides, e.g. "4.4.a.0" against "4.4.o.4" is settled at index
            // 2.
            if (c != 0) return c > 0
        }
        // Every part matched, so a version equal to its threshold counts as reaching it.
        return true
    }
}
