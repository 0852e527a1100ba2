/*
 * Binds ValidationViewModel's callbacks to the screen: errors go to an error dialog, success
 * messages to a bottom sheet, and ticket-validation prompts to a child sheet whose dismiss action
 * goes back to the view model. Activities launched from startActivityEvent use CODE_SCAN_TICKET as
 * their request code, so their results return through onActivityResult. There the returned string
 * becomes the ticket number and a ticket check starts. The validation-check callback asks for
 * camera permission and reports whether it is still denied.
 */
package com.velnovan.newaxessnow.presentation.dashboard.validation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import br.com.dalvovex.lib.beagle.base.BaseFragment
import br.com.dalvovex.lib.beagle.bottomsheet.GenericBottomSheetFragment
import br.com.dalvovex.lib.beagle.components.network.NetworkUtils
import br.com.dalvovex.lib.beagle.extensions.observeToStartActivity
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.binding.BaseValidationBinding
import com.velnovan.newaxessnow.domain.model.validation.SuccessViewHolder
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment
import com.velnovan.newaxessnow.presentation.dashboard.validation.sheet.TicketValidationSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ValidationFragment : BaseFragment<ValidationViewModel, BaseValidationBinding>() {
    companion object {
        /**
         * Request code for activities started from startActivityEvent; onActivityResult acts only
         * on results with this code and RESULT_OK.
         */
        const val CODE_SCAN_TICKET = 549
    }

    override fun getLayoutId(): Int = R.layout.fragment_validation
    override val viewModel: ValidationViewModel by lazy { getViewModel (clazz = ValidationViewModel::class) }

    /**
     * One holder is made per fragment and reused by every success sheet; the back action finds the
     * sheet by the same tag onSuccess shows it under, so that sheet must be showing.
     */
    private val successViewHolder = SuccessViewHolder().apply {
        setActionBack {
            val sheet = parentFragmentManager.findFragmentByTag("bottom_sheet_success") as BottomSheetDialogFragment
            sheet.dismiss()
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        // CODE_SCAN_TICKET is passed here so the launched activity's result reaches
        // onActivityResult below.
        observeToStartActivity(
            viewModel.startActivityEvent,
            false,
            R.anim.fragment_fade_enter,
            R.anim.fragment_fade_exit,
            CODE_SCAN_TICKET
        )

        viewModel.apply {
            // The error dialog appears only while a connection is available; errors raised offline
            // are dropped with no dialog.
            onError = {
                val ctx = requireContext()
                if (NetworkUtils.isConnectionAvailable(ctx)) {
                    ErrorDialogFragment.showError(
                        it,
                        parentFragmentManager
                    )
                }
            }

            // The message is set before the sheet is created, so each sheet shows the latest
            // success text in the shared holder.
            onSuccess = {
                successViewHolder.message.set(it)
                val bottom = GenericBottomSheetFragment.create(
                    successViewHolder,
                    R.layout.bottom_sheet_success,
                    Gravity.BOTTOM or Gravity.LEFT
                )
                bottom.show(parentFragmentManager, "bottom_sheet_success")
            }

            // The sheet lives in the child fragment manager, and whatever action it reports on
            // dismiss is handed to handleAction.
            openTicketValidationBottomSheet = {
                val tag = TicketValidationSheet.show(title = it,
                    fragmentManager = childFragmentManager)
                tag.setOnDismissListener { action ->
                    viewModel.handleAction(action)
                }
            }
            // Every change of selectedPosition smooth-scrolls the register list to that position.
            selectedPosition.observe(this@ValidationFragment, object : Observer<Int> {
                override fun onChanged(position: Int) {
                    binding.registerList.smoothScrollToPosition(position)
                }
            })

        }

        (binding as BaseValidationBinding).setValidationCheck {
            // requestPermissions returns at once, so the check below reads the permission state at
            // the moment of the call.
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CAMERA),
                131
            )

            // true while the camera permission is still denied
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || requestCode != CODE_SCAN_TICKET) {
            return
        }
        // Missing extras or a missing key yield an empty ticket number, and the check still runs.
        viewModel.ticketNumberInput.set(data?.extras?.getString("key_result_extras") ?: "")
        viewModel.actionCheckTicket()
    }
}
