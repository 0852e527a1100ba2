/*
 * Shows one visitor's passes and reloads them after any screen it starts. The guest from the
 * intent goes to the shared VisitorDetailViewModel, which loads the passes. The pass detail, the
 * edit screen and the history are all started with one request code, and a RESULT_OK from any of
 * them reloads the list.
 */
package com.velnovan.newaxessnow.presentation.parkingPass

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.dalvovex.lib.beagle.base.BaseActivity
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.binding.ActivityVisitorDetailBinding
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A visitor (extra VISITOR_PARAM, a ParkingPassGuest): the visitor's passes, all or upcoming; a pass
 * opens its detail, "Edit information" the edit-visitor screen, "Visits and passes" the history.
 */
class VisitorDetailActivity : BaseActivity<VisitorDetailViewModel, ActivityVisitorDetailBinding>() {

    override val viewModel: VisitorDetailViewModel by viewModel()

    override fun getLayoutId() = R.layout.activity_visitor_detail

    override fun initialize(savedInstanceState: Bundle?) {
        viewModel.guest = intent.getParcelableExtra(VISITOR_PARAM)
        binding.backButton.setOnClickListener { finish() }
        binding.contentLayout.setOnClickListener { open(EditVisitorActivity::class.java) }
        binding.secondaryLabel.setOnClickListener { open(VisitorHistoryActivity::class.java) }
        viewModel.passSelected.observe(this) {
            // The pass is passed whole as a Parcelable, so the detail screen needs no lookup.
            startActivityForResult(Intent(this, ParkingPassDetailActivity::class.java).putExtra(ParkingPassDetailActivity.PARKING_PASS_PARAMS, it), RELOAD_REQUEST_CODE)
        }
        viewModel.errorMessage.observe(this) { ErrorDialogFragment.showError(it, supportFragmentManager) }
        // Loaded last, once the observers are in place to show its error.
        viewModel.refresh()
    }

    private fun open(screen: Class<out Activity>) {
        // Passes the view model's guest, which refresh may have replaced with the stored version,
        // rather than the original extra.
        startActivityForResult(Intent(this, screen).putExtra(VISITOR_PARAM, viewModel.guest), RELOAD_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RELOAD_REQUEST_CODE && resultCode == Activity.RESULT_OK) viewModel.refresh()
    }

    companion object {
        const val VISITOR_PARAM = "VISITOR_PARAM"
        private const val RELOAD_REQUEST_CODE = 4
    }
}
