package com.velnovan.newaxessnow.presentation.userRegistration

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import br.com.dalvovex.lib.beagle.base.BaseActivity
import br.com.dalvovex.lib.beagle.extensions.observeToStartActivity
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.binding.UserRegistrationBinding
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registration at a location: its id typed or scanned, then the phone number or e-mail the code is
 * sent to, then the code.
 */
class UserRegistrationActivity : BaseActivity<UserRegistrationViewModel, UserRegistrationBinding>() {

    override val viewModel: UserRegistrationViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_user_registration

    override fun isNetworkAlertEnabled(): Boolean = true

    override fun getNetworkAlertLayoutId(): Int? = R.id.aRegister_layoutNetworkAlert

    override fun initialize(savedInstanceState: Bundle?) {
        // Lets the view model change the mask of binding.editMask, and the field reformats what is
        // typed with it.
        viewModel.onChangeMask = { binding.editMask.mask = it }
        viewModel.onError = { ErrorDialogFragment.showError(it, supportFragmentManager) }
        // The scanner opens only when the camera may be used; otherwise it is asked for first.
        binding.setEnabledProvider {
            val denied = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
            if (denied) ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), SCANNER_REQUEST)
            denied
        }
        // The scanner is started for a result, so onActivityResult receives the scanned id.
        observeToStartActivity(viewModel.scannerEvents, requestCode = SCANNER_REQUEST)
        // A plain start with no result. This screen stays open under the one started.
        observeToStartActivity(viewModel.navigationEvents)
        // Leaving registration for good: this screen closes and the task is cleared, so Back does
        // not return to it.
        observeToStartActivity(viewModel.startActivityEvent, finish = true, clearTask = true)
    }

    /** A scanned location id is looked up as if it had been typed. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SCANNER_REQUEST && resultCode == Activity.RESULT_OK) {
            viewModel.locationId.set(data?.getStringExtra("key_result_extras"))
            // A missing extra sets null, and onContinue still runs with it.
            viewModel.onContinue()
        }
    }

    companion object {
        /**
         * The same code marks both the camera permission request and the scanner result.
         * LoginActivity uses 4002.
         */
        const val SCANNER_REQUEST = 4001
    }
}
