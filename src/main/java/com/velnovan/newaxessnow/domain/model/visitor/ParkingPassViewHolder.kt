/*
 * Exposes a parking pass record's start date as bindable pickup texts, reusing the vehicle model's
 * date formats and Today/Tomorrow labels. Both texts are formatted once at construction, setters
 * notify bound views, and getters reshape the text on each read.
 */
package com.velnovan.newaxessnow.domain.model.visitor

import android.text.format.DateUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.automatedvalet.axessnow.BR
import com.velnovan.newaxessnow.core.service.responses.ParkerInfoResponse
import com.velnovan.newaxessnow.domain.model.userVehicle.VehicleViewHolder.Companion.DF_DAY_PICKUP
import com.velnovan.newaxessnow.domain.model.userVehicle.VehicleViewHolder.Companion.DF_HOUR_PICKUP
import com.velnovan.newaxessnow.domain.model.userVehicle.VehicleViewHolder.Companion.TODAY
import com.velnovan.newaxessnow.domain.model.userVehicle.VehicleViewHolder.Companion.TOMORROW
import com.velnovan.newaxessnow.util.DateFormatUtils
import com.velnovan.newaxessnow.util.DateFormatUtils.formatDate
import java.util.Locale

class ParkingPassViewHolder(var parkingPassRecord: ParkerInfoResponse.ParkingPassRecord): BaseObservable() {

    @Bindable
    var pickupHour: String = formatDate(parkingPassRecord.startDate, DF_HOUR_PICKUP) ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.pickupHour)
        }
        get() = field.toLowerCase(Locale.US)

    @Bindable
    var pickupDay: String = formatDate(parkingPassRecord.startDate, DF_DAY_PICKUP) ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.pickupDay)
        }
        get() {
            parkingPassRecord.startDate?.let {
                return when  {
                    // A start date one day ahead reads Tomorrow, and this is checked before Today.
                    DateUtils.isToday(it.time - DateUtils.DAY_IN_MILLIS) -> TOMORROW
                    DateUtils.isToday(it.time) -> TODAY
                    else -> {
                        // the day of month sits at positions 4..5 of DF_DAY_PICKUP
                        val date = field.substring(4, 6)
                        // For Apr 12, 2025 the 12 is replaced, ignoring case, by what
                        // ordinalSuffix returns for 12, and the first letter is capitalized with
                        // the US locale.
                        field.replaceFirst(date, DateFormatUtils.ordinalSuffix(date.toInt()), true)
                            .capitalize(
                                Locale.US
                            )
                    }
                }
            }

            // With no start date, the text formatted at construction is returned unchanged, and it
            // is empty when formatting gave null.
            return field
        }
}
