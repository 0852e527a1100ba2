/*
 * The factory methods fill the sheet's fields before show, and onCreate later passes them to
 * CreateEditScheduleViewModel: the vehicles always, the pickup only when editing. The view model's
 * onFinish closes the sheet, and onDismiss then reports the view model's success flag and status
 * message to the registered callback.
 */
package com.velnovan.newaxessnow.presentation.dashboard.schedule.createedit

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.automatedvalet.axessnow.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velnovan.newaxessnow.core.persistence.user.Vehicle
import com.velnovan.newaxessnow.domain.model.userVehicle.PickupSchedule
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The sheet that creates a pickup for one of the given vehicles, or edits a pickup (only this one,
 * or the whole recurring series). On closing it tells the dismiss callback whether the pickup was
 * saved, or the error message.
 */
class EditScheduleBottomSheet : BottomSheetDialogFragment() {

    private val viewModel: CreateEditScheduleViewModel by viewModel()
    private var vehicles: List<Vehicle> = emptyList()
    private var schedule: PickupSchedule? = null
    private var isSingle = false
    /**
     * Optional; without it, dismissal reports nothing.
     */
    private var dismissCallback: ((success: Boolean, message: String) -> Unit)? = null

    fun setDismissCallback(callback: (success: Boolean, message: String) -> Unit) {
        dismissCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadVehicles(vehicles)
        // The edit is recurrent only when the pickup has a recurrence id and the user didn't pick
        // just this one: a recurring pickup with isSingle true is edited alone.
        schedule?.let { viewModel.setupEdit(it, isRecurrent = it.scheduleRecurrenceId != null && !isSingle) }
        // Finishing in the view model dismisses the sheet, which fires onDismiss and the callback.
        viewModel.onFinish = ::dismiss
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.bottom_sheet_create_edit_schedule, container, false)
        binding.setVariable(84, viewModel)
        // Lets LiveData bound in the layout update while the sheet's view is alive.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including a swipe-away before saving, with whatever success
        // flag and message the view model holds at that moment.
        dismissCallback?.invoke(viewModel.success, viewModel.statusMessage)
    }

    companion object factory {
        fun showCreate(fragmentManager: FragmentManager, vehicles: List<Vehicle>) = EditScheduleBottomSheet().apply {
            this.vehicles = vehicles
            show(fragmentManager, null)
        }

        fun showEdit(fragmentManager: FragmentManager, vehicle: Vehicle, schedule: PickupSchedule, isSingle: Boolean) =
            EditScheduleBottomSheet().apply {
                vehicles = listOf(vehicle)
                this.schedule = schedule
                this.isSingle = isSingle
                show(fragmentManager, null)
            }
    }
}
