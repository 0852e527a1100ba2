/*
 * Checks under Robolectric that the visitor detail screen lists one visitor's passes, and that the
 * second filter option leaves only the pass still valid. Before each test, a second pass that has
 * already ended is added to the Backend.
 */
package com.velnovan.newaxessnow.presentation.parkingPass

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendData
import br.com.dalvovex.lib.beagle.adapter.ItemAdapter
import com.velnovan.newaxessnow.domain.model.visitor.ParkingPassGuest
import com.velnovan.newaxessnow.presentation.parkingPass.PassScreens.parker
import com.velnovan.newaxessnow.presentation.parkingPass.PassScreens.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The seed visitor Casey Lee (guest 9100, plate GUEST1), with the seed pass valid now and one that ended. */
@RunWith(RobolectricTestRunner::class)
class VisitorScreensTest {
    private val casey = ParkingPassGuest("9100", "Casey Lee", "GUEST1")

    @Before
    fun start() {
        PassScreens.start()
        // One day in milliseconds: 24 × 3,600,000 = 86,400,000.
        val day = 24 * 3600_000L
        parker.passes += BackendData.Pass().apply {
            id = "9102"; voucher = "V9102"; ticketId = "PP9102"; name = casey.name; plate = casey.licensePlate; guestId = casey.guestId
            // The added pass started three days ago and ended one day later, so it ended two days
            // ago.
            vaultId = "2001"; start = Date(System.currentTimeMillis() - 3 * day); end = Date(start.time + day); created = start; updated = start
        }
    }

    @After
    fun stop() = PassScreens.stop()

    /**
     * Launches any screen with the visitor as its extra, stored under VisitorDetailActivity's key.
     */
    private fun <T : Activity> launch(screen: Class<T>) = Robolectric.buildActivity(
        screen, Intent(RuntimeEnvironment.getApplication(), screen).putExtra(VisitorDetailActivity.VISITOR_PARAM, casey)
    ).setup().get()

    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.passIds() = (adapter as ItemAdapter<ParkingPassItem>).items.map { it.id }

    @Test
    fun showsTheVisitorsPassesAllOrUpcoming() {
        val activity = launch(VisitorDetailActivity::class.java)
        val column = activity.binding.optionsGroup.parent as ViewGroup
        // The passes list is the last child of the column that holds the option group.
        val passes = column.getChildAt(column.childCount - 1) as RecyclerView
        waitUntil { passes.passIds().size == 2 }
        assertEquals("Casey Lee", activity.binding.titleText.text.toString())

        activity.binding.optionsGroup.getChildAt(1).performClick()
        // The second option hides the ended pass 9102 and keeps pass 9101.
        assertEquals(listOf("9101"), passes.passIds())
    }
}
