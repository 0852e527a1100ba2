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
import com.velnovan.newaxessnow.binding.RegistrationBinding
import com.velnovan.newaxessnow.core.persistence.user.UserLocation
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Login at a location: its id typed or scanned (or handed over by the caller), then the username
 * and password.
 */
class LoginActivity : BaseActivity<LoginViewModel, RegistrationBinding>() {

    override val viewModel: LoginViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun isNetworkAlertEnabled(): Boolean = true

    override fun getNetworkAlertLayoutId(): Int? = R.id.aLogin_layoutNetworkAlert

    override fun initialize(savedInstanceState: Bundle?) {
        viewModel.finishActivity = { finish() }
        viewModel.onError = { ErrorDialogFragment.showError(it, supportFragmentManager) }
        // The scanner opens only when the camera may be used; otherwise it is asked for first.
        binding.setEnabledCondition {
            val denied = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
            if (denied) ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), SCANNER_REQUEST)
            // The permission request reuses SCANNER_REQUEST. The result of a permission request
            // does not arrive in onActivityResult.
            denied
        }
        // The scanner is started for a result, so onActivityResult receives the id under
        // SCANNER_REQUEST. This screen stays beneath it.
        observeToStartActivity(viewModel.navigationEvent, requestCode = SCANNER_REQUEST)
        // clearTask = true clears the back stack, so Back cannot return to the login after it
        // succeeds.
        observeToStartActivity(viewModel.startActivityEvent, finish = true, clearTask = true)
        // This runs only when the caller passed a location, as the splash does for a returning
        // user. LOCATION_ID may still be null here.
        intent.getParcelableExtra<UserLocation>(LOCATION)?.let {
            viewModel.storeLocation(intent.getStringExtra(LOCATION_ID), it)
        }
    }

    /** A scanned location id is looked up as if it had been typed. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SCANNER_REQUEST && resultCode == Activity.RESULT_OK) {
            // A missing extra sets null, and refreshLocation still runs.
            viewModel.locationId.set(data?.getStringExtra("key_result_extras"))
            viewModel.refreshLocation()
        }
    }

    companion object {
        /**
         * This one code marks both the camera permission request and the scanner result.
         */
        private const val SCANNER_REQUEST = 4002
        private const val LOCATION_ID = "LOCATION_ID"
        private const val LOCATION = "LOCATION"

        /** The location the login starts at, when the caller already knows it. */
        fun createArguments(locationId: String?, location: UserLocation?) = Bundle().apply {
            putString(LOCATION_ID, locationId)
            putParcelable(LOCATION, location)
        }
    }
}
