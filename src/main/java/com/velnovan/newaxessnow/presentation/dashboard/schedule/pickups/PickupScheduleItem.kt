package com.velnovan.newaxessnow.presentation.dashboard.schedule.pickups

import android.view.View
import androidx.databinding.Bindable
import com.velnovan.newaxessnow.core.persistence.user.Vehicle
import com.velnovan.newaxessnow.domain.model.userVehicle.PickupSchedule
import com.velnovan.newaxessnow.domain.model.userVehicle.UserVaultInfo
import com.velnovan.newaxessnow.domain.model.userVehicle.VehicleViewHolder

/**
 * A row of the upcoming pickups or of the pickup history: the vehicle and its pickup, with the
 * recurrence icon (upcoming list) or the user who made the pickup and what was done (history).
 */
class PickupScheduleItem(
    vehicle: Vehicle,
    schedule: PickupSchedule?,
    val showIcon: Boolean = false,
    val user: UserVaultInfo? = null
) : VehicleViewHolder(vehicle, schedule) {

    val isLeadingIconVisible: Boolean
        get() = showIcon && schedule?.scheduleRecurrenceId != null

    val titleVisibility: Int
        get() = if (user == null) View.GONE else View.VISIBLE

    @get:Bindable
    val title: String
        get() = listOfNotNull(user?.firstName, user?.lastName).joinToString(" ")

    @get:Bindable
    val note: String?
        get() = schedule?.logType
}
