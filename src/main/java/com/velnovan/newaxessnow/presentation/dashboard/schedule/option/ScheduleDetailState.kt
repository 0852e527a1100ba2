package com.velnovan.newaxessnow.presentation.dashboard.schedule.option

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.automatedvalet.axessnow.BR

/**
 * The model of the recurrent-pickup options dialog (dialog_recurrent_schedule_options): a title,
 * the choice "this and all following pickups" (enabled) against "only this pickup", the confirm
 * button's action (onSaveClick) and the cancel button's (onCancelClick).
 */
class ScheduleDetailState : BaseObservable(), Parcelable {

    @get:Bindable
    var title: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    @get:Bindable
    @get:JvmName("isEnabled")
    var enabled = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.enabled)
        }

    var onSaveClick: (() -> Unit)? = null
    var onCancelClick: (() -> Unit)? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The title and choice are kept; the actions can't be parcelled.
        parcel.writeString(title)
        // The choice travels as 1 or 0; reading treats only 1 as enabled.
        parcel.writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ScheduleDetailState> {
        /**
         * A state rebuilt from a parcel has no onSaveClick or onCancelClick until they are set
         * again.
         */
        override fun createFromParcel(parcel: Parcel) = ScheduleDetailState().apply {
            title = parcel.readString()
            enabled = parcel.readInt() == 1
        }

        override fun newArray(size: Int): Array<ScheduleDetailState?> = arrayOfNulls(size)
    }
}
