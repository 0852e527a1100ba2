/*
 * Holds one validation record with display helpers: the timestamp is formatted as a month/day/year
 * date, the status picks a color resource, and onRequest forwards to an assigned callback.
 */
package com.velnovan.newaxessnow.domain.model.validation

import br.com.dalvovex.lib.beagle.extensions.formatDate
import com.automatedvalet.axessnow.R
import java.util.Date

data class ValidationRegister(
    val datetime: Long,
    val ticketNumber: String,
    val status: TicketStatus,
) {
    fun formatDateTime(): String = Date(datetime).formatDate("MM/dd/yyyy")

    val backgroundColorByStatus: Int get() = when(status) {
        TicketStatus.VALIDATED -> R.color.blue_light
        TicketStatus.REQUESTED -> R.color.green
    }

    lateinit var onRequest: () -> Unit

    fun onRequest() {
        onRequest.invoke()
    }
}
