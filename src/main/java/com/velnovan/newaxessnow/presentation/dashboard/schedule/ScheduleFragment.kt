/*
 * Runs a two-tab schedule screen with a view pager, tab titles, pull-to-refresh and a
 * create-schedule flow. On view creation it first starts the shared view model's vehicle load and
 * assigns its add-schedule action, then builds the pager and tabs. The add action opens a bottom
 * sheet with the loaded vehicles and, once that closes, either reloads the first page or shows an
 * error.
 */
package com.velnovan.newaxessnow.presentation.dashboard.schedule

import android.annotation.SuppressLint
import android.os.Bundle

import br.com.dalvovex.lib.beagle.base.BaseFragment

import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.binding.FragmentScheduleBinding
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment
import com.velnovan.newaxessnow.presentation.dashboard.schedule.adapter.PickupSchedulePagerAdapter
import com.velnovan.newaxessnow.presentation.dashboard.schedule.createedit.EditScheduleBottomSheet
import com.google.android.material.tabs.TabLayoutMediator

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ScheduleFragment : BaseFragment<ScheduleViewModel, FragmentScheduleBinding>() {
    // Shared with the host activity
    override val viewModel: ScheduleViewModel by sharedViewModel()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        setupViewModel()
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId() = R.layout.fragment_schedule

    fun setRefreshEnabled(value: Boolean) {
        binding.swipeRefresh.isEnabled = value
    }

    private fun setupViewModel() {
        viewModel.run {
            setup()

            // Assigned here because invoking the lateinit property before this runs throws; while
            // vehicles is still null, for example before the load finishes, invoking it does
            // nothing.
            actionAddNewSchedule = {
                vehicles?.let { vehicles ->
                    EditScheduleBottomSheet.factory.showCreate(childFragmentManager, vehicles)
                        .setDismissCallback { success, message ->
                            // Reload the first (schedules) page after a successful creation
                            if (success) (binding.viewPager.adapter as PickupSchedulePagerAdapter).getLoadableFragment(0).onAction()
                            else if (message.isNotEmpty())
                                // A failure with an empty message is dismissed silently, with no
                                // dialog.
                                ErrorDialogFragment.showError(message, childFragmentManager)
                        }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() {
        binding.viewPager.adapter = PickupSchedulePagerAdapter(this)
        // Only positions 0 and 1 get titles, so a third pager page would throw here.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.schedules)
                1 -> getString(R.string.history)
                else -> throw Exception("Not implemented")
            }
        }.attach()

        binding.swipeRefresh.setOnRefreshListener {
            // Reloads just the page now shown, looked up by the pager's current index rather than
            // always the first page.
            val fragment = binding.viewPager.run {
                (adapter as PickupSchedulePagerAdapter).getLoadableFragment(currentItem)
            }
            fragment.onAction()
        }
    }
}
