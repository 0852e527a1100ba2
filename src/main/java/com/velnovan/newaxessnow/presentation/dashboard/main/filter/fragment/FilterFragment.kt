package com.velnovan.newaxessnow.presentation.dashboard.main.filter.fragment

import android.os.Bundle
import br.com.dalvovex.lib.beagle.base.BaseFragment
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.binding.ContentListBinding
import com.velnovan.newaxessnow.fragment.adapter.ActionListener
import com.velnovan.newaxessnow.presentation.dashboard.main.tabs.handler.DashboardHandler
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The dashboard's visitors tab: the user's visitors, searchable and ordered by name or plate. */
class FilterFragment : BaseFragment<DashboardHandler, ContentListBinding>(), ActionListener {

    override val viewModel: DashboardHandler by viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_main_visitors

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        onAction()
    }

    override fun onAction() {
        viewModel.loadVisitors()
    }
}
