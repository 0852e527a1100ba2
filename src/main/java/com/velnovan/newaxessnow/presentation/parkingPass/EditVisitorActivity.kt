package com.velnovan.newaxessnow.presentation.parkingPass

import android.app.Activity
import android.os.Bundle
import br.com.dalvovex.lib.beagle.base.BaseActivity
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.binding.ActivityEditVisitorBindingBase
import com.velnovan.newaxessnow.domain.model.visitor.ParkingPassGuest
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Changes a visitor's name and plate; closes with RESULT_OK so the caller reloads the visitor. */
class EditVisitorActivity : BaseActivity<EditVisitorViewModel, ActivityEditVisitorBindingBase>() {

    override val viewModel: EditVisitorViewModel by viewModel()

    override fun getLayoutId() = R.layout.activity_edit_visitor

    override fun initialize(savedInstanceState: Bundle?) {
        // The caller must pass the guest; without the extra this throws.
        val guest = intent.getParcelableExtra<ParkingPassGuest>(VisitorDetailActivity.VISITOR_PARAM)!!
        // The view model sends this field as the guest's id
        viewModel.visitorName = guest.guestId
        viewModel.visitorNameData.value = guest.name
        viewModel.licensePlateData.value = guest.licensePlate
        viewModel.messageEvent.observe(this) { binding.messageText.text = it }
        // RESULT_OK makes VisitorDetailActivity reload the visitor and its passes.
        viewModel.closeEvent.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
