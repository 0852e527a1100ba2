/*
 * Parcelable support for UserInfo: writeToParcel writes all sixteen constructor values in
 * constructor order, and CREATOR rebuilds an instance by reading them back in that same order.
 */
package com.velnovan.newaxessnow.domain.model.userRegistration

import android.os.Parcel
import android.os.Parcelable

/**
 * One user of a parker account (the master or an additional user), as the server lists it and as
 * the add/edit screens send it back. Passed between screens in a Parcel.
 */
data class UserInfo(
    val userId: String?,
    val vaultId: String,
    val password32: String?,
    val password64: String?,
    val login: String?,
    val statusCode: String?,
    val statusDescription: String?,
    val fullName: String?,
    var firstName: String?,
    val middleName: String?,
    var lastName: String?,
    var email: String?,
    var phone: String?,
    val tempPassword: Boolean?,
    val token: String?,
    var isMaster: Boolean
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel call for call; a field added, removed or moved
     * on one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(vaultId)
        parcel.writeString(password32)
        parcel.writeString(password64)
        parcel.writeString(login)
        parcel.writeString(statusCode)
        parcel.writeString(statusDescription)
        parcel.writeString(fullName)
        parcel.writeString(firstName)
        parcel.writeString(middleName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(phone)
        // writeValue stores a type tag, so a null tempPassword comes back as null.
        parcel.writeValue(tempPassword)
        parcel.writeString(token)
        // isMaster goes out as 1 or 0 and comes back as true for any non-zero int.
        parcel.writeInt(if (isMaster) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        /**
         * vaultId is asserted non-null with !!, so a parcel holding null in that slot throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = UserInfo(
            parcel.readString(), parcel.readString()!!, parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readString(), parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<UserInfo>(size)
    }
}
