package com.velnovan.newaxessnow.presentation.terms

import android.os.Bundle
import br.com.dalvovex.lib.beagle.base.BaseActivity
import br.com.dalvovex.lib.beagle.extensions.observeToStartActivity
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.binding.TermsBindingBase
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The location's terms: swiping the button accepts them and opens the dashboard. Opened with
 * SEE_TERMS, the terms are only shown.
 */
internal class TermsAndConditionsActivity : BaseActivity<TermsAndConditionsViewModel, TermsBindingBase>() {

    override val viewModel: TermsAndConditionsViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_terms_conditions

    override fun initialize(savedInstanceState: Bundle?) {
        viewModel.onError = { ErrorDialogFragment.showError(it, supportFragmentManager) }
        // This is registered before any accept can fire. finish = true closes the terms when the
        // next screen opens.
        observeToStartActivity(viewModel.startActivityEvent, finish = true)
        // With SEE_TERMS the accept listener is never set, so swiping does nothing even if the
        // button were shown.
        if (intent.getBooleanExtra("SEE_TERMS", false)) {
            // The layout hides the swipe button while this flag is set.
            viewModel.loading.set(true)
        } else {
            binding.submitButton.setOnActiveListener { viewModel.actionAcceptTerms() }
        }
    }
}
