/*
 * Stores one row per user and location pair, holding profile, server connection, credential and
 * login-state fields, and lets Android pass that row between components as a Parcelable.
 * writeToParcel writes the fields in constructor order and createFromParcel reads them back
 * positionally in that same order, so the two must change together whenever a field is added,
 * removed or reordered.
 */
package com.velnovan.newaxessnow.core.persistence.user

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import java.util.Calendar

/**
 * Rows are keyed on the user and location pair, so a second insert with the same pair replaces the
 * first even when parkerId differs.
 */
@Entity(primaryKeys = ["userId", "locationId"])
data class UserLocation(
    val userId: String,
    val parkerId: String,
    val locationId: String,
    val locationName: String?,
    val parkerMemberId: String?,
    val operator: String,
    val firstName: String?,
    val lastName: String?,
    val userEmail: String?,
    val userPhone: String?,
    val loggedIn: Boolean,
    val serverAddress: String?,
    val port: Int?,
    val operation: String?,
    val locationUserId: String?,
    val locationUserPwd: String?,
    val userPassword32: String?,
    val userPassword64: String?,
    val login: String?,
    val lastLoginTime: Long = Calendar.getInstance().timeInMillis,
    val tempPwd: Boolean?,
    val userIsMaster: Boolean?,
    var crocCode: String?
    ) : Parcelable {

    /**
     * writeString accepts null, so nullable String fields are written directly; userId, parkerId,
     * locationId and operator are non-null and are read back with !!.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(parkerId)
        parcel.writeString(locationId)
        parcel.writeString(locationName)
        parcel.writeString(parkerMemberId)
        parcel.writeString(operator)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(userEmail)
        parcel.writeString(userPhone)
        // Stored as 1 or 0; the reader maps any nonzero int to true.
        parcel.writeInt(if (loggedIn) 1 else 0)
        parcel.writeString(serverAddress)
        // Nullable values are preceded by a presence flag
        if (port != null) {
            // For port 8080 this writes 1 then 8080; a null port writes only 0, and the reader
            // then skips the second read.
            parcel.writeInt(1)
            parcel.writeInt(port)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(operation)
        parcel.writeString(locationUserId)
        parcel.writeString(locationUserPwd)
        parcel.writeString(userPassword32)
        parcel.writeString(userPassword64)
        parcel.writeString(login)
        // Written explicitly so the rebuilt object keeps this time instead of the default taken
        // when it is constructed.
        parcel.writeLong(lastLoginTime)
        // true writes 1,1, false writes 1,0 and null writes just 0, keeping a three-state value.
        if (tempPwd != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (tempPwd) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (userIsMaster != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (userIsMaster) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // Last value written; a new field appended here must also be read last in
        // createFromParcel.
        parcel.writeString(crocCode)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserLocation> {
        override fun createFromParcel(parcel: Parcel): UserLocation {
            // Arguments are positional and follow the write sequence exactly; a skipped or swapped
            // read shifts every later value.
            return UserLocation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserLocation?> {
            return arrayOfNulls(size)
        }
    }
}
