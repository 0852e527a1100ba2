/*
 * Screen that displays the vehicle list held by MainVehicleViewModel and reloads it on every
 * resume and on each onAction call. onViewCreated connects the view model's callbacks. Loading
 * state is copied to both this screen's view model and the shared MainViewModel. Clicking an item
 * opens a bottom sheet with the user's contact details and that vehicle. Errors appear in a dialog
 * only while a network connection is available.
 */
package com.velnovan.newaxessnow.presentation.dashboard.main.filter2

import android.os.Bundle
import br.com.dalvovex.lib.beagle.base.BaseFragment
import br.com.dalvovex.lib.beagle.bottomsheet.GenericBottomSheetFragment
import br.com.dalvovex.lib.beagle.components.network.NetworkUtils
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.binding.FragmentMainVehiclesBinding
import com.velnovan.newaxessnow.fragment.adapter.ActionListener
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment
import com.velnovan.newaxessnow.presentation.dashboard.main.MainViewModel
import com.velnovan.newaxessnow.presentation.dashboard.main.ticket.AccountTicketItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class VehicleListFragment :
    BaseFragment<MainVehicleViewModel, FragmentMainVehiclesBinding>(), ActionListener {

    private val mainVehicleViewModel: MainVehicleViewModel by viewModel()

    private val mainViewModel: MainViewModel by sharedViewModel()

    override fun getLayoutId() = R.layout.fragment_main_vehicles

    override val viewModel get() = mainVehicleViewModel

    /**
     * The ActionListener callback triggers the same reload as returning to the screen.
     */
    override fun onAction() {
        mainVehicleViewModel.loadVehicles()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the list whenever the user comes back to this screen.
        onAction()
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        mainVehicleViewModel.loadingListener = { isLoading ->
            mainVehicleViewModel.setLoading(isLoading)
            mainViewModel.setLoading(isLoading)
        }

        // onAdapterItemClick is lateinit, so it has to be assigned before an item is clicked. If
        // there is no current location, the click shows nothing. The displayed name joins first
        // and last name with a space.
        mainVehicleViewModel.onAdapterItemClick = { viewModel ->
            mainViewModel.userSingleton.currentUserLocation?.also { location ->
                // 84 is the data-binding variable id of the bottom sheet layout
                val bottomSheet = GenericBottomSheetFragment.create(
                    item = AccountTicketItem(
                        "${location.firstName} ${location.lastName}",
                        location.userPhone,
                        location.userEmail,
                        viewModel.vehicle
                    ),
                    layoutResId = R.layout.bottom_sheet_vehicle_qr_code,
                    bindingId = 84
                )
                bottomSheet.show(childFragmentManager)
            }
        }

        // When there is no connection, the message is dropped and no dialog appears.
        mainVehicleViewModel.errorListener = { message ->
            if (NetworkUtils.isConnectionAvailable(requireContext()))
                ErrorDialogFragment.showError(message, childFragmentManager)
        }
    }
}
