/*
 * Shows the settings screen and connects its view model's callbacks to views, dialogs and the
 * dashboard shared with other screens. In onViewCreated the fragment assigns lambdas on
 * SettingsViewModel, calls setup(), and then reacts when the view model invokes them. The log-out
 * confirmation dialog and the rating bottom sheet are each kept in a nullable field while shown,
 * so the matching dismiss method can close and clear them. onResume asks the view model to refresh
 * the avatar each time the screen returns to the foreground.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings

import android.graphics.BitmapFactory
import android.os.Bundle
import br.com.dalvovex.lib.beagle.base.BaseFragment
import br.com.dalvovex.lib.beagle.bottomsheet.GenericBottomSheetFragment
import br.com.dalvovex.lib.beagle.dialog.GenericDialogFragment
import br.com.dalvovex.lib.beagle.extensions.observeToStartActivity
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.binding.SettingsBinding
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment
import com.velnovan.newaxessnow.fragment.adapter.SuccessDialogFragment
import com.velnovan.newaxessnow.presentation.dashboard.DashboardViewModel
import com.velnovan.newaxessnow.presentation.dashboard.rating.RatingViewModel
import com.velnovan.newaxessnow.presentation.dashboard.schedule.option.ScheduleStatusItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : BaseFragment<SettingsViewModel, SettingsBinding>() {

    private val settingsViewModel: SettingsViewModel by viewModel()
    /**
     * The base class reads this property, so it and this fragment use the one Koin-created
     * instance.
     */
    override val viewModel: SettingsViewModel get() = settingsViewModel
    /**
     * sharedViewModel scopes this to the host activity, so refresh() reaches the dashboard other
     * fragments also observe.
     */
    private val dashboardViewModel: DashboardViewModel by sharedViewModel()
    override fun getLayoutId(): Int = R.layout.fragment_settings

    var confirmationDialog: GenericDialogFragment? = null

    private var ratingSheet: GenericBottomSheetFragment? = null

    override fun onResume() {
        super.onResume()

        viewModel.updateProfilePicture()
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // Receives a file name relative to the cache directory, e.g. "a.png" decodes
        // cacheDir/a.png; if decoding fails decodeFile returns null and the image is cleared.
        viewModel.loadImage = {
            binding.arrowImage.setImageBitmap(BitmapFactory.decodeFile(requireActivity().cacheDir.path + "/" + it))
        }

        // Unlike loadImage, this receives a complete file path.
        viewModel.loadProfilePicture = {
            binding.avatarImage.setImageBitmap(BitmapFactory.decodeFile(it))
        }


        // Called only after the image callbacks above are assigned.
        viewModel.setup()

        // Only navigation events pass clearTask; startActivityEvent starts activities without it.
        observeToStartActivity(viewModel.navigation, clearTask = true)
        observeToStartActivity(viewModel.startActivityEvent)


        // A new dialog is built on every call and kept in the field so dismissConfirmationDialog
        // can close it.
        viewModel.onDismiss = {
            // 84 is the data-binding variable id of the layout's model
            confirmationDialog =  GenericDialogFragment.create(ScheduleStatusItem().apply {
                secondaryText = getString(R.string.log_out)
                primaryText = getString(R.string.cancel)
                title = getString(R.string.settings_confirm_log_out)
                // This action only closes the dialog and leaves the session intact.
                onSecondaryClick = {
                    dismissConfirmationDialog()
                }
                // The button labelled log out calls onPrimaryClick and logs out; the one labelled
                // cancel calls onSecondaryClick and only closes the dialog (see ScheduleStatusItem).
                onPrimaryClick = {
                    viewModel.logout()
                    dismissConfirmationDialog()
                }
            }, layoutResId = R.layout.dialog_confirmation, bindingId = 84)

            confirmationDialog?.show(childFragmentManager)
        }

        viewModel.onSecondaryAction = {
            showRatingSheet()
        }

        viewModel.errorHandler = {
            ErrorDialogFragment.showError(it, childFragmentManager)
        }

        viewModel.onReloadAllPages = {
            dashboardViewModel.refresh()
        }
    }

    private fun dismissRatingSheet() {
        ratingSheet?.dismiss()
        ratingSheet = null
    }

    /**
     * Clearing the field makes a second call do nothing.
     */
    private fun dismissConfirmationDialog() {
        confirmationDialog?.dismiss()
        confirmationDialog = null
    }

    private fun showRatingSheet() {
        // A fresh RatingViewModel is created for each sheet, so no earlier rating state carries
        // over.
        val vm = RatingViewModel()

        // The sheet closes on any result; the success dialog appears only when success is true.
        vm.onResult = { success ->
            dismissRatingSheet()

            if (success) {
                SuccessDialogFragment.show(getString(R.string.rating_success),
                    childFragmentManager)
            }
        }

        ratingSheet = GenericBottomSheetFragment.create(vm, R.layout.bottom_sheet_rating, 84)

        ratingSheet?.show(childFragmentManager)
    }
}
