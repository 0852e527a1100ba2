/*
 * Plain holder for a visit's id, date and passes text.
 */
package com.velnovan.newaxessnow.domain.model.visitor

data class VisitParkingPass(
    val id: String,
    val date: String,
    val passes: String
)
