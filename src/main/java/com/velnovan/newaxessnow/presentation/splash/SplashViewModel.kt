package com.velnovan.newaxessnow.presentation.splash

import android.app.Application
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import com.velnovan.newaxessnow.clientlocation.ClientLocationConfigRepository
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.presentation.dashboard.DashboardActivity
import com.velnovan.newaxessnow.presentation.userRegistration.LoginActivity
import com.velnovan.newaxessnow.presentation.userRegistration.UserRegistrationActivity
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class SplashViewModel(app: Application) : BaseViewModel(app) {

    private val userRepository: UserRegistrationRepository by inject()
    private val locationRepository: ClientLocationConfigRepository by inject()

    /**
     * A stored logged-in user goes to the dashboard, once the location's options are loaded; a
     * stored user who logged out goes to the login at the last location used; a new user registers.
     */
    fun route() = launch {
        val loggedUser = userRepository.getLoggedUser()
        // The most recent login picks the location. An empty or missing list gives null, which
        // sends the user to registration.
        val lastLocation = userRepository.getAllLocalLocations().data?.maxByOrNull { it.lastLoginTime }
        startActivityEvent.value = when {
            // This is checked first, so a logged-in user never reaches login even when saved
            // locations exist.
            loggedUser.isDone -> {
                // This is awaited before the dashboard is chosen. Its returned value is not used.
                locationRepository.getLocationOptions(loggedUser.data)
                DashboardActivity::class to null
            }
            lastLocation != null ->
                LoginActivity::class to LoginActivity.createArguments(lastLocation.locationId, lastLocation)
            else -> UserRegistrationActivity::class to null
        }
    }
}
