/*
 * Holds one scheduled vehicle pickup so that Android can pass it between components as a
 * Parcelable. writeToParcel writes the fields in declaration order. The Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same order, so both sides must
 * change together.
 */
package com.velnovan.newaxessnow.domain.model.userVehicle

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class PickupSchedule (
    val parkerId: String,
    val userId: String,
    val vehicleId: Int,
    val pickupId: Int,
    val pickupDate: Date?,
    val etaInMinutes: Int?,
    val statusCode: String?,
    val statusDescription: String?,
    val details: String?,
    var scheduleRecurrenceId: String?,
    var logType: String? = null
) : Parcelable {
    /**
     * Each read must match the type and position of its write. The !! on the first two strings
     * relies on parkerId and userId being non-null when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkerId)
        parcel.writeString(userId)
        parcel.writeInt(vehicleId)
        parcel.writeInt(pickupId)
        parcel.writeSerializable(pickupDate)
        // Presence flag followed by the value, only when the value is set
        if (etaInMinutes != null) {
            parcel.writeInt(1)
            parcel.writeInt(etaInMinutes)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(statusCode)
        parcel.writeString(statusDescription)
        parcel.writeString(details)
        parcel.writeString(scheduleRecurrenceId)
        parcel.writeString(logType)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupSchedule> {
        override fun createFromParcel(parcel: Parcel): PickupSchedule {
            return PickupSchedule(parcel)
        }

        override fun newArray(size: Int): Array<PickupSchedule?> {
            return arrayOfNulls(size)
        }
    }

}
