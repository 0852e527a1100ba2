/*
 * Holds one stored card's identifiers, customer description, card type and last four digits, and
 * lets Android pass it between components through a Parcel. Reading mirrors writeToParcel field by
 * field.
 */
package com.velnovan.newaxessnow.domain.model.userRegistration

import android.os.Parcel
import android.os.Parcelable

data class CreditCardInfo(
    var id: String?,
    var type: String?,
    var customerId: String?,
    var customerDesc: String?,
    var ccType: CreditCardType?,
    var ccTypeDesc: String?,
    var ccLast4: String?
): Parcelable {
    /**
     * Fields must be read in exactly the order writeToParcel writes them, or every later field
     * shifts. A flag of 0 yields a null ccType without reading a string. Otherwise valueOf throws
     * if the stored name is not a CreditCardType constant.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() !=0) CreditCardType.valueOf(parcel.readString()!!) else null,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(customerId)
        parcel.writeString(customerDesc)
        // A presence flag precedes the card type name so that null can be restored
        if (ccType != null){
            parcel.writeInt(1)
            // The enum is stored by name, not ordinal, so reordering constants does not change
            // decoding.
            parcel.writeString(ccType!!.name)
        }else {
            parcel.writeInt(0)
        }
        parcel.writeString(ccTypeDesc)
        parcel.writeString(ccLast4)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through its CREATOR name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CreditCardInfo> {
        override fun createFromParcel(parcel: Parcel): CreditCardInfo {
            return CreditCardInfo(parcel)
        }

        override fun newArray(size: Int): Array<CreditCardInfo?> {
            return arrayOfNulls(size)
        }
    }

}
