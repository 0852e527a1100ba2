/*
 * Runs the dashboard's main screen: a tabbed pager of pages, a logo image, a change-location
 * bottom sheet and pull-to-refresh. The screen shares MainViewModel and DashboardViewModel with
 * its activity. In onViewCreated it assigns lambdas onto MainViewModel, which the view model then
 * calls to update this screen, and it observes that view model's events. The parking pass screen
 * is opened for a result, and an OK result or a pull-to-refresh runs refreshData. refreshData
 * reloads the location info and only the page currently on screen.
 */
package com.velnovan.newaxessnow.presentation.dashboard.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.lifecycle.Observer
import br.com.dalvovex.lib.beagle.base.BaseFragment
import br.com.dalvovex.lib.beagle.bottomsheet.GenericBottomSheetFragment
import br.com.dalvovex.lib.beagle.extensions.goToActivity
import br.com.dalvovex.lib.beagle.extensions.observeToStartActivity
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.binding.MainDashboardBinding
import com.velnovan.newaxessnow.fragment.adapter.ActionListener
import com.velnovan.newaxessnow.fragment.adapter.BaseFragmentAdapter
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment
import com.velnovan.newaxessnow.presentation.dashboard.DashboardViewModel
import com.velnovan.newaxessnow.presentation.dashboard.main.adapter.DashboardPagerAdapter
import com.velnovan.newaxessnow.presentation.dashboard.main.changelocation.ChangeLocationViewModel
import com.velnovan.newaxessnow.presentation.dashboard.main.filter.fragment.FilterFragment
import com.velnovan.newaxessnow.presentation.parkingPass.NewParkingPassActivity
import com.velnovan.newaxessnow.presentation.userRegistration.UserRegistrationActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MainFragment : BaseFragment<MainViewModel, MainDashboardBinding>() {

    override val viewModel: MainViewModel by sharedViewModel()

    private val dashboardViewModel: DashboardViewModel by sharedViewModel()

    /**
     * Holds the change-location sheet so that the location-selected callback can close it. It
     * stays null until actionChangeLocation first runs, and dismissBottomSheet does nothing before
     * then.
     */
    private var bottomSheet: GenericBottomSheetFragment? = null

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        // The view model passes in a file name. It is resolved against the activity's cache
        // directory, decoded and shown as the logo.
        viewModel.loadImage = {
            val path = requireActivity().cacheDir.path
            binding.logoImage.setImageBitmap(
                BitmapFactory.decodeFile("${path}/$it")
            )
        }
        viewModel.refreshLocationInfo()
        setupPagerAndTabs()
        observeToStartActivity(viewModel.startActivityEvent)

        // Each refresh event opens the parking pass screen with the remaining monthly count. When
        // the guest list is non-null, it is also passed, copied into an ArrayList. The result
        // comes back to onActivityResult under REQUEST_RESULT_PARKING_PASS.
        viewModel.refreshEvent.observe(this, object : Observer<Any> {
            override fun onChanged(refresh: Any?) {
                val intent = Intent(requireActivity(), NewParkingPassActivity::class.java)
                intent.putExtra(REMAINING_PARKING_PASS_VALUE, viewModel.remainingInMonth)
                viewModel.guests?.also { intent.putExtra(GUESTS_VALUE, ArrayList(it)) }
                startActivityForResult(intent, REQUEST_RESULT_PARKING_PASS)
            }
        })
        viewModel.locationCallback = {
            ErrorDialogFragment.showError(it, childFragmentManager)
        }

        // Each call builds a new ChangeLocationViewModel and bottom sheet and replaces the stored
        // reference. Dismissing the sheet goes to user registration. Picking a location first
        // closes the sheet and then asks the main view model to switch the user's location.
        viewModel.actionChangeLocation = {
            val changeLocationVM = ChangeLocationViewModel()
            changeLocationVM.onDismiss = {
                goToActivity(UserRegistrationActivity::class, null, false)
            }
            changeLocationVM.onLocationSelected = { userId, locationId ->
                dismissBottomSheet()
                viewModel.changeUserLocation(userId, locationId)
            }
            changeLocationVM.loadLocations(requireActivity().cacheDir.path)
            bottomSheet = GenericBottomSheetFragment.create(
                changeLocationVM,
                R.layout.bottom_sheet_change_location,
                83
            )
            bottomSheet?.show(parentFragmentManager, "bottom_sheet_change_location")
        }
        // Visible pages are told to reload through ActionListener.onAction. A visible page that
        // does not implement ActionListener makes the cast throw ClassCastException.
        viewModel.onReloadAllPages = {
            val pages = binding.viewPager.adapter as BaseFragmentAdapter
            pages.fragments.forEach {
                if (it.isVisible) {
                    (it as ActionListener).onAction()
                }
                dashboardViewModel.refresh()
                setupPagerAndTabs()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only RESULT_OK reloads data, for either REQUEST_RESULT_PARKING_PASS or request code 122.
     * Cancelled or other results change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == REQUEST_RESULT_PARKING_PASS
                    || requestCode == 122)
            && resultCode == Activity.RESULT_OK
        ) {
            refreshData()
        }
    }

    private fun dismissBottomSheet() {
        bottomSheet?.dismiss()
    }

    /**
     * Each call creates a new adapter, so calling it again discards the previous page fragments
     * and rebinds the tabs.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupPagerAndTabs() {
        val adapter = DashboardPagerAdapter(this)
        // FilterFragment is appended only while parkingPassVisible is true. The cast requires the
        // adapter's list to be mutable at runtime; otherwise add throws
        // UnsupportedOperationException.
        if (viewModel.parkingPassVisible.get()) {
            (adapter.fragments as MutableList).add(FilterFragment())
        }
        binding.viewPager.adapter = adapter
        // Positions 0, 1 and 2 get the status, vehicles and visitors titles. Any other position
        // throws, so attaching works only while the pager holds at most three pages.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigurationStrategy { tab, position ->
            tab.text = getString(
                when (position) {
                    0 -> R.string.status
                    1 -> R.string.vehicles
                    2 -> R.string.visitors
                    else -> throw Exception("Not implemented")
                }
            )
        }).attach()
        // Pull-to-refresh runs the same reload as a successful activity result.
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    /**
     * Reloads the location info and then only the page at the pager's current index, found through
     * getLoadableFragment.
     */
    private fun refreshData() {
        viewModel.refreshLocationInfo()
        val pages = binding.viewPager.adapter as BaseFragmentAdapter
        pages.getLoadableFragment(binding.viewPager.currentItem).onAction()
    }


    companion object {
        /**
         * This request code is matched in onActivityResult. The two strings below are the extra
         * keys put on the parking pass intent.
         */
        const val REQUEST_RESULT_PARKING_PASS = 1
        const val REMAINING_PARKING_PASS_VALUE = "REMAINING_PARKING_PASS_PARAM"
        const val GUESTS_VALUE = "GUEST_LIST_PARAM"
    }
}
