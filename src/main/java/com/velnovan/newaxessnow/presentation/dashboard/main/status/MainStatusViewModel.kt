/*
 * Backs the main dashboard status screen. It loads the user's vehicles, their upcoming pickup
 * schedules and visitor parking passes into three list adapters, exposes visibility and emptiness
 * flags as observable booleans, and forwards item taps to callbacks set by the view. setup() fills
 * the adapters, keeps a snapshot of the vehicle rows for filtering, and then applies live status
 * updates from the tracking client to the matching rows. Filtering rebuilds the vehicle adapter
 * from that snapshot, so setup must run before filterBy has anything to show. onStart and onStop
 * connect and disconnect the tracking client.
 */
package com.velnovan.newaxessnow.presentation.dashboard.main.status

import android.app.Application
import android.util.Log
import android.view.View
import android.widget.RadioButton
import androidx.databinding.ObservableBoolean
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.base.SingleLiveEvent
import br.com.dalvovex.lib.beagle.adapter.ItemAdapter
import br.com.dalvovex.lib.beagle.extensions.handle
import br.com.dalvovex.lib.beagle.extensions.saveMainThread
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.core.persistence.user.Vehicle
import com.velnovan.newaxessnow.core.service.responses.InOut
import com.velnovan.newaxessnow.core.service.responses.TicketSupplementalInfoResponse
import com.velnovan.newaxessnow.api.VehicleTrackingClient
import com.velnovan.newaxessnow.repository.userVehicle.UserVehicleRepository
import com.velnovan.newaxessnow.util.isTrue
import com.velnovan.newaxessnow.domain.model.userVehicle.VehicleStatus
import com.velnovan.newaxessnow.domain.model.userVehicle.VehicleViewHolder
import com.velnovan.newaxessnow.domain.model.visitor.ParkingPassViewHolder
import com.velnovan.newaxessnow.presentation.dashboard.main.filter.FilterType
import com.velnovan.newaxessnow.presentation.parkingPass.ParkingPassItem
import com.velnovan.newaxessnow.presentation.parkingPass.openGate.OpenGateItem
import io.reactivex.rxkotlin.subscribeBy
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

class MainStatusViewModel(application: Application) : BaseViewModel(application) {

    val vehicleListVisible = ObservableBoolean(true)
    val visitorPassFilterVisible = ObservableBoolean(false)
    val hasItems = ObservableBoolean(true)
    val hasParkingPasses = ObservableBoolean(false)
    val visitorPassEnabled = ObservableBoolean(false)
    val selfParkingEnabled = ObservableBoolean(false)

    /**
     * Each service is resolved from Koin on first use, not when the view model is built.
     */
    private val statusService: VehicleTrackingClient by lazy {
        getKoin().get<VehicleTrackingClient>()
    }

    private val userSingleton: UserSingleton by lazy {
        getKoin().get<UserSingleton>()
    }

    private val parkingRepository: UserVehicleRepository by lazy {
        getKoin().get<UserVehicleRepository>()
    }

    /**
     * The vehicle list's current filter, read and written through getFilterType and setFilterType.
     */
    private var filterType: FilterType = FilterType.ALL

    /**
     * Both click callbacks are lateinit, so the view must assign them before any row can be
     * tapped, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var onAdapterItemClick: (VehicleViewHolder, Boolean, View) -> Unit
    lateinit var onAdapterItemClickOpenGate: (OpenGateItem) -> Unit
    var loadingListener: ((Boolean) -> Unit)? = null
    /**
     * The full, unfiltered vehicle rows captured in setup. updateFilteredList always filters this
     * copy, because it empties the adapter before refilling it.
     */
    private var vehicleHolders: List<VehicleViewHolder>? = null

    // 83 is the data binding variable id of the list items
    val openGateAdapter: ItemAdapter<OpenGateItem> by lazy {
        ItemAdapter<OpenGateItem>(R.layout.bottomsheet_opengate_item_list, 83).apply {
            setItemClickListener { _, view, item ->
                view.findViewById<RadioButton>(R.id.gateRadio)?.isChecked = true
                selfOpenGate(item.gate, null)
                onAdapterItemClickOpenGate(item)
            }
        }
    }

    val vehicleAdapter: ItemAdapter<VehicleViewHolder> by lazy {
        // The layout is chosen once, on first access to the adapter, from the self-parking flag at
        // that moment; a later change to the flag does not swap it.
        val layout = if (userSingleton.features?.isSelfParkingEnabled == true)
            R.layout.list_item_main_self_parking_status
        else
            R.layout.list_item_main_status

        ItemAdapter<VehicleViewHolder>(layout, 83).apply {
            setItemClickListener { _, view, item ->
                onAdapterItemClick(item, userSingleton.features?.isSelfParkingEnabled == true, view)
            }
        }
    }

    val parkingPassAdapter: ItemAdapter<ParkingPassViewHolder> =
        ItemAdapter<ParkingPassViewHolder>(R.layout.list_item_visitors_status, 83).apply {
            setItemClickListener { _, _, item ->
                val data = item.parkingPassRecord
                // Missing fields fall back to defaults: empty strings for text, the current time
                // for either date and 0 for hours. remainingPasses copies whatever
                // remainingPassCount holds at tap time.
                val parkingPassItem = ParkingPassItem(
                    parkerName = data.parkerFullName ?: "",
                    licensePlate = data.licensePlate ?: "",
                    id = data.parkingPassId ?: "",
                    externalId = data.externalId ?: "",
                    startDate = data.startDate ?: Date(),
                    endDate = data.endDate ?: Date(),
                    hours = data.passCount ?: 0,
                    voucher = data.voucher,
                    ticket = data.ticket,
                    remainingPasses = remainingPassCount,
                    otpUsed = data.usedFlag.isTrue()
                )
                parkingPassLiveData.value = parkingPassItem
            }
        }

    val parkingPassLiveData = SingleLiveEvent<ParkingPassItem>()

    private var remainingPassCount = 0

    /**
     * This is read during construction, so the lazy userSingleton resolves as soon as the view
     * model is created.
     */
    val gates = userSingleton.gates

    lateinit var onRequestNowResult: (Boolean, String) -> Unit

    fun onStart() {
        // Connecting lets status updates reach the subject that setup subscribes to; onStop undoes
        // this.
        launch { statusService.connect() }
    }

    fun onStop() {
        launch { statusService.disconnect() }
    }

    fun selfOpenGate(gate: TicketSupplementalInfoResponse.Gate, vehicle: Vehicle?) {
        // Returns without sending a request when the vehicle, its ticket number or the gate's lane
        // id is null.
        val ticket = vehicle?.ticketNumber ?: return
        val laneId = gate.laneId ?: return
        // An OUT gate sends CLOSE; IN or a null direction sends OPEN.
        val action = if(gate.inOut == InOut.OUT) "CLOSE" else "OPEN"

        launch {
            val deferred = parkingRepository.selfOpenGate(
                laneId,
                action,
                ticket,
                userSingleton.currentUserLocation!!
            )
            // Only a finished result is logged; the view is not told the outcome either way.
            if (deferred.isDone())
                Log.i("GATES", "SUCCESS")
        }
    }

    fun requestPickupScheduleNow(vehicle: Vehicle) {
        launch {
            // A pickup is scheduled for the current time. Loading is switched off in both branches
            // before onRequestNowResult runs, so the view sees loading end first; success passes
            // an empty message.
            loadingListener?.invoke(true)
            parkingRepository.createPickupSchedule(
                vehicle,
                Calendar.getInstance().time,
                true,
                false,
                null,
                userSingleton.currentUserLocation!!
            ).handle(onSuccess = {
                loadingListener?.invoke(false)
                onRequestNowResult(true, "")
            }, onError = {
                loadingListener?.invoke(false)
                onRequestNowResult(false, it.message)
            })
        }
    }

    fun isRequestNowEnabled(): Boolean {
        return userSingleton.features?.isRequestNowEnabled.isTrue()
    }

    fun getFilterType(): FilterType {
        return filterType
    }

    fun setFilterType(filterType: FilterType) {
        this.filterType = filterType
        // Notifies data binding with this fixed id so that bindings on that id re-read the value.
        notifyPropertyChanged(23)
    }

    fun filterBy(filterType: FilterType) {
        // Choosing the filter that is already active does nothing, so repeated taps do not rebuild
        // the list.
        if (this.filterType != filterType) {
            setFilterType(filterType)
            updateFilteredList()
        }
    }

    fun getRemainingPassCount(): Int {
        return remainingPassCount
    }

    fun setRemainingPassCount(remaining: Int) {
        remainingPassCount = remaining
        // Raises a data-binding change with a fixed id, as setFilterType does.
        notifyPropertyChanged(59)
    }

    fun setup() {
        // Nothing loads until a current location exists; the later lookups read it again with !!
        // and rely on it still being set.
        val location = userSingleton.currentUserLocation ?: return
        launch {
            loadingListener?.invoke(true)

            // Feature flags are reapplied on every setup and the filter resets to ALL, so every
            // reload starts unfiltered.
            visitorPassEnabled.set(userSingleton.features?.isVisitorParkingPassEnabled == true)
            selfParkingEnabled.set(userSingleton.features?.isSelfParkingEnabled == true)

            visitorPassFilterVisible.set(userSingleton.features?.isVisitorParkingPassEnabled == true)
            vehicleListVisible.set(true)

            setFilterType(FilterType.ALL)

            // Schedules are fetched for a window from now until one month ahead. Each vehicle row
            // is later paired with the first schedule whose vehicleId matches, or with null.
            val startDate = Calendar.getInstance().time
            val endDate = Calendar.getInstance().apply {
                add(Calendar.MONTH, 1)
            }.time

            val pickupSchedules =
                parkingRepository.getPickupSchedules(startDate, endDate, userSingleton.currentUserLocation!!)

            // Both adapters are emptied before the status request so that a repeated setup does
            // not duplicate rows.
            vehicleAdapter.clearItems()
            parkingPassAdapter.clearItems()

            val vehicleStatus = parkingRepository.getUserVehiclesStatus(
                userSingleton.features?.isVisitorParkingPassEnabled == true,
                location
            )

            // Null and empty lists both make a flag false. If vehicles is null, isEmpty() is
            // skipped, the elvis yields true and hasItems becomes false; with two vehicles it
            // becomes true. On error only hasItems is cleared, and the adapters stay empty.
            vehicleStatus.handle(onSuccess = { status ->
                hasItems.set(!(status?.vehicles?.isEmpty() ?: true))

                hasParkingPasses.set(!(status?.parkingPass?.parkingPassList?.isEmpty() ?: true))

                status?.vehicles?.forEach { userVehicle ->
                    vehicleAdapter.addItem(VehicleViewHolder(userVehicle,
                        pickupSchedules.data?.find { schedule -> schedule.vehicleId == userVehicle.vehicleId })
                    )
                }

                parkingPassAdapter.addItemList(
                    status?.parkingPass?.parkingPassList?.map {
                        // Each pass record becomes one row; a missing list adds none, and a
                        // missing monthly count below falls back to 0.
                        ParkingPassViewHolder(it)
                    } ?: listOf()
                )

                setRemainingPassCount(status?.parkingPass?.remainingInMonth ?: 0)

            }, onError = {
                hasItems.set(false)
            })

            // The snapshot is taken after the status response is handled, so it holds the rows
            // just added.
            vehicleHolders = vehicleAdapter.getItems().toList()

            // Updates are observed on the main thread and matched to a row by vehicleId. A null
            // status marks that row Unknown, an unmatched id changes no row, and the adapter is
            // refreshed in every case.
            statusService.getStatusSubject().saveMainThread().subscribeBy(onNext = { status ->
                val vehicleHolder = vehicleAdapter.getItems()
                    .find { it.vehicle.vehicleId == status.vehicleId }
                status.status?.let {
                    vehicleHolder?.updateStatus(it)
                } ?: run { vehicleHolder?.status = VehicleStatus.Status.Unknown }
                vehicleAdapter.refresh()
            })

            loadingListener?.invoke(false)
        }
    }

    private fun updateFilteredList() {
        vehicleAdapter.clearItems()
        // Each branch also sets the visibility flags for its view: IN, OUT and ALL show the
        // vehicle list, while VISITOR hides it and yields an empty list.
        val filteredList: List<VehicleViewHolder>? = when (filterType) {
            FilterType.IN -> {
                vehicleListVisible.set(true)
                // A vehicle whose vehicleIn is null matches neither IN nor OUT and appears only
                // under ALL.
                vehicleHolders?.filter {
                    it.vehicle.vehicleIn == true
                }
            }
            FilterType.OUT -> {
                vehicleListVisible.set(true)
                vehicleHolders?.filter {
                    it.vehicle.vehicleIn == false
                }
            }
            FilterType.VISITOR -> {
                visitorPassFilterVisible.set(userSingleton.features?.isVisitorParkingPassEnabled == true)
                vehicleListVisible.set(false)
                listOf()
            }
            FilterType.ALL -> {
                vehicleListVisible.set(true)
                visitorPassFilterVisible.set(userSingleton.features?.isVisitorParkingPassEnabled == true)
                vehicleHolders
            }
        }

        // hasItems is false for an empty or null result, for example before setup has stored a
        // snapshot. OUT with every vehicle in gives an empty list and false.
        hasItems.set(!filteredList.isNullOrEmpty())
        filteredList?.let {
            vehicleAdapter.addItemList(it)
        }
    }
}
