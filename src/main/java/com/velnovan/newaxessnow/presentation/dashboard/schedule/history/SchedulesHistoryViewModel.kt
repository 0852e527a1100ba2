/*
 * Fetches pickup history for the current user location in pages of 10 and turns each entry into a
 * PickupScheduleItem whose PickupSchedule carries only the vehicle id, schedule date and log type.
 * The items are then handed to the adapter. Paging state lives in page and hasMore, and a refresh
 * call clears the adapter and starts over at offset 0. Each load reports its state through both
 * setLoading and onLoadingChanged: true when it starts, and false after success, after an error,
 * or when there is no location. The isEmpty flag is bindable and drives the empty state.
 */
package com.velnovan.newaxessnow.presentation.dashboard.schedule.history

import android.app.Application
import androidx.databinding.Bindable
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.result.Result
import br.com.dalvovex.lib.beagle.extensions.handle
import com.automatedvalet.axessnow.BR
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.repository.userVehicle.UserVehicleRepository
import com.velnovan.newaxessnow.domain.model.userVehicle.PickupSchedule
import com.velnovan.newaxessnow.presentation.dashboard.schedule.pickups.PickupScheduleAdapter
import com.velnovan.newaxessnow.presentation.dashboard.schedule.pickups.PickupScheduleItem
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class SchedulesHistoryViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Supplies the currentUserLocation that is read again on every load.
     */
    private val userSingleton by inject<UserSingleton>()
    private val repository: UserVehicleRepository by inject<UserVehicleRepository>()
    /**
     * Index of the last page requested. A refresh loads page 0 at offset 0; the loads after it
     * request pages 1, 2... at offsets 10, 20... with limit 10.
     */
    private var page = 0
    /**
     * Set false once a page returns fewer than 10 items or nothing; after that, loadHistory
     * returns at once until the next refresh.
     */
    private var hasMore = true

    val adapter = PickupScheduleAdapter() { _ ->
    }

    /**
     * Calling notifyPropertyChanged lets data-bound views react to changes of the flag.
     */
    @Bindable
    var isEmpty = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.isEmpty)
        }

    /**
     * This callback is assigned by the fragment and is invoked next to every setLoading call, so
     * both always report the same state.
     */
    var onLoadingChanged: ((Boolean) -> Unit)? = null

    /**
     * The argument k marks a refresh. On success, hasMore is true only when exactly 10 items
     * arrive; a null result counts as none. isEmpty becomes true only when a refresh returns
     * nothing. An empty later page keeps the previous value, and any non-empty page sets it to
     * false.
     */
    fun loadHistory(k: Boolean = false) {
        // A refresh always goes ahead, even when hasMore is false. hasMore is recomputed only
        // after a successful response.
        if (!hasMore && !k) return
        if (k) {
            // The adapter is cleared synchronously before the coroutine starts, so the list
            // empties even if the request then fails or has no location.
            adapter.clearItems()
        }
        launch {
            setLoading(true)
            onLoadingChanged?.invoke(true)
            val userLocation = userSingleton.currentUserLocation
            // Without a current user location, no request is made and loading ends at once.
            userLocation?.run {
                repository.getPickupsHistory(
                    startDate = null,
                    endDate = null,
                    // a refresh starts again at the first page
                    offset = (if (k) 0 else page + 1).also { page = it } * 10,
                    limit = 10,
                    filter = null,
                    userLocation = this
                ).handle(
                    onSuccess = {
                        val items = it?.map { history ->
                            PickupScheduleItem(
                                vehicle = history.vehicle,
                                schedule = PickupSchedule(
                                    "",
                                    "",
                                    history.vehicle.vehicleId,
                                    0,
                                    history.scheduleDate,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    history.logType
                                ),
                                user = history.user
                            )
                        }
                        items?.let { adapter.setItems(it) }
                        hasMore = items?.size == 10
                        isEmpty = items.isNullOrEmpty() && (k || isEmpty)
                        setLoading(false)
                        onLoadingChanged?.invoke(false)
                    },
                    onError = { _: Result.ErrorResult ->
                        setLoading(false)
                        onLoadingChanged?.invoke(false)
                    }
                )
            } ?: run {
                setLoading(false)
                onLoadingChanged?.invoke(false)
            }
        }
    }

    companion object {
    }
}
