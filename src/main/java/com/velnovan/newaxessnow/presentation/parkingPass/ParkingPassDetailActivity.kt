/*
 * Turns the view model's events into dialogs, sheets and screens for one pass. The pass comes from
 * the intent and is kept for the edit and extend stay flows. The cancel dialog is kept in a field
 * so that its own callbacks can dismiss it. Changes made on the edit screen come back through
 * onActivityResult and go to the view model.
 */
package com.velnovan.newaxessnow.presentation.parkingPass

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import br.com.dalvovex.lib.beagle.base.BaseActivity
import br.com.dalvovex.lib.beagle.bottomsheet.GenericBottomSheetFragment
import br.com.dalvovex.lib.beagle.dialog.GenericDialogFragment
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.binding.ActivityParkingPassDetailBinding
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment
import com.velnovan.newaxessnow.fragment.adapter.SuccessDialogFragment
import com.velnovan.newaxessnow.presentation.parkingPass.state.BitmapHolder
import com.velnovan.newaxessnow.presentation.parkingPass.state.CallbackHolder
import com.velnovan.newaxessnow.presentation.parkingPass.state.EndDateState
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * A visitor's parking pass: its details, its QR image (tap to enlarge), the gates its voucher
 * opens, and, until the visitor is in (the pass has no ticket image yet), edit and cancel; the stay
 * can always be extended. Closes with RESULT_OK so the caller reloads its passes.
 */
class ParkingPassDetailActivity : BaseActivity<ParkingPassDetailViewModel, ActivityParkingPassDetailBinding>() {

    override val viewModel: ParkingPassDetailViewModel by viewModel()

    private lateinit var parkingPass: ParkingPassItem
    private var dialog: GenericDialogFragment? = null

    override fun getLayoutId() = R.layout.activity_parking_pass_detail

    override fun initialize(savedInstanceState: Bundle?) {
        // The extra is required; a launch without it throws here.
        parkingPass = intent.getParcelableExtra(PARKING_PASS_PARAMS)!!
        viewModel.bindParkingPass(parkingPass)
        binding.closeButton.setOnClickListener { finishWithResult() }
        viewModel.errorMessage.observe(this) { ErrorDialogFragment.showError(it, supportFragmentManager) }
        viewModel.successMessage.observe(this) { SuccessDialogFragment.show(it, supportFragmentManager) }
        viewModel.passCancelledEvent.observe(this) { finishWithResult() }
        viewModel.qrBitmapEvent.observe(this) { bitmap ->
            bitmap?.let { GenericDialogFragment.create(BitmapHolder(it), R.layout.dialog_image_view, 84).show(supportFragmentManager) }
        }
        // Edit: the pass's visitor name and plate, in the new parking pass screen's edit mode
        viewModel.navigateEvent.observe(this) {
            val intent = Intent(this, NewParkingPassActivity::class.java)
                .putExtra("EDIT_MODE_PARAM", true)
                .putExtra("PARKING_PASS_PARAM", parkingPass)
            startActivityForResult(intent, EDIT_PASS_REQUEST_CODE)
        }
        // Cancel, once confirmed
        viewModel.refreshEvent.observe(this) {
            // Confirm dismisses the dialog before cancelling; the view model's passCancelledEvent
            // then closes this screen with RESULT_OK.
            val holder = CallbackHolder().apply {
                onDismiss = { dialog?.dismiss() }
                onConfirm = {
                    dialog?.dismiss()
                    viewModel.cancelPass()
                }
            }
            // Stored before showing so the holder's callbacks can reach this instance; each new
            // dialog replaces the field.
            dialog = GenericDialogFragment.create(holder, R.layout.dialog_cancel_pass, 84).also { it.show(supportFragmentManager) }
        }
        // Extend the stay to a new end date
        viewModel.backEvent.observe(this) { showExtendStay() }
    }

    private fun showExtendStay() {
        // A fresh state for each opening, so observers from earlier sheets never fire on this
        // one's values.
        val state = EndDateState().apply { originalEndDate = parkingPass.endDate }
        val sheet = GenericBottomSheetFragment.create(state, R.layout.bottom_sheet_extend_stay_parking_pass, 84)
        state.dateLabel.observe(this) { state.label.value = state.formatDate() }
        state.refreshTrigger.observe(this) {
            val calendar = state.calendar
            // The picker opens on the state's calendar date. The chosen year, month and day are
            // written back into that calendar, which keeps its time of day, and the label is
            // reformatted.
            DatePickerDialog(this, R.style.AppTheme_Picker, { _, year, month, day ->
                calendar.set(year, month, day)
                state.label.value = state.formatDate()
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        // A confirmed end date closes the sheet first, then asks the view model to extend the stay
        // to that date.
        state.endDate.observe(this) {
            sheet.dismiss()
            viewModel.extendStay(it)
        }
        sheet.show(supportFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Extras missing from the result reach updateVisitorDetails as null.
        if (requestCode == EDIT_PASS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            viewModel.updateVisitorDetails(data?.getStringExtra("VISITOR_NAME"), data?.getStringExtra("LICENSE_PLATE"))
        }
    }

    /**
     * The close button and a cancelled pass both leave through here. A system back press does not,
     * so the caller then gets the default RESULT_CANCELED.
     */
    private fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        const val PARKING_PASS_PARAMS = "PARKING_PASS_PARAMS"
        private const val EDIT_PASS_REQUEST_CODE = 3
    }
}
