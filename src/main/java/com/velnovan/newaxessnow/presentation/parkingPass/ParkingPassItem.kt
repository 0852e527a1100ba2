package com.velnovan.newaxessnow.presentation.parkingPass

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.velnovan.newaxessnow.domain.model.userVehicle.VehicleViewHolder.Companion.DF_DAY_PICKUP
import com.velnovan.newaxessnow.domain.model.userVehicle.VehicleViewHolder.Companion.DF_HOUR_PICKUP
import com.velnovan.newaxessnow.util.DateFormatUtils.formatDate
import java.util.Date
import java.util.Locale

/**
 * A visitor's parking pass as the pass screens show it: the visitor, the arrival window
 * (startDate to endDate), the voucher that opens the gates and, once the visitor is in, the ticket.
 */
class ParkingPassItem(
    val parkerName: String,
    val licensePlate: String,
    val id: String,
    val externalId: String,
    val startDate: Date,
    val endDate: Date,
    val hours: Int,
    val voucher: String?,
    val ticket: String?,
    val remainingPasses: Int,
    val otpUsed: Boolean,
    val description: String? = null
) : BaseObservable(), Parcelable {

    /** A used pass (the visitor is in) has no arrival window left, only its end. */
    val isOpenEnded get() = otpUsed

    /**
     * Locale.US keeps lowercasing the same on every device locale, e.g. "PM" becomes "pm". A null
     * format gives "".
     */
    val pickupHour get() = formatDate(startDate, DF_HOUR_PICKUP).orEmpty().lowercase(Locale.US)

    val pickupDay get() = formatDate(startDate, DF_DAY_PICKUP).orEmpty()

    override fun describeContents() = 0

    /**
     * Writes must keep the exact order of the reads in createFromParcel. A new field goes at the
     * same place in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkerName)
        parcel.writeString(licensePlate)
        parcel.writeString(id)
        parcel.writeString(externalId)
        // Dates travel as epoch milliseconds.
        parcel.writeLong(startDate.time)
        parcel.writeLong(endDate.time)
        parcel.writeInt(hours)
        parcel.writeString(voucher)
        parcel.writeString(ticket)
        parcel.writeInt(remainingPasses)
        // The boolean travels as an int, 1 or 0, and is read back as != 0.
        parcel.writeInt(if (otpUsed) 1 else 0)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<ParkingPassItem> {
        /**
         * The first four strings are never written as null, since the constructor requires them,
         * so these reads do not throw.
         */
        override fun createFromParcel(parcel: Parcel) = ParkingPassItem(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            Date(parcel.readLong()), Date(parcel.readLong()), parcel.readInt(), parcel.readString(),
            parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ParkingPassItem>(size)
    }
}
