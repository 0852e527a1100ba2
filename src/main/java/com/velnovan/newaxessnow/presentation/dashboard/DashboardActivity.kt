/*
 * Hosts the dashboard screen: it binds the bottom navigation to the nav host, optionally shows a
 * rating bottom sheet, and shows or hides menu items as the view model's LiveData emits. It hands
 * the view model lambdas that read the cache directory, decide whether to reload the cached client
 * images, and write Base64 image data into cache files. Finally it sends the device's ANDROID_ID
 * as a notification token update and ignores any exception from that call.
 */
package com.velnovan.newaxessnow.presentation.dashboard

import android.os.Bundle
import android.provider.Settings
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import br.com.dalvovex.lib.beagle.base.BaseActivity
import br.com.dalvovex.lib.beagle.bottomsheet.GenericBottomSheetFragment
import br.com.dalvovex.lib.beagle.extensions.makeStatusBarTransparent
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.binding.DashboardBinding
import com.velnovan.newaxessnow.core.service.requests.ImageType
import com.velnovan.newaxessnow.fragment.adapter.SuccessDialogFragment
import com.velnovan.newaxessnow.presentation.dashboard.rating.RatingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.FileOutputStream
import java.util.Date

class DashboardActivity : BaseActivity<DashboardViewModel, DashboardBinding>() {

    private var ratingSheet : GenericBottomSheetFragment? = null

    override val viewModel : DashboardViewModel by viewModel()

    override fun isNetworkAlertEnabled(): Boolean = true

    override fun getNetworkAlertLayoutId(): Int? = R.id.aDashboard_layoutNetworkAlert

    override fun getLayoutId(): Int = R.layout.activity_dashboard

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        makeStatusBarTransparent()
        setupNavigation()
        // The rating sheet opens at most once per initialize, and only when the view model reports
        // it should be shown.
        if (viewModel.shouldDisplayRating2()) showRatingSheet()

        // Observed with the activity as lifecycle owner, so each emitted value directly sets
        // whether the validation tab is visible.
        viewModel.guestValidation.observe(this) { visible ->
            binding.bottomNavigation.menu.findItem(R.id.validation).isVisible = visible
        }

        // The emitted value is used as the visibility as it stands, so true shows the schedule
        // item.
        viewModel.selfParkingDisabled.observe(this) { visible ->
            binding.bottomNavigation.menu.findItem(R.id.schedule).isVisible = visible
        }

        viewModel.updateFeatureFlags()

        // Both images are reloaded when the named file is missing or older than createDate. For
        // example, a file modified yesterday with a createDate of today triggers both the logo and
        // the icon load.
        viewModel.shouldUpdateClientImage = { fileName, createDate ->
            var tempFile = File(cacheDir, fileName)
            val dateLastUpdate = Date(tempFile.lastModified())

            if (!tempFile.exists() || dateLastUpdate < createDate) {
                viewModel.loadClientImage(imageType = ImageType.LOGO)
                viewModel.loadClientImage(imageType = ImageType.ICON)
            }
        }

        // This is a lambda, so the path is read each time the view model calls it.
        viewModel.cacheDir = {cacheDir.path}

        // Deleting first means every save replaces the whole file. The contents are decoded from
        // Base64 with the DEFAULT flags.
        viewModel.saveImage = { fileName, fileContent ->
            val tempFile = File(cacheDir, fileName)
            //if already exists, delete and create new.
            if (tempFile.exists()) tempFile.delete()

            tempFile.createNewFile()
            val imageData = android.util.Base64.decode(fileContent, android.util.Base64.DEFAULT)
            val fos = FileOutputStream(tempFile)
            fos.write(imageData)
            fos.close()
        }

        try {
            // The token comes from Settings.Secure.ANDROID_ID, which the androidId getter reads on
            // every access.
            viewModel.updateNotificationToken(androidId)
        } catch (error: Exception) {
            // Failures while updating the notification token are ignored.
        }
    }

    private fun setupNavigation(){
        val bottomNavigationView = binding.bottomNavigation

        // The cast throws if the content container does not hold a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.aDashboard_fcContent
        ) as NavHostFragment

        bottomNavigationView.setupWithNavController(navHostFragment.navController)
    }

    private val androidId: String
    get() = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

    private fun showRatingSheet() {
        // When the sheet returns a result, it is dismissed before the success dialog appears. The
        // success dialog is shown only when the result is true.
        ratingSheet =
            GenericBottomSheetFragment.create(
                RatingViewModel().apply {
                    onResult = { success ->
                        dismissRatingSheet()
                        if (success) SuccessDialogFragment.show(
                            getString(R.string.rating_success),
                            supportFragmentManager
                        )
                    }
                },
                R.layout.bottom_sheet_rating,
                84
            )

        ratingSheet?.show(supportFragmentManager)
    }

    private fun dismissRatingSheet() {
        ratingSheet?.dismiss()
        // Clearing the reference makes any later dismiss call do nothing.
        ratingSheet = null
    }
}
