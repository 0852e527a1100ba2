/*
 * Loads the current location's pickup schedules paired with vehicles into a PickupScheduleAdapter
 * and exposes bindable flags and a status message for the list screen. setup() fetches through
 * UserVehicleRepository, fills the adapter, then applies the today filter and message through
 * refreshAdapter. The delete methods call the repository and, on success, call setup() again to
 * reload. Toggling showTodayOnly refilters the adapter and recomputes the message. The hosting
 * view reacts through the nullable callbacks, and any left null are skipped.
 */
package com.velnovan.newaxessnow.presentation.dashboard.schedule.pickup.list

import android.app.Application
import androidx.databinding.Bindable
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.extensions.handle
import com.automatedvalet.axessnow.BR
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.core.persistence.user.Vehicle
import com.velnovan.newaxessnow.repository.userVehicle.UserVehicleRepository
import com.velnovan.newaxessnow.domain.model.userVehicle.PickupSchedule
import com.velnovan.newaxessnow.presentation.dashboard.schedule.pickups.PickupScheduleAdapter
import com.velnovan.newaxessnow.presentation.dashboard.schedule.pickups.PickupScheduleItem
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class PickupSchedulesViewModel(application: Application) : BaseViewModel(application) {

    private val userSingleton: UserSingleton by inject()
    private val pickupRepository: UserVehicleRepository by inject()

    /**
     * Called with the vehicle and schedule of a tapped row; the schedule argument may be null.
     */
    var onPickupSelected: ((Vehicle, PickupSchedule?) -> Unit)? = null
    var onLoadingChanged: ((Boolean) -> Unit)? = null
    var onError: ((String) -> Unit)? = null

    @Bindable
    var noSchedules: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.noSchedules)
        }

    /**
     * The setter refilters and recomputes the message on every assignment, even when the value is
     * unchanged.
     */
    @Bindable
    var showTodayOnly = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.showTodayOnly)
            refreshAdapter()
        }

    @Bindable
    var message = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.message)
        }

    val adapter = PickupScheduleAdapter { item ->
        onPickupSelected?.invoke(item.vehicle, item.schedule)
    }

    private fun refreshAdapter() {
        adapter.filterToday(showTodayOnly)
        updateMessage()
    }

    /**
     * The count is read after filterToday, so it reflects visible rows: today-only with 0 rows
     * picks no_schedules_today, today-only with rows picks schedules_of_the_day, and all-schedules
     * mode always picks showing_all_schedules.
     */
    private fun updateMessage() {
        message = getString(
            if (showTodayOnly && adapter.itemCount == 0) R.string.no_schedules_today
            else if (showTodayOnly) R.string.schedules_of_the_day
            else R.string.showing_all_schedules
        )
    }

    fun setup() {
        // Without a current location nothing is requested, and loading state is never raised.
        userSingleton.currentUserLocation?.let { location ->
            launch {
                setLoading(true)
                onLoadingChanged?.invoke(true)

                val result = pickupRepository.getPickupSchedulesWithVehicles(location)

                result.handle(
                    onSuccess = { data ->
                        val schedules = data?.map { PickupScheduleItem(it.second, it.first, true) }
                        adapter.items.clear()
                        if (schedules != null) {
                            adapter.setItems(schedules)
                        }
                        noSchedules = data == null || data.isEmpty()
                        updateMessage()
                    },
                    onError = { error ->
                        noSchedules = true
                        onError?.invoke(error.message)
                    }
                )

                // Runs after both success and error, so the filter and message are always
                // reapplied before loading is cleared.
                refreshAdapter()
                onLoadingChanged?.invoke(false)
                setLoading(false)
            }
        }
    }

    fun deletePickupSchedule(pickupSchedule: PickupSchedule) {
        launch {
            userSingleton.currentUserLocation?.let { location ->
                pickupRepository.removePickupSchedule(pickupSchedule.pickupId, location)
                    .handle(
                        onSuccess = {
                            setup()
                            updateMessage()
                        },
                        onError = { error ->
                            onError?.invoke(error.message)
                        }
                    )
            }
        }
    }

    fun deleteRecurrentPickupSchedule(pickupSchedule: PickupSchedule) {
        launch {
            userSingleton.currentUserLocation?.let { location ->
                pickupSchedule.scheduleRecurrenceId?.let{ recurrentId ->
                    pickupRepository.removeRecurrentPickupSchedule(recurrentId, location)
                        .handle(
                            onSuccess = {
                                setup()
                                updateMessage()
                            },
                            onError = { error ->
                                onError?.invoke(error.message)
                            }
                        )
                }
            }
        }
    }

    fun toggleShowTodayOnly() {
        showTodayOnly = !showTodayOnly
    }
}
