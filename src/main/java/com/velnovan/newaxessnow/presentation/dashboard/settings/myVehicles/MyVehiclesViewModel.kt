/*
 * Loads the current user's vehicles into a list adapter and opens the edit screen for a tapped
 * vehicle. setup starts a coroutine that turns on loading and fetches parker info for the user's
 * current location. On success it replaces the adapter's items with one MyVehicleItem per vehicle;
 * on failure it reports the message through onError. Loading is cleared on every path.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles

import android.app.Application
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.adapter.ItemAdapter
import br.com.dalvovex.lib.beagle.extensions.handle
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles.edit.EditMyVehicleActivity
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class MyVehiclesViewModel(application: Application) : BaseViewModel(application) {

    private val userSingleton: UserSingleton by inject()

    private val parkingService: UserRegistrationRepository by inject()

    // 84 is the data-binding variable id the item layout binds to
    val adapter = ItemAdapter<MyVehicleItem>(R.layout.list_item_my_vehicle, 84, ArrayList()).apply {
        // A tap posts an activity-start event for the edit screen, with the tapped item's vehicle
        // packed as its arguments.
        setItemClickListener { _, _, itemViewModel ->
            startActivityEvent.postValue(EditMyVehicleActivity::class to EditMyVehicleActivity.Companion.createArguments(itemViewModel.vehicle))
        }
    }

    /**
     * lateinit, so it must be assigned before a fetch in setup can fail, or reading it throws.
     */
    lateinit var onError: (message: String) -> Unit

    fun setup() {
        launch {
            setLoading(true)
            // Without a current location nothing is fetched, and the loading state set above is
            // cleared.
            val location = userSingleton.currentUserLocation ?: run {
                setLoading(false)
                return@launch
            }
            parkingService.getParkerInfo(location).handle({ parker ->
                adapter.clearItems()
                // If the parker or its vehicle list is null, the adapter is left empty after the
                // clear above.
                parker?.vehicles?.let { vehicles ->
                    adapter.addItemList(ArrayList(vehicles.map { MyVehicleItem(it) }))
                }
                setLoading(false)
            }, { e ->
                onError(e.message)
                setLoading(false)
            })
        }
    }
}
