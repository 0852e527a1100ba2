/*
 * Wires the credentials screen to its view model: an error opens the error dialog, a skip opens
 * the dashboard, and any activity the view model asks for is started. In both navigation cases
 * this screen finishes. Network alerts are switched on and shown in the layout's
 * aCreateLogin_layoutNetworkAlert view.
 */
package com.velnovan.newaxessnow.presentation.userRegistration

import android.os.Bundle
import br.com.dalvovex.lib.beagle.base.BaseActivity
import br.com.dalvovex.lib.beagle.extensions.goToActivity
import br.com.dalvovex.lib.beagle.extensions.observeToStartActivity
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.binding.CreateLoginBinding
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment
import com.velnovan.newaxessnow.presentation.dashboard.DashboardActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A user registered with a temporary password chooses a username and password, or skips to the
 * dashboard.
 */
internal class CreateLoginCredentialsActivity : BaseActivity<CreateLoginCredentialsViewModel, CreateLoginBinding>() {

    override val viewModel: CreateLoginCredentialsViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_create_login_credentials

    override fun isNetworkAlertEnabled(): Boolean = true

    override fun getNetworkAlertLayoutId(): Int? = R.id.aCreateLogin_layoutNetworkAlert

    override fun initialize(savedInstanceState: Bundle?) {
        viewModel.onError = { ErrorDialogFragment.showError(it, supportFragmentManager) }
        // finish = true removes this screen, so going back from the dashboard does not return to
        // credential entry.
        viewModel.onSkip = { goToActivity(DashboardActivity::class, finish = true) }
        observeToStartActivity(viewModel.startActivityEvent, finish = true)
    }
}
