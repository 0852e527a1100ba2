/*
 * Drives the parking-pass detail screen under Robolectric on the first pass of the signed-in
 * parker's Backend account. launch copies that pass into the ParkingPassItem the screen receives
 * as an extra, with or without a ticket id. details() reads the detail list's values back from its
 * adapter. The tests cover the QR image, cancelling, extending by two days and opening a gate, and
 * each checks both the screen and the Backend pass it changed.
 */
package com.velnovan.newaxessnow.presentation.parkingPass

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import backend.Backend
import br.com.dalvovex.lib.beagle.adapter.ItemAdapter
import br.com.dalvovex.lib.beagle.bottomsheet.GenericBottomSheetFragment
import br.com.dalvovex.lib.beagle.dialog.GenericDialogFragment
import com.velnovan.newaxessnow.binding.ExtendStayBinding
import com.velnovan.newaxessnow.binding.DialogImageViewBindingImpl
import com.velnovan.newaxessnow.binding.PassActionsBinding
import com.velnovan.newaxessnow.domain.model.visitor.VisitDetail
import com.velnovan.newaxessnow.fragment.adapter.SuccessDialogFragment
import com.velnovan.newaxessnow.presentation.parkingPass.PassScreens.idle
import com.velnovan.newaxessnow.presentation.parkingPass.PassScreens.parker
import com.velnovan.newaxessnow.presentation.parkingPass.PassScreens.waitUntil
import androidx.databinding.DataBindingUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The seed pass (Casey Lee, voucher V9101, valid from today to tomorrow) in the detail screen. */
@RunWith(RobolectricTestRunner::class)
class ParkingPassDetailActivityTest {

    @Before
    fun start() = PassScreens.start()

    @After
    fun stop() = PassScreens.stop()

    /** The pass as the status list hands it over; a pass whose visitor is not in yet has no ticket. */
    private fun launch(ticket: String?): ParkingPassDetailActivity {
        // The item is built from the Backend pass's fields plus the given ticket; the constants 1
        // and 9 fill their positions as they stand.
        val pass = parker.passes[0].run { ParkingPassItem(name, plate, id, ticketId, start, end, 1, voucher, ticket, 9, used) }
        val intent = Intent(RuntimeEnvironment.getApplication(), ParkingPassDetailActivity::class.java)
            .putExtra(ParkingPassDetailActivity.PARKING_PASS_PARAMS, pass)
        return Robolectric.buildActivity(ParkingPassDetailActivity::class.java, intent).setup().get()
    }

    @Suppress("UNCHECKED_CAST")
    private fun ParkingPassDetailActivity.details() = (binding.secondList.adapter as ItemAdapter<VisitDetail>).items.map { it.value }

    @Test
    fun showsThePassDetailsAndItsQrImage() {
        val activity = launch("PP9101")
        // The image arrives after launch, so the test waits for a drawable before checking
        // visibility.
        waitUntil { activity.binding.logoImage.drawable != null }
        assertEquals(View.VISIBLE, activity.binding.logoImage.visibility)
        assertEquals(View.GONE, activity.binding.primaryButton.visibility)
        val details = activity.details()
        assertEquals(listOf("Casey Lee", "GUEST1"), details.take(2))
        // With a ticket id given, the voucher and that ticket are the last two detail values.
        assertEquals(listOf("V9101", "PP9101"), details.takeLast(2))

        activity.binding.logoImage.performClick()
        idle()
        val image = activity.supportFragmentManager.fragments.filterIsInstance<GenericDialogFragment>().single()
        assertNotNull(DataBindingUtil.getBinding<DialogImageViewBindingImpl>(image.requireView())!!.logoImage.drawable)
    }

    @Test
    fun cancelsAPassAfterConfirmation() {
        val activity = launch(null)
        activity.binding.titleText.performClick() // "Cancel pass"
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<GenericDialogFragment>().single()
        // The actions dialog must span the full screen width.
        assertEquals(activity.resources.displayMetrics.widthPixels, dialog.requireDialog().window!!.decorView.width)
        DataBindingUtil.getBinding<PassActionsBinding>(dialog.requireView())!!.cancelPassButton.performClick()

        // After the cancel is confirmed, the screen finishes with RESULT_OK and the Backend pass
        // is no longer active.
        waitUntil { activity.isFinishing }
        assertEquals(false, parker.passes[0].active)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** Extends the shown pass by the sheet's second option, two days past its end. */
    private fun ParkingPassDetailActivity.extendByTwoDays() {
        binding.secondaryButton.performClick() // "Extend stay"
        idle()
        val sheet = supportFragmentManager.fragments.filterIsInstance<GenericBottomSheetFragment>().single()
        // The extend-stay sheet's second radio option is chosen and idled in before its confirm
        // button is pressed.
        val extend = DataBindingUtil.getBinding<ExtendStayBinding>(sheet.requireView())!!
        (extend.optionGroup2 as RadioGroup).getChildAt(1).performClick()
        idle()
        extend.confirm2.performClick()
    }

    @Test
    fun extendsAPassToANewEndDate() {
        val activity = launch(null)
        // The expected end date is taken from the pass before extending, as the old end plus two
        // days.
        val end = Calendar.getInstance().apply { time = parker.passes[0].end; add(Calendar.DAY_OF_YEAR, 2) }
        activity.extendByTwoDays()

        // Waits until the screen's detail at index 3 differs from index 2, and the Backend end is
        // later than the old end plus two days at the same time of day.
        waitUntil { activity.details()[3] != activity.details()[2] && parker.passes[0].end.after(end.time) }
        val extended = Calendar.getInstance().apply { time = parker.passes[0].end }
        assertEquals(end.get(Calendar.DAY_OF_YEAR), extended.get(Calendar.DAY_OF_YEAR))
        // The new end falls in the 23rd hour of that day.
        assertEquals(23, extended.get(Calendar.HOUR_OF_DAY))
    }

    @Test
    fun extendingAPassWhoseVisitorIsInUpdatesItsValidUntilRowAndKeepsTheVoucher() {
        // Marking the pass used before launch models a visitor who is already in.
        parker.passes[0].used = true
        val activity = launch("PP9101")
        val validUntil = activity.details()[2]
        activity.extendByTwoDays()

        waitUntil { activity.details()[2] != validUntil }
        assertEquals(listOf("V9101", "PP9101"), activity.details().takeLast(2))
    }

    @Test
    fun opensAGateWithThePassVoucher() {
        val activity = launch(null)
        // The gate list shows two gates; the second child of the first row is that gate's open
        // control.
        waitUntil { activity.binding.firstList.childCount == 2 }
        val entrance = activity.binding.firstList.getChildAt(0) as ViewGroup
        entrance.getChildAt(1).performClick()

        waitUntil { Backend.data().gateLog.isNotEmpty() }
        // The Backend logs one open of gate G1 with the pass's voucher, and the pass becomes used.
        assertEquals(listOf("G1 OPEN V9101"), Backend.data().gateLog)
        waitUntil { activity.supportFragmentManager.fragments.any { it is SuccessDialogFragment } }
        assertTrue(parker.passes[0].used)
    }
}
