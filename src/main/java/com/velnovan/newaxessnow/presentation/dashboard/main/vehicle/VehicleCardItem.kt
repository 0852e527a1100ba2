package com.velnovan.newaxessnow.presentation.dashboard.main.vehicle

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.automatedvalet.axessnow.BR
import com.velnovan.newaxessnow.core.persistence.user.Vehicle
import java.util.Locale

/**
 * The model of a vehicle's pickup card (dialog_pickup_schedule): inFlag shows the request-now
 * button, outFlag hides the status row. onInClick schedules a pickup, onOutClick requests the
 * vehicle now.
 */
class VehicleCardItem(val vehicle: Vehicle, inFlag: Boolean, val outFlag: Boolean) :
    BaseObservable(), Parcelable {

    /**
     * inFlag is observable, so the request-now button follows its changes; outFlag is fixed at
     * construction.
     */
    @get:Bindable
    var inFlag: Boolean = inFlag
        set(value) {
            field = value
            notifyPropertyChanged(BR.inFlag)
        }

    /** The maker's drawable name, as the vehicle rows name it: "ic_" + maker code. */
    val logoByMakerName: String
        get() = "ic_${vehicle.makerCode?.toLowerCase(Locale.getDefault()) ?: ""}"

    var onInClick: (() -> Unit)? = null
    var onOutClick: (() -> Unit)? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The actions can't be parcelled.
        parcel.writeParcelable(vehicle, flags)
        // The flags travel as 1 or 0, inFlag before outFlag, the order createFromParcel reads
        // them.
        parcel.writeInt(if (inFlag) 1 else 0)
        parcel.writeInt(if (outFlag) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VehicleCardItem> {
        /**
         * A card rebuilt from a parcel has no onInClick or onOutClick until they are set again.
         */
        override fun createFromParcel(parcel: Parcel) = VehicleCardItem(
            parcel.readParcelable(Vehicle::class.java.classLoader)!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<VehicleCardItem?> = arrayOfNulls(size)
    }
}
