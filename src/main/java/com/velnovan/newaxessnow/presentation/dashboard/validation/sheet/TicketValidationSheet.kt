/*
 * A bottom sheet that shows a ticket and records which validation action was chosen on it. show()
 * builds the sheet with the ticket text as an argument. onCreateView hands that text to the view
 * model, binds the layout and lets the view model's finish close the sheet. When the sheet closes
 * for any reason, onDismiss passes the view model's action to the listener.
 */
package com.velnovan.newaxessnow.presentation.dashboard.validation.sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.automatedvalet.axessnow.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velnovan.newaxessnow.presentation.dashboard.validation.sheet.TicketValidationViewModel.ValidationAction
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The sheet of a looked-up ticket; on closing it tells its listener the action chosen there. */
class TicketValidationSheet : BottomSheetDialogFragment() {

    private val viewModel: TicketValidationViewModel by viewModel()

    private var onDismissListener: ((ValidationAction) -> Unit)? = null

    fun setOnDismissListener(listener: (ValidationAction) -> Unit) {
        onDismissListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.bottom_sheet_ticket_validation, container, false)
        // requireArguments throws if the sheet was not made through show(), since only show() sets
        // the argument.
        viewModel.setTicketNumber(requireArguments().getString(ARG_TITLE).orEmpty())
        viewModel.onFinish = { dismiss() }
        binding.setVariable(84, viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing by back or swipe, without pressing a button, reports NONE, the view model's
        // starting action.
        onDismissListener?.invoke(viewModel.action)
    }

    companion object {
        private const val ARG_TITLE = "title"

        fun show(title: String, fragmentManager: FragmentManager) = TicketValidationSheet().apply {
            arguments = bundleOf(ARG_TITLE to title)
            show(fragmentManager, "TicketValidationSheet")
        }
    }
}
