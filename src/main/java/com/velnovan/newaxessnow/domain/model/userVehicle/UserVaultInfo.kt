/*
 * Carries a user's id, name and contact strings between Android components as a Parcelable. All
 * five fields may be null.
 */
package com.velnovan.newaxessnow.domain.model.userVehicle

import android.os.Parcel
import android.os.Parcelable

data class UserVaultInfo(
    val id: String?,
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val email: String?
): Parcelable {

    /**
     * Reads the five strings in the order writeToParcel writes them. Changing the order on only
     * one side would silently shift values into the wrong fields, for example phone into email.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserVaultInfo> {
        override fun createFromParcel(parcel: Parcel): UserVaultInfo {
            return UserVaultInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserVaultInfo?> {
            return arrayOfNulls(size)
        }
    }
}
