/*
 * initialize gives the view model its callbacks for finishing, errors, the cache path and saving
 * images, and hooks pull-to-refresh to setup. onResume also calls setup, so the list reloads on
 * first show and on every return.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser

import android.os.Bundle
import android.util.Base64
import br.com.dalvovex.lib.beagle.base.BaseActivity
import br.com.dalvovex.lib.beagle.extensions.makeStatusBarTransparent
import br.com.dalvovex.lib.beagle.extensions.observeToStartActivity
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.binding.AdditionalUsersBinding
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * The additional users of the master user's account (activity_additional_user), reloaded each time
 * the screen comes back; a row opens the user for editing, the add button a new one.
 */
class AdditionalUserActivity : BaseActivity<AdditionalUserViewModel, AdditionalUsersBinding>() {

    override val viewModel: AdditionalUserViewModel by viewModel()

    override fun getLayoutId() = R.layout.activity_additional_user

    override fun isNetworkAlertEnabled() = true

    override fun getNetworkAlertLayoutId() = R.id.aUserAccount_layoutNetworkAlert

    override fun initialize(savedInstanceState: Bundle?) {
        makeStatusBarTransparent()
        viewModel.onFinish = { finish() }
        viewModel.onError = { ErrorDialogFragment.showError(it, supportFragmentManager) }
        // A lambda, so the cache path is read when the view model asks for it.
        viewModel.cacheDir = { cacheDir.path }
        // Decodes the base64 text with default flags and overwrites cacheDir/name with the bytes;
        // malformed base64 makes decode throw IllegalArgumentException.
        viewModel.saveImage = { name, image -> File(cacheDir, name).writeBytes(Base64.decode(image, Base64.DEFAULT)) }
        binding.swipeRefresh.setOnRefreshListener { viewModel.setup() }
        observeToStartActivity(viewModel.startActivityEvent)
    }

    override fun onResume() {
        super.onResume()
        viewModel.setup()
    }
}
