/*
 * A guest record that Android can pass through a Parcel, writing its three strings in field order.
 */
package com.velnovan.newaxessnow.domain.model.visitor

import android.os.Parcel
import android.os.Parcelable

data class ParkingPassGuest(
    val guestId: String,
    val name: String,
    val licensePlate: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guestId)
        parcel.writeString(name)
        parcel.writeString(licensePlate)
    }

    companion object CREATOR : Parcelable.Creator<ParkingPassGuest> {
        override fun createFromParcel(parcel: Parcel) =
            ParkingPassGuest(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<ParkingPassGuest>(size)
    }
}
