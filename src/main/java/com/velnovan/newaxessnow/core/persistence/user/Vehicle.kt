/*
 * Holds one vehicle record and flattens it into an Android Parcel so it can be passed between
 * components. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in that same order. A Parcel stores no field names, so the two methods must stay in
 * step. Strings rely on Parcel's own null handling.
 */
package com.velnovan.newaxessnow.core.persistence.user

import android.os.Parcel
import android.os.Parcelable

/**
 * Vehicle data
 */
data class Vehicle(
    val vehicleId: Int,
    val makerName: String?,
    val makerCode: String?,
    val modelName: String?,
    val colorName: String?,
    val colorCode: String?,
    val color: Int?,
    val licensePlate: String?,
    val licensePlateState: String?,
    val cardNumber: String?,
    val rfId: String?,
    val ticketNumber: String?,
    val vehicleIn: Boolean?,
    val canRequest: Boolean?,
    val cannotRequestReason: String?,
    val status: String?,
    /**
     * Nickname for vehicle
     */
    var nickname: String? = null
): Parcelable {

    // Nullable Int/Boolean values are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(vehicleId)
        parcel.writeString(makerName)
        parcel.writeString(makerCode)
        parcel.writeString(modelName)
        parcel.writeString(colorName)
        parcel.writeString(colorCode)
        // Color is written as a flag and then the value, for example 1 then 5 for color 5, or a
        // single 0 when null, so the reader takes a second int only after a nonzero flag.
        if (color != null) {
            parcel.writeInt(1)
            parcel.writeInt(color)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(licensePlate)
        parcel.writeString(licensePlateState)
        parcel.writeString(cardNumber)
        parcel.writeString(rfId)
        parcel.writeString(ticketNumber)
        if (vehicleIn != null) {
            parcel.writeInt(1)
            // A Boolean is stored as an int, with true as 1 and false as 0, so vehicleIn = false
            // writes 1 and then 0.
            parcel.writeInt(if (vehicleIn) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (canRequest != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (canRequest) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cannotRequestReason)
        parcel.writeString(status)
        // Nickname is written last, matching the last read argument; a new field needs the same
        // position in both methods.
        parcel.writeString(nickname)
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Vehicle> {
        override fun createFromParcel(parcel: Parcel): Vehicle {
            // Arguments are read positionally in constructor order, so each read must match the
            // write at the same position.
            return Vehicle(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) { parcel.readInt() } else { null },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) { parcel.readInt() != 0 } else { null },
                if (parcel.readInt() != 0) { parcel.readInt() != 0 } else { null },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Vehicle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vehicle> = Creator()
    }
}
