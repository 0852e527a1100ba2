package com.velnovan.newaxessnow.presentation.dashboard.main.filter.fragment

import android.content.Intent
import android.os.Bundle
import br.com.dalvovex.lib.beagle.base.BaseFragment
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.binding.ContentListBinding
import com.velnovan.newaxessnow.domain.model.visitor.ParkingPassGuest
import com.velnovan.newaxessnow.fragment.adapter.ActionListener
import com.velnovan.newaxessnow.presentation.dashboard.main.tabs.handler.DashboardHandler
import com.velnovan.newaxessnow.presentation.parkingPass.VisitorDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The dashboard's visitors tab: the user's visitors, searchable and ordered by name or plate; a row
 * opens the visitor's detail, and the list reloads when the tab shows again.
 */
class FilterFragment : BaseFragment<DashboardHandler, ContentListBinding>(), ActionListener {

    override val viewModel: DashboardHandler by viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_main_visitors

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        // The detail screen gets a ParkingPassGuest built from the row's id, name and plate.
        viewModel.adapter.setItemClickListener { _, _, item ->
            startActivity(Intent(requireContext(), VisitorDetailActivity::class.java)
                .putExtra(VisitorDetailActivity.VISITOR_PARAM, ParkingPassGuest(item.guestId, item.name, item.licensePlate)))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume keeps the list current whenever the tab shows again, including
        // after coming back from a visitor's detail.
        onAction()
    }

    override fun onAction() {
        // onResume and the ActionListener callback both reload through here.
        viewModel.loadVisitors()
    }
}
