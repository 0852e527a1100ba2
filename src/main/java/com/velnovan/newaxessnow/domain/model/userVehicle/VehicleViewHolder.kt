/*
 * Wraps a stored vehicle and its optional pickup schedule as an observable data-binding model,
 * where each bindable setter calls notifyPropertyChanged so bound views refresh. Status is parsed
 * from the raw vehicle status at construction and by updateStatus, and getters derive a color, a
 * logo name and pickup texts from it.
 */
package com.velnovan.newaxessnow.domain.model.userVehicle

import android.text.format.DateUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.automatedvalet.axessnow.BR
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.core.persistence.user.Vehicle
import com.velnovan.newaxessnow.domain.model.userVehicle.VehicleStatus.Status
import com.velnovan.newaxessnow.util.DateFormatUtils
import com.velnovan.newaxessnow.util.DateFormatUtils.formatDate
import java.util.Locale

open class VehicleViewHolder(
    @Bindable var vehicle: Vehicle,
    val schedule: PickupSchedule?
) : BaseObservable() {

    @Bindable
    var status: Status = VehicleStatus.getStatus(vehicle.status ?: "")
        set(value) {
            field = value
            notifyPropertyChanged(BR.status)
        }

    @Bindable
    var statusName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.statusName)
        }

    @Bindable
    var pickupHour: String = formatDate(schedule?.pickupDate, DF_HOUR_PICKUP) ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.pickupHour)
        }
        get() = field.toLowerCase(Locale.getDefault())

    @Bindable
    var pickupDay: String = formatDate(schedule?.pickupDate, DF_DAY_PICKUP) ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.pickupDay)
        }
        get() {
            schedule?.pickupDate?.let {
                return when  {
                    // Subtracting one day first makes this branch catch a pickup dated tomorrow,
                    // and it is tested before the today case.
                    DateUtils.isToday(it.time - DateUtils.DAY_IN_MILLIS) -> TOMORROW
                    DateUtils.isToday(it.time) -> TODAY
                    else -> {
                        // the day of month sits at positions 4..5 of DF_DAY_PICKUP
                        val date = field.substring(4, 6)
                        // For Mar 07, 2024 the 07 is replaced, ignoring case, by what
                        // ordinalSuffix returns for 7 (or by nothing if that is null), and then
                        // the first letter is capitalized.
                        field.replaceFirst(date, DateFormatUtils.ordinalSuffix(date.toInt()) ?: "", true)
                            .capitalize(
                                Locale.getDefault()
                            )

                    }
                }
            }

            return field
        }

    open val backgroundColorByStatus : Int
        get() {

            var backgroundColor = R.color.gray_light

            when(this.status) {
                Status.Requested -> backgroundColor = R.color.blue_light
                Status.Ready -> backgroundColor = R.color.green
                Status.OnTheMove -> backgroundColor = R.color.blue
                Status.Delivered -> backgroundColor = R.color.gray_dark

                else -> {}
            }
            return backgroundColor
        }

    val hasVehiclePositionInfo : Boolean
        get() {
            return this.status == Status.Unknown
        }

    val logoByMakerName : String
        get() {
            // A maker code of BMW yields ic_bmw, and a null code yields just ic_.
            return "ic_${vehicle.makerCode?.toLowerCase(Locale.getDefault()) ?: ""}"
        }



    init {
        // This runs after the property initializers, so status is already parsed, and an
        // unrecognized status keeps its raw text as the label.
        this.statusName = if (status == Status.Unknown) {
            this.vehicle.status ?: ""
        } else {
            status.name
        }

    }

    fun updateStatus(status: String) {
        this.status = VehicleStatus.getStatus(status)
        // The label takes the raw string as given, even when it maps to a known status.
        this.statusName = status
    }

    companion object {
        const val TODAY = "Today"
        const val TOMORROW = "Tomorrow"
        const val NO_SCHEDULE = "No schedule"
        const val DF_DAY_PICKUP = "MMM dd, yyyy"
        const val DF_HOUR_PICKUP = "h:mm a"

    }
}
