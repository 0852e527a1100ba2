package com.velnovan.newaxessnow.presentation.parkingPass

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.base.SingleLiveEvent
import br.com.dalvovex.lib.beagle.extensions.formatDate
import br.com.dalvovex.lib.beagle.extensions.handle
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.domain.model.visitor.ParkingPassGuest
import com.velnovan.newaxessnow.visitor.VisitorRepository
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import java.util.Calendar
import java.util.Date

/**
 * Backs the new parking pass screen: a new visitor or one picked from the past visitors, the visit
 * date (today, tomorrow or picked), and in edit mode the name and plate of an existing pass. The
 * pass lets the visitor arrive from the visit date's time until the location's pass expiration
 * later.
 */
class ParkingPassViewModel(app: Application) : BaseViewModel(app) {
    private val repository: VisitorRepository by inject()
    private val userSingleton: UserSingleton by inject()

    val visitorName = MutableLiveData<String>()
    val licensePlate = MutableLiveData<String>()
    val visitorDate = MutableLiveData<String>()
    val tomorrowSelected = MutableLiveData(false)
    val visitorNameError = ObservableField<String>()
    val licensePlateError = ObservableField<String>()
    val visitorDateError = ObservableField<String>()

    val savedEvent = SingleLiveEvent<Any>()
    val createdEvent = SingleLiveEvent<String>()
    val errorMessage = SingleLiveEvent<String>()
    val selectGuestEvent = SingleLiveEvent<Any>()
    val pickDateEvent = SingleLiveEvent<Any>()

    val calendar: Calendar = Calendar.getInstance()
    var isGuestSelection = false
    var guests: List<ParkingPassGuest>? = null
    var remainingPasses: Int? = null
    var editMode = false
    var passId: String? = null
    var description = ""
    private var guestId: String? = null

    init {
        // calendar is declared above, so it is set when this runs. formattedDate is a getter and
        // needs no setup.
        visitorDate.value = formattedDate
    }

    val formattedDate: String
        get() = calendar.time.formatDate("EEE, d MMM")

    fun selectTomorrow() {
        // The time becomes the current time of day, one day later.
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_YEAR, 1)
    }

    fun selectGuest(guest: ParkingPassGuest) {
        // Kept so that creation in selection mode sends this guest's id.
        guestId = guest.guestId
        visitorName.value = guest.name
        licensePlate.value = guest.licensePlate
    }

    /** In selection mode the name field opens the past visitors list. */
    fun onVisitorNameClick() {
        if (isGuestSelection) selectGuestEvent.call()
    }

    fun onDateClick() {
        pickDateEvent.call()
    }

    fun onConfirmClick() {
        // Trimmed, so a name or plate of spaces only counts as empty.
        val name = visitorName.value.orEmpty().trim()
        val plate = licensePlate.value.orEmpty().trim()
        // Both errors are set before any return, so both fields show their state at once. null
        // clears a previous error.
        visitorNameError.set(if (name.isEmpty()) getString(R.string.required_field) else null)
        licensePlateError.set(if (plate.isEmpty()) getString(R.string.required_field) else null)
        val location = userSingleton.currentUserLocation
        // With no current location nothing is sent and no message is shown.
        if (name.isEmpty() || plate.isEmpty() || location == null) return
        setLoading(true)
        launch {
            if (editMode) {
                repository.updateParkingPass(passId.orEmpty(), name, plate, location).handle({
                    savedEvent.call()
                }, {
                    errorMessage.value = it.message
                })
            } else {
                // A typed visitor (no guest id) is stored by the server as a new guest.
                val start = calendar.time
                // 60000L makes the product a Long, so large minute counts do not overflow Int. For
                // example, 120 min gives an end 7,200,000 ms after start; no expiration sends a
                // null end.
                val end = userSingleton.parkingPassExpirationInMin?.let { Date(start.time + it * 60000L) }
                // Outside selection mode no guest id is sent, even if a guest was picked before.
                repository.createParkingPass(if (isGuestSelection) guestId else null, name, plate, start, end, location).handle({
                    // The voucher may be null.
                    createdEvent.value = it?.voucher
                }, {
                    errorMessage.value = it.message
                })
            }
            // Runs after either outcome, so loading always ends.
            setLoading(false)
        }
    }
}
