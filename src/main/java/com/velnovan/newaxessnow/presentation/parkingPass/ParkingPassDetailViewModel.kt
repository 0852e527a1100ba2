/*
 * Backs a parking pass detail screen. bindParkingPass stores the pass's voucher, id and open-ended
 * flag, fills the detail rows and gate buttons, and starts the QR image fetch when the pass has a
 * ticket. cancelPass, extendStay and the gate buttons then send those stored values, together with
 * the user's current location, to the repository. Results reach the view through one-shot events,
 * the loading flag and the row adapters. bindParkingPass must run first; otherwise the stored
 * values are null and empty strings are sent.
 */
package com.velnovan.newaxessnow.presentation.parkingPass

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.base.SingleLiveEvent
import br.com.dalvovex.lib.beagle.adapter.ItemAdapter
import br.com.dalvovex.lib.beagle.extensions.handle
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.core.service.responses.InOut
import com.velnovan.newaxessnow.visitor.VisitorRepository
import com.velnovan.newaxessnow.util.DateFormatUtils as DateUtils
import com.velnovan.newaxessnow.domain.model.visitor.GateActionItem
import com.velnovan.newaxessnow.domain.model.visitor.VisitDetail
import kotlinx.coroutines.launch
import java.util.Date

class ParkingPassDetailViewModel(app: Application) : BaseViewModel(app) {

    private val userSingletonLazy: UserSingleton by lazy {
        getKoin().get()
    }

    private val parkingPassRepositoryLazy: VisitorRepository by lazy {
        getKoin().get()
    }

    /**
     * Set only by bindParkingPass. When still null, they are sent to the repository as empty
     * strings.
     */
    private var voucher: String? = null
    private var passId: String? = null
    private var isOpenEnded = false

    val navigateEvent = SingleLiveEvent<Any>()
    val backEvent = SingleLiveEvent<Any>()
    val errorMessage = SingleLiveEvent<String>()
    val successMessage = SingleLiveEvent<String>()
    val passCancelledEvent = SingleLiveEvent<String>()
    val refreshEvent = SingleLiveEvent<Any>()
    val imageVisible = MutableLiveData(false)
    val qrBitmap = MutableLiveData<Bitmap>()
    val qrBitmapEvent = SingleLiveEvent<Bitmap>()

    // 83 is the data binding variable id of the list item
    val visitDetails = ItemAdapter<VisitDetail>(
        R.layout.list_item_visit_detail,
        83
    )

    /**
     * Uses the same binding variable id as visitDetails.
     */
    val gateActions = ItemAdapter<GateActionItem>(
        R.layout.list_item_gate_action,
        83
    )

    val hasGates = MutableLiveData<Boolean>()

    fun cancelPass() {
        launch {
            // With no current location the cancel is dropped silently: loading is never shown and
            // no event fires.
            val location = userSingletonLazy.currentUserLocation ?: return@launch
            setLoading(true)
            parkingPassRepositoryLazy.cancelParkingPass(passId ?: "", location).handle(
                {
                    setLoading(false)
                    passCancelledEvent.call()
                },
                {
                    setLoading(false)
                    errorMessage.value = it.message
                }
            )
        }
    }

    fun extendStay(date: Date) {
        launch {
            val location = userSingletonLazy.currentUserLocation ?: return@launch
            setLoading(true)
            // The extension is keyed by the voucher, whereas cancelPass uses passId.
            parkingPassRepositoryLazy.extendParkingPass(voucher ?: "", date, location).handle(
                { data ->
                    // Update UI
                    val endDate = data?.endDate?.let { DateUtils.toAVPMFormat(it) }
                    // The end-date row's position depends on how bindParkingPass built the list.
                    // Open-ended passes have name(0), plate(1), valid until(2); the others have
                    // name(0), plate(1), arrive between(2), and(3). That gives index 2 or 3. A
                    // null end date clears the row to an empty string.
                    visitDetails.updateItem(if (isOpenEnded) 2 else 3, VisitDetail(getString(R.string.valid_until), endDate ?: ""))
                    setLoading(false)
                },
                {
                    setLoading(false)
                    errorMessage.value = it.message
                }
            )
        }
    }

    fun triggerNavigate() {
        navigateEvent.call()
    }

    fun triggerBack() {
        backEvent.call()
    }

    fun triggerRefresh() {
        refreshEvent.call()
    }

    /**
     * Re-emits the current bitmap as a one-shot event. The value is null if the image has not
     * loaded yet.
     */
    fun updateQrBitmap(){
        qrBitmapEvent.value = qrBitmap.value
    }

    fun bindParkingPass(parkingPass: ParkingPassItem) {
        voucher = parkingPass.voucher
        passId = parkingPass.id
        isOpenEnded = parkingPass.isOpenEnded
        // The ticket string is what loadParkingPassImage receives as its passId argument.
        if (parkingPass.ticket != null) {
            loadParkingPassImage(parkingPass.ticket)
        }

        // Row order matters, because extendStay and updateVisitorDetails replace rows by position.
        visitDetails.addItem(VisitDetail(getString(R.string.visitor_name), parkingPass.parkerName))
        visitDetails.addItem(VisitDetail(getString(R.string.license_plate), parkingPass.licensePlate))
        if (!parkingPass.isOpenEnded) {
            visitDetails.addItem(VisitDetail(getString(R.string.arrive_between), DateUtils.toAVPMFormat(parkingPass.startDate, false)))
            visitDetails.addItem(VisitDetail(getString(R.string.and), DateUtils.toAVPMFormat(parkingPass.endDate, false)))
        } else {
            visitDetails.addItem(VisitDetail(getString(R.string.valid_until), DateUtils.toAVPMFormat(parkingPass.endDate, false)))
        }
        if (parkingPass.voucher != null) {
            visitDetails.addItem(VisitDetail(getString(R.string.voucher), parkingPass.voucher))
        }
        if (parkingPass.ticket != null) {
            visitDetails.addItem(VisitDetail(getString(R.string.ticket), parkingPass.ticket))
        }

        // True only when the gate list is non-null and non-empty. A null list also leaves
        // gateActions empty.
        hasGates.value = !userSingletonLazy.gates.isNullOrEmpty()
        gateActions.addItemList(
            userSingletonLazy.gates?.map { gate ->
                GateActionItem(
                    gate.laneId ?: "",
                    gate.displayName ?: "",
                    gate.inOut ?: InOut.IN
                ) {
                    // Each button's callback captures its own gate's lane id. A null id becomes an
                    // empty string.
                    onActionGate(gate.laneId ?: "")
                }
            } ?: emptyList()
        )
    }

    private fun onActionGate(laneId: String) {
        // Loading is switched on before the coroutine starts, so the missing-location branch below
        // has to switch it off again.
        setLoading(true)
        launch {
            val location = userSingletonLazy.currentUserLocation ?: run {
                setLoading(false)
                return@launch
            }
            parkingPassRepositoryLazy.openGate(laneId, voucher ?: "", location).handle(
                {
                    successMessage.value = getString(R.string.get_successfully_opened)
                },
                {
                    errorMessage.value = it.message
                }
            )
            // Runs after either callback, so loading is cleared on success and on failure alike.
            setLoading(false)
        }
    }

    private fun loadParkingPassImage(passId: String) {
        // Without a location, this returns before loading is shown, and imageVisible keeps its
        // initial false.
        val location = userSingletonLazy.currentUserLocation ?: return
        setLoading(true)
        launch {
            parkingPassRepositoryLazy.getParkingPassImage(passId, location).handle(
                {
                    // imageVisible becomes true as soon as an image string arrives, before
                    // decoding. Flag 0 is Base64.DEFAULT. Because of postValue, the bitmap lands
                    // later on the main thread. BitmapFactory yields null if the bytes are not a
                    // decodable image.
                    imageVisible.value = it?.image != null
                    if (it != null && it.image != null) {
                        val bytes = Base64.decode(it.image, 0)
                        qrBitmap.postValue(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                    }
                },
                {
                    imageVisible.value = false
                }
            )
            setLoading(false)
        }
    }

    /**
     * Overwrites rows 0 and 1 in place, the same positions bindParkingPass gave them; null inputs
     * show as empty text.
     */
    fun updateVisitorDetails(guestName: String?, licensePlate: String?) {
        visitDetails.updateItem(0, VisitDetail(getString(R.string.visitor_name), guestName ?: ""))
        visitDetails.updateItem(1, VisitDetail(getString(R.string.license_plate), licensePlate ?: ""))
    }
}
