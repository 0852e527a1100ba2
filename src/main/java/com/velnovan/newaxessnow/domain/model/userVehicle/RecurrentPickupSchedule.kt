/*
 * Holds one recurring pickup entry for a vehicle, with optional per-weekday flags, and passes it
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order.
 * The Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * must change together. Nullable numbers and flags are each preceded by a presence int.
 */
package com.velnovan.newaxessnow.domain.model.userVehicle

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class RecurrentPickupSchedule (
    val parkerId: String,
    val userId: String,
    val vehicleId: Int,
    val scheduleId: Int,
    val recurrenceId: Int,
    val pickupDate: Date,
    val etaInMinutes: Int?,
    val statusCode: String?,
    val statusDescription: String?,
    val details: String?,
    var sundayFlag: Boolean? = null,
    var mondayFlag: Boolean? = null,
    var tuesdayFlag: Boolean? = null,
    var wednesdayFlag: Boolean? = null,
    var thursdayFlag: Boolean? = null,
    var fridayFlag: Boolean? = null,
    var saturdayFlag: Boolean? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them. parkerId and userId are forced
     * non-null with !!, so a parcel holding null there throws. For each nullable value, a presence
     * marker of 0 gives null and no value is read after it. Otherwise the next int is the value,
     * and for day flags any nonzero int means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readSerializable() as Date,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {
    }

    /**
     * A nullable value takes one int when null and two when set. For example, mondayFlag = false
     * writes 1 then 0, while mondayFlag = null writes only 0, and the constructor then moves
     * straight on to tuesdayFlag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkerId)
        parcel.writeString(userId)
        parcel.writeInt(vehicleId)
        parcel.writeInt(scheduleId)
        parcel.writeInt(recurrenceId)
        // The Date goes through Java serialization, matching readSerializable in the constructor.
        parcel.writeSerializable(pickupDate)
        etaInMinutes?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: parcel.writeInt(0)
        parcel.writeString(statusCode)
        parcel.writeString(statusDescription)
        parcel.writeString(details)
        sundayFlag?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?: parcel.writeInt(0)
        mondayFlag?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?: parcel.writeInt(0)
        tuesdayFlag?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?: parcel.writeInt(0)
        wednesdayFlag?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?: parcel.writeInt(0)
        thursdayFlag?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?: parcel.writeInt(0)
        fridayFlag?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?: parcel.writeInt(0)
        saturdayFlag?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, as Android requires for Parcelable types. newArray supplies
     * null-filled arrays for typed array reads.
     */
    companion object CREATOR : Parcelable.Creator<RecurrentPickupSchedule> {
        override fun createFromParcel(parcel: Parcel): RecurrentPickupSchedule {
            return RecurrentPickupSchedule(parcel)
        }

        override fun newArray(size: Int): Array<RecurrentPickupSchedule?> {
            return arrayOfNulls(size)
        }
    }
}
