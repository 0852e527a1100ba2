/*
 * Backs the main dashboard screen by reading the current location and feature flags from the
 * injected user singleton and exposing the location name and parking-pass visibility to data
 * binding. It fetches parking-pass status and switches the user's location through two injected
 * repositories. Results reach the screen through refreshEvent and callbacks, and failures go to
 * locationCallback with the error message. The host must assign onReloadAllPages and loadImage
 * before changeUserLocation or refreshLocationInfo call them, because they are lateinit.
 */
package com.velnovan.newaxessnow.presentation.dashboard.main

import android.app.Application
import androidx.databinding.ObservableBoolean
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.base.SingleLiveEvent
import br.com.dalvovex.lib.beagle.extensions.handle
import com.automatedvalet.axessnow.BR
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.util.isTrue
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.repository.userVehicle.UserVehicleRepository
import com.velnovan.newaxessnow.domain.model.visitor.ParkingPassGuest
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class MainViewModel(application: Application) : BaseViewModel(application) {

    val userSingleton: UserSingleton by inject()
    private val locationUseCase: UserRegistrationRepository by inject()
    private val parkingPassUseCase: UserVehicleRepository by inject()

    var locationCallback: ((String) -> Unit)? = null
    lateinit var actionChangeLocation: () -> Unit
    lateinit var onReloadAllPages: () -> Unit
    lateinit var loadImage: (location: String) -> Unit
    val refreshEvent = SingleLiveEvent<Any>()
    val parkingPassVisible = ObservableBoolean()

    var remainingInMonth: Int = 0
    var guests: List<ParkingPassGuest>? = null

    var locationName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.locationName)
        }

    fun onNewParkingPassClick() {
        // With no current location, nothing happens and the loading state is not shown.
        userSingleton.currentUserLocation?.let { local ->
            setLoading(true)
            launch {
                val visitorParkingEnabled =
                    userSingleton.features?.isVisitorParkingPassEnabled == true
                parkingPassUseCase.getUserVehiclesStatus(visitorParkingEnabled, local).handle({ status ->
                    status?.parkingPass?.remainingInMonth?.let {
                        remainingInMonth = it.toInt()
                    }

                    guests = status?.parkingPass?.guestList?.map {
                        // Null guest fields become empty strings, so each ParkingPassGuest holds
                        // non-null values.
                        ParkingPassGuest(
                            it.parkingPassGuestId.orEmpty(),
                            it.fullName.orEmpty(),
                            it.plateNumber.orEmpty()
                        )
                    }

                    // Fires only after both fields are set, so observers read the new values.
                    refreshEvent.call()
                    setLoading(false)
                }, {
                    // On failure, remainingInMonth and guests keep their earlier values.
                    setLoading(false)
                    locationCallback?.invoke(it.message)
                })
            }

        }
    }

    fun changeUserLocation(userId: String, locationId: String) {
        launch {
            setLoading(true)
            locationUseCase.changeUserLocation(userId, locationId).handle({
                // Re-reads the singleton so the name and flags are set before the pages reload.
                refreshLocationInfo()
                // This runs only on success; loading is cleared here, before the page reload
                // starts.
                setLoading(false)
                onReloadAllPages()
            }, {
                locationCallback?.invoke(it.message)
                setLoading(false)
            })
        }
    }

    fun refreshLocationInfo() {
        userSingleton.currentUserLocation?.let {
            locationName = it.locationName.orEmpty()
            if (userSingleton.features?.isClientLogoEnabled.isTrue()) {
                loadImage.invoke(it.locationName ?: "")
            }
        }
        // Runs even when no location is current, so visibility still follows the feature flag.
        parkingPassVisible.set(userSingleton.features?.isVisitorParkingPassEnabled == true)
    }
}
