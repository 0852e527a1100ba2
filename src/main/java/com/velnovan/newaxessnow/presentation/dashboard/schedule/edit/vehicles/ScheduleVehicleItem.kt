package com.velnovan.newaxessnow.presentation.dashboard.schedule.edit.vehicles

import com.velnovan.newaxessnow.core.persistence.user.Vehicle
import java.util.Locale

/** A vehicle card of the create/edit schedule sheet; image is the maker's logo drawable name. */
class ScheduleVehicleItem(val vehicle: Vehicle) {
    val image: String
        get() = "ic_${vehicle.makerCode?.lowercase(Locale.getDefault()) ?: ""}"
}
