package com.velnovan.newaxessnow.presentation.splash

import android.os.Bundle
import br.com.dalvovex.lib.beagle.base.BaseActivity
import br.com.dalvovex.lib.beagle.extensions.observeToStartActivity
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.binding.SplashBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The launcher: shows the logo while it finds where the user starts, then opens that screen. */
class SplashActivity : BaseActivity<SplashViewModel, SplashBinding>() {

    override val viewModel: SplashViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initialize(savedInstanceState: Bundle?) {
        // The observer is registered before route(), so the screen it picks is not missed. finish
        // = true closes the splash once that screen opens.
        observeToStartActivity(viewModel.startActivityEvent, finish = true)
        viewModel.route()
    }
}
