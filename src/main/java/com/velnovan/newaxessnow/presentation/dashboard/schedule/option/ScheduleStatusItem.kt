package com.velnovan.newaxessnow.presentation.dashboard.schedule.option

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.automatedvalet.axessnow.BR

/**
 * The model of the confirmation dialog (dialog_confirmation): a title and two buttons with their
 * actions. The layout shows primaryText on its first button, which calls onSecondaryClick, and
 * secondaryText on the second one, which calls onPrimaryClick.
 */
class ScheduleStatusItem : BaseObservable(), Parcelable {

    @get:Bindable
    var title: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    @get:Bindable
    var primaryText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.primaryText)
        }

    @get:Bindable
    var secondaryText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.secondaryText)
        }

    var onPrimaryClick: (() -> Unit)? = null
    var onSecondaryClick: (() -> Unit)? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The texts are kept; the actions can't be parcelled.
        parcel.writeString(title)
        parcel.writeString(primaryText)
        parcel.writeString(secondaryText)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ScheduleStatusItem> {
        /**
         * Going through the setters fires property notifications, but nothing observes a freshly
         * built item yet.
         */
        override fun createFromParcel(parcel: Parcel) = ScheduleStatusItem().apply {
            title = parcel.readString()
            primaryText = parcel.readString()
            secondaryText = parcel.readString()
        }

        override fun newArray(size: Int): Array<ScheduleStatusItem?> = arrayOfNulls(size)
    }
}
