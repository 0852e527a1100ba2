/*
 * Drives the new-parking-pass screen under Robolectric against the signed-in parker's Backend
 * account, which starts with one pass and one saved visitor. Each test launches the activity with
 * a remaining-pass count of 9, fills in or picks the visitor and the date, and presses confirm. It
 * then waits for the Backend's pass list to grow and checks the new pass, the visitor list and the
 * dialog shown.
 */
package com.velnovan.newaxessnow.presentation.parkingPass

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.dalvovex.lib.beagle.dialog.GenericDialogFragment
import com.velnovan.newaxessnow.binding.DialogNewParkingPassSuccessBindingImpl
import com.velnovan.newaxessnow.domain.model.visitor.ParkingPassGuest
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment
import com.velnovan.newaxessnow.presentation.parkingPass.PassScreens.idle
import com.velnovan.newaxessnow.presentation.parkingPass.PassScreens.parker
import com.velnovan.newaxessnow.presentation.parkingPass.PassScreens.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class NewParkingPassActivityTest {

    @Before
    fun start() = PassScreens.start()

    @After
    fun stop() = PassScreens.stop()

    /**
     * Passes 9 as the remaining count and, when given, the visitors the picker can offer; the
     * success dialog's count is derived from that 9.
     */
    private fun launch(guests: ArrayList<ParkingPassGuest>? = null): NewParkingPassActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NewParkingPassActivity::class.java)
            .putExtra("REMAINING_PARKING_PASS_PARAM", 9)
        guests?.let { intent.putParcelableArrayListExtra("GUEST_LIST_PARAM", it) }
        return Robolectric.buildActivity(NewParkingPassActivity::class.java, intent).setup().get()
    }

    /**
     * Gives the day of the year a given number of days from today, so pass start dates are
     * compared without their time of day.
     */
    private fun dayOf(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.get(Calendar.DAY_OF_YEAR)

    private fun NewParkingPassActivity.dialog() =
        supportFragmentManager.fragments.filterIsInstance<GenericDialogFragment>().last()

    @Test
    fun createsAPassForTomorrowForANewVisitorAndShowsThePassesLeft() {
        val activity = launch()
        activity.binding.thirdInput.setText("Robin Park")
        activity.binding.numberInput.setText("NEW123")
        // The option radio is clicked before confirming; the test then expects the pass to start
        // tomorrow.
        activity.binding.optionRadio.performClick()
        activity.binding.confirmButton.performClick()

        // Two passes means the existing one plus the one just created, which sits at index 1.
        waitUntil { parker.passes.size == 2 }
        val pass = parker.passes[1]
        assertEquals("Robin Park NEW123", "${pass.name} ${pass.plate}")
        assertEquals(dayOf(1), Calendar.getInstance().apply { time = pass.start }.get(Calendar.DAY_OF_YEAR))
        // A typed name that is not yet a visitor is saved as a new visitor, after the existing
        // one.
        assertEquals(listOf("Casey Lee", "Robin Park"), parker.guests.map { it.name })
        waitUntil { activity.supportFragmentManager.fragments.isNotEmpty() }
        val success = DataBindingUtil.getBinding<DialogNewParkingPassSuccessBindingImpl>(activity.dialog().requireView())!!
        // The count drops by the one pass created, from the launched 9 to 8.
        assertEquals("8 parking passes left this month", success.secondText.text.toString())
    }

    @Test
    fun createsAPassForAPastVisitorOnAPickedDate() {
        val activity = launch(arrayListOf(ParkingPassGuest("9100", "Casey Lee", "GUEST1")))
        // Clicking the name input opens a visitor picker dialog whose first child is the list; the
        // single visitor passed at launch is its only row.
        activity.binding.thirdInput.performClick()
        waitUntil { activity.supportFragmentManager.fragments.isNotEmpty() }
        val visitors = (activity.dialog().requireView() as ViewGroup).getChildAt(0) as RecyclerView
        waitUntil { visitors.childCount == 1 }
        visitors.getChildAt(0).performClick()
        activity.binding.secondInput.performClick()
        // The date input opens a DatePickerDialog, which is set to five days ahead and confirmed
        // with its positive button.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val picked = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 5) }
        picker.updateDate(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.binding.confirmButton.performClick()

        waitUntil { parker.passes.size == 2 }
        val pass = parker.passes[1]
        assertEquals("9100 Casey Lee GUEST1", "${pass.guestId} ${pass.name} ${pass.plate}")
        assertEquals(dayOf(5), Calendar.getInstance().apply { time = pass.start }.get(Calendar.DAY_OF_YEAR))
        // Picking an existing visitor adds no new visitor entry.
        assertEquals(1, parker.guests.size)
    }

    @Test
    fun aPassTheBackendRefusesShowsItsMessage() {
        // A daily limit of zero makes the Backend refuse any new pass.
        parker.maxPassesPerDay = 0
        val activity = launch()
        activity.binding.thirdInput.setText("Robin Park")
        activity.binding.numberInput.setText("NEW123")
        activity.binding.confirmButton.performClick()

        waitUntil { activity.supportFragmentManager.fragments.any { it is ErrorDialogFragment } }
        val error = activity.supportFragmentManager.fragments.filterIsInstance<ErrorDialogFragment>().single()
        // The error dialog receives the Backend's message in its "message" argument.
        assertEquals("The daily parking pass limit is reached", error.requireArguments().getString("message"))
        assertEquals(1, parker.passes.size)
    }

    @Test
    fun anEmptyNameOrPlateShowsItsErrorAndCreatesNothing() {
        val activity = launch()
        // With both fields empty, each layout shows its own required-field error and no pass is
        // created.
        activity.binding.confirmButton.performClick()
        idle()
        assertEquals("Required field", activity.binding.thirdLayout.error)
        assertEquals("Required field", activity.binding.numberLayout.error)

        activity.binding.thirdInput.setText("Robin Park")
        activity.binding.confirmButton.performClick()
        idle()
        // Filling in the name clears its error on the next confirm, while the plate error stays.
        assertNull(activity.binding.thirdLayout.error)
        assertEquals("Required field", activity.binding.numberLayout.error)
        assertEquals(1, parker.passes.size)
    }
}
