/*
 * Shows the pickup schedule history in a scroll container and pages it from
 * SchedulesHistoryViewModel. Every resume reloads from the first page, and scrolling down to the
 * bottom asks for the next page. The history view model's loading state is forwarded to the
 * ScheduleViewModel shared with the host, so the surrounding screen can show progress for these
 * loads.
 */
package com.velnovan.newaxessnow.presentation.dashboard.schedule.history

import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.dalvovex.lib.beagle.base.BaseFragment
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.binding.FragmentSchedulesHistoryBinding
import com.velnovan.newaxessnow.fragment.adapter.ActionListener
import com.velnovan.newaxessnow.presentation.dashboard.schedule.ScheduleViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SchedulesHistoryFragment : BaseFragment<SchedulesHistoryViewModel, FragmentSchedulesHistoryBinding>(), ActionListener {

    companion object {
        fun newInstance() = SchedulesHistoryFragment()
    }

    private val historyViewModel by viewModel<SchedulesHistoryViewModel>()
    private val scheduleViewModel by sharedViewModel<ScheduleViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_schedules_history
    }

    override val viewModel: SchedulesHistoryViewModel
        get() = historyViewModel

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        // The callback is set here, before onResume starts the first load, so that load's loading
        // state also reaches the shared view model.
        historyViewModel.onLoadingChanged = { loading ->
            scheduleViewModel.setLoading(loading)
        }
        setupScrollListener()
    }

    override fun onResume() {
        super.onResume()
        // Each resume runs a full refresh, which clears the adapter and restarts paging at page 0.
        onAction()
    }

    override fun onAction() {
        historyViewModel.loadHistory(true)
    }

    // Loads the next page once the scroll reaches the bottom of the content
    private fun setupScrollListener() {
        // The bottom is reached when scrollY is at least the last child's height minus the
        // container's height. For example, with a 2000 px child in an 800 px container, any
        // downward scroll at scrollY 1200 or more qualifies; upward scrolls never do.
        binding.scrollContainer.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
                if (v != null &&
                    v.getChildAt(v.childCount - 1) != null &&
                    scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight &&
                    scrollY > oldScrollY) {
                    val visibleItemCount = (binding.scheduleRecycler.layoutManager as LinearLayoutManager).childCount
                    val itemCount = ((binding.scheduleRecycler.layoutManager as LinearLayoutManager)).itemCount
                    val firstVisibleItemCount = (binding.scheduleRecycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // The isLoading check keeps a second page request from starting while one is
                    // in progress. Example: 5 visible rows starting at position 15 of 20 items
                    // gives 20 >= 20, so the next page loads.
                    if (!historyViewModel.isLoading() && (visibleItemCount + firstVisibleItemCount >= itemCount)) {
                        historyViewModel.loadHistory()
                    }
                }
            }
        )
    }
}
