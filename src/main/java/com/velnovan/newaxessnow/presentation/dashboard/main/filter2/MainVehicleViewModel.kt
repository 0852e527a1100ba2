/*
 * Shows the user's vehicles as QR-code list items in an adapter and filters them by whether each
 * vehicle is in or out. loadVehicles first fills the list from getAllVehicles, then requests the
 * vehicle status for the current location and replaces the list with that response, writing it
 * back through insertVehiclesDb. vehicleItems keeps the unfiltered list that applyFilter rebuilds
 * the adapter from whenever filterType changes. The host must assign onAdapterItemClick before any
 * item is clicked, and may set listeners for loading state and error messages.
 */
package com.velnovan.newaxessnow.presentation.dashboard.main.filter2

import android.app.Application
import androidx.databinding.Bindable
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.adapter.ItemAdapter
import br.com.dalvovex.lib.beagle.extensions.handle
import br.com.dalvovex.lib.beagle.result.Result
import com.automatedvalet.axessnow.BR
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.core.persistence.user.UserVehiclesStatus
import com.velnovan.newaxessnow.repository.userVehicle.UserVehicleRepository
import com.velnovan.newaxessnow.domain.model.userVehicle.VehicleQrCodeViewHolder
import com.velnovan.newaxessnow.presentation.dashboard.main.filter.FilterType
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class MainVehicleViewModel(application: Application) : BaseViewModel(application) {

    val userSingleton: UserSingleton by inject()

    private val vehicleService: UserVehicleRepository by inject()

    lateinit var onAdapterItemClick: (item: VehicleQrCodeViewHolder) -> Unit

    var errorListener: ((String) -> Unit)? = null

    var loadingListener: ((Boolean) -> Unit)? = null

    // 83 is the data-binding variable id of the list item
    val vehicleAdapter: ItemAdapter<VehicleQrCodeViewHolder> =
        ItemAdapter<VehicleQrCodeViewHolder>(
            R.layout.list_item_vehicle_qr_code,
            83
        ).apply {
            setItemClickListener { _, _, viewModel ->
                onAdapterItemClick(viewModel)
            }
        }

    /**
     * Unfiltered copy of the last loaded list; while it is null, applyFilter leaves the adapter
     * empty.
     */
    private var vehicleItems: List<VehicleQrCodeViewHolder>? = null

    @get:Bindable
    var filterType: FilterType = FilterType.ALL
        set(value) {
            field = value
            notifyPropertyChanged(BR.filterType)
        }

    fun updateFilter(filterType: FilterType) {
        // Re-selecting the current filter does nothing, so the adapter is not cleared and refilled
        // for no change.
        if (this.filterType != filterType) {
            this.filterType = filterType
            applyFilter()
        }
    }

    private fun applyFilter() {
        // Rebuilds the visible subset from the full copy. For example, with three vehicles where
        // two have vehicleIn true, IN shows two and OUT shows one; a vehicle whose vehicleIn is
        // null appears only under ALL.
        vehicleAdapter.clearItems()
        val items = when (filterType) {
            FilterType.ALL -> vehicleItems
            FilterType.IN -> vehicleItems?.filter { it.vehicle.vehicleIn == true }
            FilterType.OUT -> vehicleItems?.filter { it.vehicle.vehicleIn == false }
            FilterType.VISITOR -> TODO()
        }
        items?.let(vehicleAdapter::addItemList)
    }

    fun loadVehicles() {
        // Without a current location nothing is loaded and the adapter keeps its current items.
        val currentLocation = userSingleton.currentUserLocation ?: return

        launch {
            vehicleAdapter.clearItems()

            val forcedItems = vehicleService.getAllVehicles()
            vehicleAdapter.addItemList(ArrayList(forcedItems.map(::VehicleQrCodeViewHolder)))

            loadingListener?.invoke(true)
            // The full list must be copied out of the adapter before filtering, because
            // applyFilter clears the adapter.
            vehicleItems = vehicleAdapter.getItems().toList()
            applyFilter()

            // When features is null, self-parking is treated as disabled.
            vehicleService.getUserVehiclesStatus(
                userSingleton.features?.isSelfParkingEnabled ?: false, currentLocation
            ).handle(
                ::onVehicleListReceived,
                ::onVehicleListError
            )
        }
    }

    /**
     * The adapter keeps the list from getAllVehicles; only the loading state ends and the message
     * goes to the error listener.
     */
    private fun onVehicleListError(exception: Result.ErrorResult) {
        loadingListener?.invoke(false)
        errorListener?.invoke(exception.message)
    }

    private fun onVehicleListReceived(data: UserVehiclesStatus?) {
        vehicleAdapter.clearItems()
        // A null response or a null vehicle list leaves the adapter empty rather than failing.
        vehicleAdapter.addItemList(ArrayList(data?.vehicles?.map(::VehicleQrCodeViewHolder) ?: emptyList()))

        vehicleItems = vehicleAdapter.getItems().toList()
        applyFilter()

        // Loading is reported as finished only after the database write completes.
        launch {
            vehicleService.insertVehiclesDb(data?.vehicles)
            loadingListener?.invoke(false)
        }
    }
}
