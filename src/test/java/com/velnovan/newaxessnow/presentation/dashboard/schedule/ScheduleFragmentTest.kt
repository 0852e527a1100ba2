/*
 * Drives the schedule tab under Robolectric. Each test seeds pickups through the parker record
 * from Backend.data(), opens ScheduleFragment through Screens, then clicks, swipes or scrolls its
 * views while waitFor runs the main looper until the backend's answers have landed. The pager's
 * first page lists upcoming pickups and its second the history. The create and edit sheet and the
 * option dialogs are child fragments, found through shown. Assertions check both the rows on
 * screen and the backend's records afterwards, so signIn must run before open.
 */
package com.velnovan.newaxessnow.presentation.dashboard.schedule

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.BackendData
import com.velnovan.newaxessnow.binding.FragmentNewScheduleBinding
import com.velnovan.newaxessnow.binding.ListItemPickupScheduleVehicleBinding
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment
import com.velnovan.newaxessnow.presentation.Screens
import com.velnovan.newaxessnow.presentation.dashboard.schedule.adapter.PickupSchedulePagerAdapter
import com.velnovan.newaxessnow.presentation.dashboard.schedule.createedit.EditScheduleBottomSheet
import com.velnovan.newaxessnow.presentation.dashboard.schedule.history.SchedulesHistoryFragment
import com.velnovan.newaxessnow.presentation.dashboard.schedule.history.SchedulesHistoryViewModel
import com.velnovan.newaxessnow.presentation.dashboard.schedule.pickup.list.PickupSchedulesFragment
import com.velnovan.newaxessnow.presentation.dashboard.schedule.pickup.list.PickupSchedulesViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar
import java.util.Date

/** The schedule tab against the backend stand-in, as Jordan (vehicles 101 ABC1234 and 102 XYZ9876, a pickup tomorrow 08:00). */
@RunWith(RobolectricTestRunner::class)
class ScheduleFragmentTest {

    private lateinit var activity: AppCompatActivity
    private lateinit var fragment: ScheduleFragment
    /**
     * Looked up again on every read, so tests change the very record the backend serves; the !!
     * fails the test at once if the sign-in data has no such parker.
     */
    private val parker: BackendData.Parker get() = Backend.data().parkers["3001"]!!

    @Before
    fun signIn() {
        // The framework's clock (DateUtils.isToday) reads the emulated time: make it today's.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // The backend is started before the login that signs in against it.
        Screens.startBackend()
        Screens.logIn("jordan", "secret1")
    }

    /**
     * JUnit runs this after every test, passed or failed, so each test's signIn starts again from
     * scratch.
     */
    @After
    fun stop() = Screens.stop()

    /**
     * The lateinit fields are set only here, so every helper that reads fragment or activity needs
     * open first; the idle lets the fragment's first posted work run.
     */
    private fun open() {
        fragment = ScheduleFragment()
        activity = Screens.host(fragment)
        idle()
    }

    /**
     * Runs the main-looper tasks due within the next 20 ms of Robolectric's paused clock and moves
     * that clock forward; it does not wait for work on other threads.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Runs the main thread's work until the condition holds (the backend answers on other threads). */
    private fun waitFor(condition: () -> Boolean) {
        // Gives up after 10 s of real time: the assertion then fails the test with "timed out"
        // instead of looping forever.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle()
            // The real sleep lets background threads answer, since idle only moves the emulated
            // clock.
            Thread.sleep(20)
        }
        // One more idle, so work posted in reply to the condition, such as a layout pass, runs
        // before the caller asserts.
        idle()
    }

    /**
     * The adapter's first page, cast straight to PickupSchedulesFragment; the cast fails if the
     * page order changes.
     */
    private fun pickups() = (fragment.binding.viewPager.adapter as PickupSchedulePagerAdapter).fragments[0] as PickupSchedulesFragment

    /**
     * Returns the instance already in the owner's store, or creates one there, so with a screen as
     * owner it is the same model the screen uses.
     */
    private inline fun <reified T : androidx.lifecycle.ViewModel> vm(owner: ViewModelStoreOwner) = ViewModelProvider(owner).get(T::class.java)

    /** The pickups page once its first load has ended, showing all pickups. */
    private fun allPickups() {
        // Waits for the view and for the end of the first load, so the click on See all does not
        // race the initial list.
        waitFor { pickups().view != null && !vm<PickupSchedulesViewModel>(pickups()).isLoading() }
        text(pickups().requireView(), "See all").performClick()
        idle()
    }

    /** The dialog or sheet of that type that the fragment shows, once its view is there. */
    private inline fun <reified T : Fragment> shown(host: Fragment): T {
        waitFor { host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view != null }
        return host.childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /**
     * The !! fails the test if the sheet's view was not inflated through data binding.
     */
    private fun sheet(host: Fragment) = DataBindingUtil.getBinding<FragmentNewScheduleBinding>(shown<EditScheduleBottomSheet>(host).requireView())!!

    /** Opens the create sheet with the action button, once the vehicles are known. */
    private fun newPickup(): FragmentNewScheduleBinding {
        // ScheduleViewModel is looked up in the activity's store; the button is clicked only once
        // its vehicles are known.
        waitFor { vm<ScheduleViewModel>(activity).vehicles != null }
        fragment.binding.actionButton.performClick()
        return sheet(fragment)
    }

    /** Picks the first vehicle (101 ABC1234) on the sheet. */
    private fun pickVehicle(sheet: FragmentNewScheduleBinding) {
        // Under Robolectric the recycler has no child rows until it is measured and laid out, so
        // laidOut comes first.
        laidOut(sheet.vehiclesRecycler).getChildAt(0).performClick()
        idle()
    }

    /** Swipes the row away as the user does: its ItemTouchHelper callback gets the swipe. */
    private fun swipe(list: RecyclerView, position: Int) {
        laidOut(list)
        // ItemTouchHelper attaches itself as an item decoration, so it is found among them; single
        // fails if there is none or more than one.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // The callback field is private, so it is read through reflection by its field name.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        // Calling onSwiped directly skips the drag gesture and hands the row to the callback as a
        // left swipe.
        callback.onSwiped(list.findViewHolderForAdapterPosition(position)!!, ItemTouchHelper.LEFT)
        idle()
    }

    /** A weekly pickup of vehicle 102 on Sundays, and its next pickup in two days. */
    private fun weeklyPickup() {
        // Index 0 of the seven day flags is Sunday, as the Mon and Wed test confirms with indices
        // 1 and 3; at(0, 9) gives the series its 09:00 time.
        parker.recurrences += BackendData.Recurrence().apply { id = 9600; vehicleId = 102; vaultId = "2001"; time = at(0, 9); days = booleanArrayOf(true, false, false, false, false, false, false) }
        // The schedule points at its series by the id as a string, while the recurrence's own id
        // is a number.
        parker.schedules += BackendData.Schedule().apply { id = 9601; vehicleId = 102; vaultId = "2001"; date = at(2, 9); recurrenceId = "9600" }
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        // Exactly 480 px wide and at most 4000 px high, then laid out at the measured height; rows
        // past that height get no child view.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, list.measuredHeight)
        return list
    }

    /** The listed pickups as "plate when". */
    private fun rows(list: RecyclerView): List<String> = laidOut(list).let {
        (0 until it.childCount).map { i ->
            val row = DataBindingUtil.getBinding<ListItemPickupScheduleVehicleBinding>(it.getChildAt(i))!!
            "${row.durationText.text} ${row.locationText.text}"
        }
    }

    /**
     * findViewsWithText matches any view whose text contains the string, ignoring case, so the
     * first exact match is kept; first throws when none matches.
     */
    private fun text(root: View, text: String): TextView =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first { (it as TextView).text.toString() == text } as TextView

    /**
     * Local date moved by days, at hour:00:00.000; at(0, 12) is today at noon and at(-11, 9)
     * eleven days ago at 09:00.
     */
    private fun at(days: Int, hour: Int): Date = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, days)
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    @Test
    fun upcomingPickupsShowTodaysFirstThenAll() {
        // Added before open, so the first load already has a pickup for today at noon besides the
        // one due tomorrow.
        parker.schedules += BackendData.Schedule().apply { id = 9500; vehicleId = 102; vaultId = "2001"; date = at(0, 12) }
        open()
        waitFor { pickups().view != null }
        val page = pickups().requireView()
        waitFor { rows(pickups().binding.scheduleRecycler).isNotEmpty() }

        // Only today's pickups show at first, so tomorrow's 8:00 pickup is absent.
        assertEquals(listOf("XYZ9876 12:00 pm - Today"), rows(pickups().binding.scheduleRecycler))
        assertTrue(text(page, "Pickups of the day").isShown)

        text(page, "See all").performClick()
        idle()
        // After See all both rows show, tomorrow's first.
        assertEquals(listOf("ABC1234 8:00 am - Tomorrow", "XYZ9876 12:00 pm - Today"), rows(pickups().binding.scheduleRecycler))
        assertTrue(text(page, "See today only").isShown)
    }

    @Test
    fun aOneTimePickupForTomorrowIsSentAndThenListed() {
        open()
        val sheet = newPickup()
        pickVehicle(sheet)
        text(sheet.root, "Tomorrow").performClick()
        sheet.nextButton.performClick()
        // The sheet closing marks the end of the request; only after that are the backend's
        // records read.
        waitFor { fragment.childFragmentManager.fragments.none { it is EditScheduleBottomSheet } }

        // 9001 is the pickup the sign-in data already has; single fails if more than one new
        // schedule was made.
        val sent = parker.schedules.single { it.id != 9001 }
        assertEquals(101, sent.vehicleId)
        // Only the day of the year is compared, not the hour chosen by the sheet.
        assertEquals(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.get(Calendar.DAY_OF_YEAR),
            Calendar.getInstance().apply { time = sent.date }.get(Calendar.DAY_OF_YEAR))
        allPickups()
        waitFor { rows(pickups().binding.scheduleRecycler).size == 2 }
        // Both rows, the old pickup and the new one, are for vehicle 101 tomorrow.
        assertTrue(rows(pickups().binding.scheduleRecycler).all { it.startsWith("ABC1234") && it.endsWith("- Tomorrow") })
    }

    @Test
    fun aWeeklyPickupNeedsItsDaysAndIsSentWithThem() {
        open()
        val sheet = newPickup()
        pickVehicle(sheet)
        text(sheet.root, "Recurrent").performClick()
        idle()
        // Recurrent with no day ticked leaves Next disabled.
        assertFalse(sheet.nextButton.isEnabled)
        text(sheet.root, "Mon").performClick()
        text(sheet.root, "Wed").performClick()
        idle()
        sheet.nextButton.performClick()
        waitFor { parker.recurrences.isNotEmpty() }

        val weekly = parker.recurrences.single()
        assertEquals(101, weekly.vehicleId)
        // Mon and Wed set indices 1 and 3 of the seven flags.
        assertEquals(listOf(false, true, false, true, false, false, false), weekly.days.toList())
        // The schedule made along with the series carries the series id as its recurrenceId
        // string.
        assertEquals(weekly.id.toString(), parker.schedules.single { it.id != 9001 }.recurrenceId)
    }

    @Test
    fun editingTheWholeSeriesChangesTheWeeklyPickupsDays() {
        weeklyPickup()
        open()
        allPickups()
        waitFor { rows(pickups().binding.scheduleRecycler).size == 2 }
        // Row 1 opens the series options, so it is the weekly pickup.
        laidOut(pickups().binding.scheduleRecycler).getChildAt(1).performClick()
        val options = shown<DialogFragment>(pickups()).requireView()
        text(options, "This and all following pickups").performClick()
        text(options, "Confirm").performClick()

        val sheet = sheet(pickups())
        // The sheet shows the Sunday box ticked once it has loaded the series.
        waitFor { (text(sheet.root, "Sun") as CheckBox).isChecked }
        text(sheet.root, "Fri").performClick()
        pickVehicle(sheet)
        assertEquals("Update pickup", sheet.nextButton.text)
        sheet.nextButton.performClick()
        // days[5] is Friday; it turns true only when the update has reached the backend.
        waitFor { parker.recurrences.single().days[5] }

        // Sunday kept and Friday added: indices 0 and 5.
        assertEquals(listOf(true, false, false, false, false, true, false), parker.recurrences.single().days.toList())
    }

    @Test
    fun editingOnlyThisPickupMovesIt() {
        // The sign-in data has one schedule; single fails otherwise.
        val before = parker.schedules.single().date
        open()
        allPickups()
        waitFor { rows(pickups().binding.scheduleRecycler).size == 1 }
        laidOut(pickups().binding.scheduleRecycler).getChildAt(0).performClick()
        val sheet = sheet(pickups())
        pickVehicle(sheet)
        text(sheet.root, "In 1 hour").performClick()
        sheet.nextButton.performClick()
        waitFor { parker.schedules.single().date != before }

        // The same id shows the pickup changed in place rather than being replaced.
        assertEquals(9001, parker.schedules.single().id)
        // Allows 60 s around now plus 3,600,000 ms, for the time between the click and this check.
        assertTrue(Math.abs(parker.schedules.single().date.time - System.currentTimeMillis() - 3_600_000) < 60_000)
    }

    @Test
    fun aRequestTheBackendRefusesClosesTheSheetWithItsMessage() {
        open()
        val sheet = newPickup()
        // Row 1 is the second vehicle, whose request the backend refuses.
        laidOut(sheet.vehiclesRecycler).getChildAt(1).performClick()
        assertEquals(View.VISIBLE, text(sheet.root, "Now").visibility)
        text(sheet.root, "Now").performClick()
        sheet.nextButton.performClick()

        // Waits for the dialog itself, which exists only after the fragment has been added and
        // created.
        waitFor { (fragment.childFragmentManager.findFragmentByTag("ErrorDialog") as ErrorDialogFragment?)?.dialog != null }
        val error = fragment.childFragmentManager.findFragmentByTag("ErrorDialog") as ErrorDialogFragment
        assertEquals("The vehicle is not in the garage", ErrorDialogFragment.getBinding(error).footerText.text)
        // The sheet closes on the error and the backend still holds only pickup 9001.
        assertTrue(fragment.childFragmentManager.fragments.none { it is EditScheduleBottomSheet })
        assertEquals(listOf(9001), parker.schedules.map { it.id })
    }

    @Test
    fun aPickupSwipedAwayIsCancelledOnceConfirmed() {
        open()
        allPickups()
        waitFor { rows(pickups().binding.scheduleRecycler).size == 1 }
        // Row 0 is the only pickup.
        swipe(pickups().binding.scheduleRecycler, 0)
        text(shown<DialogFragment>(pickups()).requireView(), "Confirm").performClick()
        waitFor { parker.schedules.isEmpty() }
        // The backend's record goes first; the list then drops the row too.
        waitFor { rows(pickups().binding.scheduleRecycler).isEmpty() }
    }

    @Test
    fun aWeeklyPickupSwipedAwayCancelsTheSeriesWhenChosen() {
        weeklyPickup()
        open()
        allPickups()
        waitFor { rows(pickups().binding.scheduleRecycler).size == 2 }
        // Row 1 is the weekly pickup again.
        swipe(pickups().binding.scheduleRecycler, 1)
        val options = shown<DialogFragment>(pickups()).requireView()
        text(options, "This and all following pickups").performClick()
        text(options, "Confirm").performClick()
        waitFor { parker.recurrences.isEmpty() }
        // Cancelling the series removes the recurrence and schedule 9601, leaving 9001.
        assertEquals(listOf(9001), parker.schedules.map { it.id })
    }

    @Test
    fun theHistoryLoadsTenPickupsAPageAndTheNextOnScrollingDown() {
        // Twelve entries dated 11 to 22 days back at 09:00, more than the ten of one page.
        for (i in 1..12) parker.history += BackendData.History().apply {
            id = "h$i"; logType = "SCHEDULE"; reason = "Delivered"; vaultId = "2001"; vehicleId = 101; created = Date(); scheduleDate = at(-10 - i, 9)
        }
        open()
        // Moving to the second page makes the pager create the history fragment.
        fragment.binding.viewPager.currentItem = 1
        val history = (fragment.binding.viewPager.adapter as PickupSchedulePagerAdapter).fragments[1] as SchedulesHistoryFragment
        waitFor { history.view != null }
        val list = history.binding.scheduleRecycler.adapter!!
        // Waits for the first ten and for loading to end, so the scroll starts a new load instead
        // of joining the first.
        waitFor { list.itemCount == 10 && !vm<SchedulesHistoryViewModel>(history).isLoading() }

        // Scrolling far past the end asks for the next page.
        history.binding.scrollContainer.scrollTo(0, 100_000)
        waitFor { list.itemCount == 14 }
        // The text lookup throws when the name is absent, so this checks that the rows show the
        // user's full name.
        assertEquals("Jordan Rivera", text(history.requireView(), "Jordan Rivera").text)
    }
}
