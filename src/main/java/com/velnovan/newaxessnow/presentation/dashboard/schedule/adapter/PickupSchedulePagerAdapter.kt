/*
 * Hands BaseFragmentAdapter its fixed list of schedule pages.
 */
package com.velnovan.newaxessnow.presentation.dashboard.schedule.adapter

import androidx.fragment.app.Fragment
import com.velnovan.newaxessnow.fragment.adapter.BaseFragmentAdapter
import com.velnovan.newaxessnow.presentation.dashboard.schedule.history.SchedulesHistoryFragment
import com.velnovan.newaxessnow.presentation.dashboard.schedule.pickup.list.PickupSchedulesFragment

/** The schedule screen's pages: 0 the upcoming pickups, 1 the pickup history. */
class PickupSchedulePagerAdapter(fragment: Fragment) : BaseFragmentAdapter(fragment) {
    /**
     * Both fragments are created once, when the adapter is built, and list order sets the page
     * index.
     */
    override val fragments: List<Fragment> = listOf(PickupSchedulesFragment.newInstance(), SchedulesHistoryFragment.newInstance())
}
