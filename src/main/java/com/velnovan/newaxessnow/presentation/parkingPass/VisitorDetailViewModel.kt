/*
 * Loads one visitor's passes for the current location and keeps them for filtering. refresh swaps
 * guest for the server's copy with the same guest id. It then keeps the passes matching that
 * guest's name and plate, maps them to ParkingPassItem and applies the current filter; applyFilter
 * only refilters the kept list. Both the detail and history screens use this class, setting guest
 * (and, for history, the filter) before refresh.
 */
package com.velnovan.newaxessnow.presentation.parkingPass

import android.app.Application
import androidx.lifecycle.MutableLiveData
import br.com.dalvovex.lib.beagle.adapter.ItemAdapter
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.base.SingleLiveEvent
import br.com.dalvovex.lib.beagle.extensions.handle
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.domain.model.visitor.ParkingPassGuest
import com.velnovan.newaxessnow.repository.userVehicle.UserVehicleRepository
import com.velnovan.newaxessnow.util.isTrue
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import java.util.Date

/**
 * Backs the visitor detail and visitor history screens: the passes of one visitor (those with the
 * visitor's name and plate), shown all, upcoming or past.
 */
class VisitorDetailViewModel(app: Application) : BaseViewModel(app) {
    private val repository: UserVehicleRepository by inject()
    private val userSingleton: UserSingleton by inject()

    /**
     * The setter keeps visitorName in step, also when refresh swaps in the stored guest.
     */
    var guest: ParkingPassGuest? = null
        set(value) {
            field = value
            visitorName.value = value?.name
        }
    val visitorName = MutableLiveData<String>()
    val filter = MutableLiveData(ParkingPassFilter.ALL)
    val errorMessage = SingleLiveEvent<String>()
    val passSelected = SingleLiveEvent<ParkingPassItem>()
    private var passes = emptyList<ParkingPassItem>()

    val passAdapter = ItemAdapter<ParkingPassItem>(R.layout.list_item_visit_parking_passes, 83).apply {
        setItemClickListener { _, _, item -> passSelected.value = item }
    }

    fun refresh() {
        // Without a current location nothing loads and the list stays as it was.
        val location = userSingleton.currentUserLocation ?: return
        setLoading(true)
        launch {
            repository.getUserVehiclesStatus(true, location).handle({ status ->
                val remaining = status?.parkingPass?.remainingInMonth ?: 0
                // The visitor as stored now (it may have been edited)
                status?.parkingPass?.guestList?.find { it.parkingPassGuestId == guest?.guestId }?.let {
                    guest = ParkingPassGuest(it.parkingPassGuestId.orEmpty(), it.fullName.orEmpty(), it.plateNumber.orEmpty())
                }
                // This is an exact match on both fields, so a difference in case alone leaves a
                // pass out.
                passes = status?.parkingPass?.parkingPassList.orEmpty()
                    .filter { it.parkerFullName == guest?.name && it.licensePlate == guest?.licensePlate }
                    .map {
                        // A pass missing a date gets the time of mapping. For an end date, that
                        // instant is never after applyFilter's later now, so such a pass shows
                        // under ALL and PAST but not UPCOMING. remainingPasses is the month's
                        // remaining count, or 0 if absent, on every item.
                        ParkingPassItem(
                            parkerName = it.parkerFullName ?: "",
                            licensePlate = it.licensePlate ?: "",
                            id = it.parkingPassId ?: "",
                            externalId = it.externalId ?: "",
                            startDate = it.startDate ?: Date(),
                            endDate = it.endDate ?: Date(),
                            hours = it.passCount ?: 0,
                            voucher = it.voucher,
                            ticket = it.ticket,
                            remainingPasses = remaining,
                            otpUsed = it.usedFlag.isTrue()
                        )
                    }
                applyFilter(filter.value ?: ParkingPassFilter.ALL)
            }, {
                errorMessage.value = it.message
            })
            setLoading(false)
        }
    }

    fun applyFilter(value: ParkingPassFilter) {
        filter.value = value
        // One instant for the whole list, so every pass is judged against the same time.
        val now = Date()
        passAdapter.setItems(passes.filter { value.accepts(it, now) })
    }
}
