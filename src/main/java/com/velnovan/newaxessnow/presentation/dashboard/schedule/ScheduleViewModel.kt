/*
 * Loads the current user's vehicles into vehicles, where the fragment's create flow reads them;
 * the fragment assigns actionAddNewSchedule itself.
 */
package com.velnovan.newaxessnow.presentation.dashboard.schedule

import android.app.Application

import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.extensions.handle

import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.core.persistence.user.Vehicle
import com.velnovan.newaxessnow.repository.userVehicle.UserVehicleRepository

import kotlinx.coroutines.launch

import org.koin.core.component.inject

class ScheduleViewModel(application: Application) : BaseViewModel(application) {

    private val userSingleton: UserSingleton by inject()
    private val repository: UserVehicleRepository by inject()

    lateinit var actionAddNewSchedule : () -> Unit
    var vehicles : List<Vehicle>? = null

    fun setup() {
        // With no current user location nothing loads, and vehicles stays null.
        userSingleton.currentUserLocation?.run {
            launch {
                // this@run is the location passed to the repository; the first handle callback
                // stores the returned list.
                repository.getUserVehicles(this@run).handle({ vehicles = it })
            }
        }
    }

}
