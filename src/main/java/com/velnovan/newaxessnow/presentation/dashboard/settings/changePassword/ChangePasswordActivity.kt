/*
 * Hosts the change password screen and only connects its view model to the UI. The view model's
 * finish, success and error callbacks become closing this activity, a success dialog and an error
 * dialog. The base class is told to show its network alert in aChangePassword_layoutNetworkAlert.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.changePassword

import android.os.Bundle
import br.com.dalvovex.lib.beagle.base.BaseActivity
import br.com.dalvovex.lib.beagle.extensions.makeStatusBarTransparent
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.binding.ChangePasswordBinding
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment
import com.velnovan.newaxessnow.fragment.adapter.SuccessDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Changes the login and/or the password of the signed-in user (activity_change_password). */
class ChangePasswordActivity : BaseActivity<ChangePasswordViewModel, ChangePasswordBinding>() {

    override val viewModel: ChangePasswordViewModel by viewModel()

    override fun getLayoutId() = R.layout.activity_change_password

    override fun isNetworkAlertEnabled() = true

    override fun getNetworkAlertLayoutId() = R.id.aChangePassword_layoutNetworkAlert

    override fun initialize(savedInstanceState: Bundle?) {
        makeStatusBarTransparent()
        viewModel.onFinish = { finish() }
        // Both dialogs get the view model's message unchanged and are shown on this activity's
        // fragment manager.
        viewModel.onSuccess = { SuccessDialogFragment.show(it, supportFragmentManager) }
        viewModel.onError = { ErrorDialogFragment.showError(it, supportFragmentManager) }
    }
}
