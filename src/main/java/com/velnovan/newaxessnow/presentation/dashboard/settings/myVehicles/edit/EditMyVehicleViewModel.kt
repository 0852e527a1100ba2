/*
 * Backs a screen that edits one vehicle's nickname and saves it. setupVehicle must run first: it
 * stores the vehicle and seeds nickname. The nickname setter recomputes isEnabled, so saving is
 * enabled only while the text differs from the stored nickname. onSaveVehicle hides the keyboard,
 * copies the nickname onto the vehicle and sends it with the current location. It then calls
 * onFinish on success or onError on failure, clearing loading either way.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles.edit

import android.app.Application
import android.view.View
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.extensions.handle
import com.automatedvalet.axessnow.BR
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.core.persistence.user.Vehicle
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.fragment.adapter.KeyboardHelper
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import java.util.Locale

class EditMyVehicleViewModel(application: Application) : BaseViewModel(application) {

    private val userSingleton: UserSingleton by inject()

    private val parkingService: UserRegistrationRepository by inject()

    var vehicle: Vehicle? = null
        private set

    fun setupVehicle(vehicle: Vehicle) {
        this.vehicle = vehicle
        // The vehicle is assigned before the nickname, so this seeding compares equal and leaves
        // isEnabled false.
        nickname = vehicle.nickname ?: ""
    }

    var nickname = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.nickname)

            // Example: stored "Car" and typed "Car" gives false, while typed "Car2" gives true; a
            // null stored nickname counts as "".
            isEnabled = value != (vehicle?.nickname ?: "")
        }

    var isEnabled = false
        set(value) {
            field = value
            // data-binding id of this property
            notifyPropertyChanged(12)
        }

    /**
     * Example: makerCode "BMW" gives "ic_bmw"; with no vehicle or no code the result is "ic_".
     */
    val vehicleIconName
        get() = "ic_${vehicle?.makerCode?.toLowerCase(Locale.getDefault()) ?: ""}"

    lateinit var onError: (message: String) -> Unit

    fun onSaveVehicle(view: View) {
        KeyboardHelper.INSTANCE.hideKeyboard(view)

        // With no vehicle set, only the keyboard is hidden.
        vehicle?.let { vehicle ->
            launch {
                setLoading(true)

                // This runs before the location check, so the vehicle keeps the new nickname even
                // when nothing is sent.
                vehicle.nickname = nickname
                // With no current location the save is skipped and loading is cleared.
                val location = userSingleton.currentUserLocation ?: run {
                    setLoading(false)
                    return@launch
                }
                parkingService.modifyMyVehicle(vehicle, location).handle({
                    onFinish?.invoke()
                    setLoading(false)
                }, { e ->
                    onError(e.message)
                    setLoading(false)
                })
            }
        }
    }
}
