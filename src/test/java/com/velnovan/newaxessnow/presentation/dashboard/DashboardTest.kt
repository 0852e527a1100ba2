/*
 * Drives the dashboard activity under Robolectric on a tall screen. Each test runs between
 * Screens.startBackend and Screens.stop, and logs in before the activity is built. Tests reach
 * through the navigation host to MainFragment, then into its pager's child fragments by tag, to
 * get the status, vehicle and visitor pages. They click views and then either drain the main
 * looper or poll with waitUntil. They check both what the screen shows and what ended up in
 * Backend.data(). Backend data changed before the activity is built shapes what it loads first.
 * Changes made later reach the screen only through polling, a refresh or a resume.
 */
package com.velnovan.newaxessnow.presentation.dashboard

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.Backend
import backend.BackendData
import br.com.dalvovex.lib.beagle.adapter.ItemAdapter
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.binding.DashboardCardBinding
import com.velnovan.newaxessnow.binding.FeedbackFormBinding
import com.velnovan.newaxessnow.binding.BottomSheetChangeLocationBinding
import com.velnovan.newaxessnow.binding.ScheduleItemBinding
import com.velnovan.newaxessnow.binding.VehicleCardBinding
import com.velnovan.newaxessnow.core.persistence.user.UserLocationDao
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.presentation.Screens
import com.velnovan.newaxessnow.presentation.Screens.waitUntil
import com.velnovan.newaxessnow.presentation.dashboard.main.MainFragment
import com.velnovan.newaxessnow.presentation.dashboard.main.filter.fragment.FilterFragment
import com.velnovan.newaxessnow.presentation.dashboard.main.filter2.VehicleListFragment
import com.velnovan.newaxessnow.presentation.dashboard.main.status.MainStatusFragment
import com.velnovan.newaxessnow.presentation.dashboard.schedule.createedit.EditScheduleBottomSheet
import com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsScreens.dialogMessage
import com.velnovan.newaxessnow.presentation.parkingPass.EditVisitorActivity
import com.velnovan.newaxessnow.presentation.parkingPass.NewParkingPassActivity
import com.velnovan.newaxessnow.presentation.parkingPass.ParkingPassItem
import com.velnovan.newaxessnow.presentation.parkingPass.VisitorDetailActivity
import com.velnovan.newaxessnow.presentation.parkingPass.VisitorHistoryActivity
import com.velnovan.newaxessnow.presentation.parkingPass.openGate.OpenGateSheet
import com.velnovan.newaxessnow.presentation.userRegistration.UserRegistrationActivity
import java.io.File
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The dashboard's jobs through its screens, against the backend stand-in, for jordan logged in at the demo garage. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class DashboardTest {

    /**
     * JUnit runs this before every test, so each test starts from whatever state
     * Screens.startBackend prepares.
     */
    @Before
    fun start() = Screens.startBackend()

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    fun stop() = Screens.stop()

    /** Logs jordan in at the demo garage, as the login screen does, and opens the dashboard. */
    private fun openDashboard(): DashboardActivity {
        // setup() takes the activity through create, start and resume in one call, so the login
        // has to be in place before the activity is built.
        Screens.logIn("jordan", "secret1")
        return Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
    }

    /** The texts shown in the view and its visible children. */
    private fun texts(view: View): List<String> = when {
        // A hidden or gone view drops its whole subtree, so a list that a filter hides gives no
        // texts at all.
        view.visibility != View.VISIBLE -> listOf()
        view is TextView -> listOf(view.text.toString())
        // Children are walked depth-first in order, so texts come out in layout-tree order, one
        // per visible TextView.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    /**
     * Goes from the activity's NavHostFragment to its current destination; the cast throws if
     * navigation has left MainFragment.
     */
    private fun DashboardActivity.mainFragment() =
        (supportFragmentManager.findFragmentById(R.id.aDashboard_fcContent) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as MainFragment

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which
     * defaults to the position. This lookup only works after the pager has created that page, and
     * the !! throws otherwise.
     */
    private fun DashboardActivity.page(position: Int): Fragment =
        mainFragment().childFragmentManager.findFragmentByTag("f$position")!!

    @Test
    fun statusOfMyVehiclesIsLiveAndFiltered() {
        // Set before the dashboard opens. With the flag off, a status row opens the vehicle card;
        // with the default, as in the gate test below, the same click opens the gate sheet.
        Backend.data().locations["1001"]!!.features["EnableSelfParkingModeFlag"] = false
        val status = openDashboard().page(0) as MainStatusFragment
        // Waits for the first load to list both plates before anything is clicked.
        waitUntil { texts(status.binding.itemsList).containsAll(listOf("ABC1234", "XYZ9876")) }

        waitUntil {
            // The status is written again on every poll, so the check does not depend on when the
            // screen next reads the backend; the loop ends once the new status reaches the list.
            Backend.data().setVehicleStatus(102, "Ready")
            "Ready" in texts(status.binding.itemsList)
        }

        // Filters are picked by child position (1, 2, then 3), so reordering the group changes
        // what each step presses.
        val filters = status.binding.filterGroup
        filters.getChildAt(1).performClick()
        // Idling runs the click's filtering and redraw before the list is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Only the two plates are compared, so status and other row texts do not affect the check.
        assertEquals(listOf("ABC1234"), texts(status.binding.itemsList).filter { it in listOf("ABC1234", "XYZ9876") })
        filters.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("XYZ9876"), texts(status.binding.itemsList).filter { it in listOf("ABC1234", "XYZ9876") })
        filters.getChildAt(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The third filter hides the main list entirely and moves to the secondary list, where the
        // guest plate shows.
        assertEquals(View.GONE, status.binding.itemsList.visibility)
        assertTrue("GUEST1" in texts(status.binding.secondaryList))
    }

    @Test
    fun requestMyVehicleNowOrOpenTheScheduleSheetFromItsCard() {
        Backend.data().locations["1001"]!!.features["EnableSelfParkingModeFlag"] = false
        val status = openDashboard().page(0) as MainStatusFragment
        // Two rows are expected, one for each vehicle of parker 3001.
        waitUntil { status.binding.itemsList.childCount == 2 }

        status.binding.itemsList.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The newest child fragment is taken as the card just opened. getBinding returns null for
        // a view not inflated through data binding, and the !! turns that into a failure.
        val card = DataBindingUtil.getBinding<DashboardCardBinding>(status.childFragmentManager.fragments.last().view!!)!!
        assertEquals("ABC1234", card.statusText.text.toString())
        // The secondary button leads to a confirmation whose second button reads "Request now".
        card.secondaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirmation = DataBindingUtil.getBinding<ScheduleItemBinding>(status.childFragmentManager.fragments.last().view!!)!!
        assertEquals("Request now", confirmation.secondButton.text.toString())
        confirmation.secondButton.performClick()
        // The request adds one schedule, so waiting for two relies on parker 3001 already having
        // one. The new last schedule must be for vehicle 101, the first row.
        waitUntil { Backend.data().parkers["3001"]!!.schedules.size == 2 }
        assertEquals(101, Backend.data().parkers["3001"]!!.schedules.last().vehicleId)

        // The same card is reopened, and this time its primary button opens the schedule editor
        // sheet instead of requesting.
        status.binding.itemsList.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        DataBindingUtil.getBinding<DashboardCardBinding>(status.childFragmentManager.fragments.last().view!!)!!
            .primaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(status.childFragmentManager.fragments.last() is EditScheduleBottomSheet)
    }

    @Test
    fun seeMyVehiclesInOrOutAndAVehiclesQrCard() {
        val dashboard = openDashboard()
        // Setting currentItem switches pages, but the page fragment is created later, so its tag
        // is polled before page(1) is called.
        dashboard.mainFragment().binding.viewPager.currentItem = 1
        waitUntil { dashboard.mainFragment().childFragmentManager.findFragmentByTag("f1") != null }
        val vehicles = dashboard.page(1) as VehicleListFragment
        waitUntil { texts(vehicles.binding.recyclerView).containsAll(listOf("ABC1234", "XYZ9876")) }

        // The third filter leaves exactly one vehicle. The adapter's itemCount counts rows whether
        // or not they are on screen.
        vehicles.binding.filterGroup.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, vehicles.binding.recyclerView.adapter!!.itemCount)
        assertTrue("XYZ9876" in texts(vehicles.binding.recyclerView))
        vehicles.binding.filterGroup.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After returning to the second filter, the first row opens the vehicle card as a child
        // fragment of the list page.
        vehicles.binding.recyclerView.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val card = DataBindingUtil.getBinding<VehicleCardBinding>(vehicles.childFragmentManager.fragments.last().view!!)!!
        assertEquals("C5001", card.priceText.text.toString())
        assertEquals("Jordan Rivera", card.footerText.text.toString())
        // A non-null drawable shows the card's image was set.
        assertTrue(card.iconImage.drawable != null)
    }

    @Test
    fun changeLocationFromTheTitleOrAddOne() {
        // jordan is registered at a second garage too (a parker there with another vault id)
        Backend.data().locations["1002"] = BackendData.Location().apply {
            // The second location is added to the backend before the dashboard opens, so switching
            // to it can reach a known server.
            id = "1002"; name = "Harbor Garage"; code = "HARB"; server = "parking-1002.example"; port = 7002
            serviceUser = "ax_service2"; servicePwd = "ax_secret2"; operation = "AXNOW"; version = "4.4.o.4"
        }
        val dashboard = openDashboard()
        // copy() keeps every other field of the logged-in location, and only the ids, server and
        // credentials are swapped for the second garage.
        val demo = GlobalContext.get().get<UserSingleton>().currentUserLocation!!
        // runBlocking finishes the insert before the title is clicked, so the sheet can list the
        // new row.
        runBlocking {
            GlobalContext.get().get<UserLocationDao>().insert(demo.copy(userId = "2101", parkerId = "3101", locationId = "1002",
                locationName = "Harbor Garage", serverAddress = "parking-1002.example", port = 7002,
                locationUserId = "ax_service2", locationUserPwd = "ax_secret2", lastLoginTime = 1L))
        }
        val main = dashboard.mainFragment()

        main.binding.titleText.performClick()
        // The sheet is added to the parent fragment manager under this tag, and its view exists
        // only after the transaction runs, so it is polled.
        waitUntil { main.parentFragmentManager.findFragmentByTag("bottom_sheet_change_location")?.view != null }
        val sheet = DataBindingUtil.getBinding<BottomSheetChangeLocationBinding>(
            main.parentFragmentManager.findFragmentByTag("bottom_sheet_change_location")!!.view!!)!!
        // The row is found by its text rather than its position, and the radio button inside it is
        // found among its touchables.
        waitUntil { "Harbor Garage" in texts(sheet.recyclerView) }
        (0 until sheet.recyclerView.childCount).map { sheet.recyclerView.getChildAt(it) }
            .first { "Harbor Garage" in texts(it) }.touchables.first { it is RadioButton }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Picking a location must leave the sheet's first button enabled before it is pressed.
        assertTrue(sheet.firstButton.isEnabled)
        sheet.firstButton.performClick()
        waitUntil { main.binding.titleText.text.toString() == "Harbor Garage" }
        // The switch must also move UserSingleton's current location, not just the title.
        assertEquals("1002", GlobalContext.get().get<UserSingleton>().currentUserLocation!!.locationId)

        main.binding.titleText.performClick()
        waitUntil { main.parentFragmentManager.findFragmentByTag("bottom_sheet_change_location")?.view != null }
        DataBindingUtil.getBinding<BottomSheetChangeLocationBinding>(
            main.parentFragmentManager.findFragmentByTag("bottom_sheet_change_location")!!.view!!)!!.secondButton.performClick()
        // The sheet's second button starts registration. nextStartedActivity consumes the recorded
        // intent.
        assertEquals(UserRegistrationActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }

    @Test
    fun refreshShowsTheLocationNameAndClientLogo() {
        // The activity is built by hand here because the controller is needed for recreate.
        Screens.logIn("jordan", "secret1")
        val controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        // The cache file named after the location is waited for, so the recreate happens only
        // after it exists.
        waitUntil { File(controller.get().cacheDir, "Velnovan Demo Garage").exists() }
        // Turned, as a rotation does: the pager restores the status page it showed
        controller.recreate()
        // After recreate, controller.get() is a new activity instance, so the fragments are looked
        // up again.
        val main = controller.get().mainFragment()

        // SwipeRefreshLayout keeps its listener in the private field mListener, which has no
        // getter. Reflection reads it and fires a refresh as a swipe would; renaming that field in
        // the library breaks this line.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(main.binding.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Velnovan Demo Garage", main.binding.titleText.text.toString())
        assertTrue(main.binding.logoImage.drawable != null)
    }

    @Test
    fun openAGateFromTheSelfParkingStatus() {
        // The self-parking flag is left at its default here, so a status row opens the gate sheet.
        val status = openDashboard().page(0) as MainStatusFragment
        waitUntil { status.binding.itemsList.childCount == 2 }

        status.binding.itemsList.getChildAt(0).performClick()
        // The gate sheet is a child of the status fragment, and its view appears after the
        // transaction runs.
        waitUntil { (status.childFragmentManager.fragments.lastOrNull() as? OpenGateSheet)?.view != null }
        val gates = (status.childFragmentManager.fragments.last() as OpenGateSheet).view!!
        waitUntil { "Main exit" in texts(gates) }
        gates.touchables.first { it is RadioButton && it.text == "Main exit" }.performClick()
        // idleFor moves the main looper's clock 600 ms ahead, so work posted with a delay after
        // the pick also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        // The gate log line in the backend proves the open went through; the sheet must then be
        // dismissed.
        waitUntil { "G2 CLOSE T5001" in Backend.data().gateLog }
        assertTrue(status.childFragmentManager.fragments.none { it is OpenGateSheet })
    }

    /**
     * Set by openRatingSheet and read by the rating tests for their dialog checks; reading it
     * before that call throws.
     */
    private lateinit var dashboard: DashboardActivity

    private fun openRatingSheet(): FeedbackFormBinding {
        // commit() writes synchronously, so the flag is already stored under "user_preferences"
        // when the dashboard starts and shows the rating sheet.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_preferences", 0).edit().putBoolean("display_rating", true).commit()
        dashboard = openDashboard()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is taken as the activity's last fragment. The binding type comes from the
        // return type.
        return DataBindingUtil.getBinding(dashboard.supportFragmentManager.fragments.last().view!!)!!
    }

    @Test
    fun rateTheServiceFromTheSheetShownAtStart() {
        val rating = openRatingSheet()

        // The rating is set directly rather than by touch; idling lets the change reach the submit
        // button's enabled state.
        rating.ratingBar.rating = 4f
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(rating.submitButton.isEnabled)
        rating.submitButton.performClick()

        waitUntil { Backend.data().surveys.size == 1 }
        // The survey record must begin with user 2001 and the four-star rating.
        assertTrue(Backend.data().surveys[0].startsWith("2001 4 "))
        waitUntil { dialogMessage(dashboard, "SuccessDialog") != null }
        assertEquals("Thank you for your feedback!", dialogMessage(dashboard, "SuccessDialog"))
    }

    @Test
    fun aRatingWithoutStarsShowsTheRequiredFieldMessage() {
        val rating = openRatingSheet()

        rating.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Submitting with no stars must show the error on nameLayout and must send nothing to the
        // backend.
        assertEquals("This field is required", rating.nameLayout.error.toString())
        assertTrue(Backend.data().surveys.isEmpty())
    }

    @Test
    fun remainingVisitorPassesVisitorsAndNewParkingPass() {
        val dashboard = openDashboard()
        val status = dashboard.page(0) as MainStatusFragment
        // The status page's subtitle carries the remaining pass count that the add button later
        // passes on.
        waitUntil { status.binding.subtitleText.text.toString() == "9 parking passes left" }

        dashboard.mainFragment().binding.viewPager.currentItem = 2
        waitUntil { dashboard.mainFragment().childFragmentManager.findFragmentByTag("f2") != null }
        val visitors = dashboard.page(2) as FilterFragment
        waitUntil { texts(visitors.binding.recyclerView).containsAll(listOf("Casey Lee", "GUEST1")) }

        dashboard.mainFragment().binding.addButton.performClick()
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity can still
        // take it on the next line.
        waitUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
        val newPass = shadowOf(dashboard).nextStartedActivity
        assertEquals(NewParkingPassActivity::class.java.name, newPass.component!!.className)
        // The extra's default of 0 makes a missing extra fail, not pass.
        assertEquals(9, newPass.getIntExtra(MainFragment.REMAINING_PARKING_PASS_VALUE, 0))
    }

    @Test
    fun aVisitorsRowOpensTheDetailWhereTheVisitorIsEditedAndItsVisitsListed() {
        val parker = Backend.data().parkers["3001"]!!
        // The pass starts three days back and lasts one hour, so it is a past visit, the one the
        // history screen must list.
        parker.passes += BackendData.Pass().apply {
            id = "9102"; voucher = "V9102"; ticketId = "PP9102"; name = "Casey Lee"; plate = "GUEST1"; guestId = "9100"; vaultId = "2001"
            start = Date(System.currentTimeMillis() - 3 * 24 * 3600_000L); end = Date(start.time + 3600_000L); created = start; updated = start
        }
        Screens.logIn("jordan", "secret1")
        // The controller is kept so the dashboard can be paused and resumed at the end.
        val controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        val dashboard = controller.get()
        dashboard.mainFragment().binding.viewPager.currentItem = 2
        waitUntil { dashboard.mainFragment().childFragmentManager.findFragmentByTag("f2") != null }
        val visitors = dashboard.page(2) as FilterFragment
        waitUntil { texts(visitors.binding.recyclerView).containsAll(listOf("Casey Lee", "GUEST1")) }

        visitors.binding.recyclerView.getChildAt(0).performClick()
        // Robolectric only records a started intent, so each next screen is built by hand from the
        // intent Screens.nextStarted returns.
        val detail = Robolectric.buildActivity(VisitorDetailActivity::class.java, Screens.nextStarted(dashboard)).setup().get()
        assertEquals("Casey Lee", detail.binding.titleText.text.toString())
        detail.binding.contentLayout.performClick()
        val editing = Screens.nextStarted(detail)
        val edit = Robolectric.buildActivity(EditVisitorActivity::class.java, editing).setup().get()
        edit.binding.nameInput.setText("Casey Park")
        edit.binding.plateInput.setText("GUEST9")
        edit.binding.confirmButton.performClick()
        // The edit screen finishing marks the save as done, and the backend's first guest must
        // hold the new name and plate.
        waitUntil { edit.isFinishing }
        assertEquals("Casey Park GUEST9", parker.guests[0].run { "$name $plate" })
        // The OK result is fed back to the detail screen, which must then show the new name.
        shadowOf(detail).receiveResult(editing, Activity.RESULT_OK, null)
        waitUntil { detail.binding.titleText.text.toString() == "Casey Park" }

        detail.binding.secondaryLabel.performClick()
        val history = Robolectric.buildActivity(VisitorHistoryActivity::class.java, Screens.nextStarted(detail)).setup().get()
        val passes = history.requireViewById<RecyclerView>(R.id.aVisitorHistory_rvPasses)
        waitUntil { passes.adapter!!.itemCount == 1 }
        // The history must hold exactly the one pass added above.
        assertEquals("9102", (passes.adapter as ItemAdapter<*>).items.map { (it as ParkingPassItem).id }.single())

        // Pausing and resuming the dashboard must make the visitors page show the edited guest.
        controller.pause().resume()
        waitUntil { texts(visitors.binding.recyclerView).containsAll(listOf("Casey Park", "GUEST9")) }
    }
}
