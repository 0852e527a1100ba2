/*
 * Card model whose displayed texts are computed from the vehicle and contact fields on every read.
 * Only the four constructor values are parcelled; everything else is derived again after
 * unparcelling.
 */
package com.velnovan.newaxessnow.presentation.dashboard.main.ticket

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.velnovan.newaxessnow.core.persistence.user.Vehicle

/**
 * The model of a vehicle's QR card (bottom_sheet_vehicle_qr_code): the vehicle's card code as a QR
 * code and as text, the account holder's name and contacts, and the vehicle's details.
 */
class AccountTicketItem(
    val accountName: String,
    val phone: String?,
    val email: String?,
    val vehicle: Vehicle
) : BaseObservable(), Parcelable {

    /**
     * Falls back when the nickname is null or empty: maker "Ford" with a null model gives "Ford",
     * and both null give an empty title.
     */
    val titleText: String
        get() = vehicle.nickname?.takeIf { it.isNotEmpty() }
            ?: listOfNotNull(vehicle.makerName, vehicle.modelName).joinToString(" ")

    val plateAndState: String
        get() = listOfNotNull(vehicle.licensePlate, vehicle.licensePlateState).joinToString(" ")

    /** The QR code's content; null hides the code. */
    val numberText: String?
        get() = vehicle.cardNumber?.takeIf { it.isNotEmpty() }

    val hasCardCode: Boolean
        get() = numberText != null

    /**
     * Filled once from numberText when the item is built; empty when there is no card code.
     */
    val displayText = ObservableField<String>(numberText.orEmpty())

    /**
     * Empty strings are dropped as well as nulls: phone "555" with email "" gives just "555".
     */
    val extraInfo: String
        get() = listOfNotNull(phone, email).filter { it.isNotEmpty() }.joinToString("\n")

    val hasExtraInfo: Boolean
        get() = extraInfo.isNotEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountName)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeParcelable(vehicle, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AccountTicketItem> {
        /**
         * A null account name reads back as empty; the vehicle is asserted non-null.
         */
        override fun createFromParcel(parcel: Parcel) = AccountTicketItem(
            parcel.readString().orEmpty(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(Vehicle::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<AccountTicketItem?> = arrayOfNulls(size)
    }
}
