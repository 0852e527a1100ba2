package com.velnovan.newaxessnow.domain.model.visitor

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Only the constructor properties are written to the Parcel.
 */
@Parcelize
data class ParkingPassGuest(
    val guestId: String,
    val name: String,
    val licensePlate: String
) : Parcelable
