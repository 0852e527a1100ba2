/*
 * Shows the pickup schedule list and connects its own view model to dialogs, the edit bottom sheet
 * and the ScheduleViewModel shared with the activity. Once the activity is created, it sets the
 * view model's loading, selection and error callbacks, loads data through onAction and then
 * attaches swipe-to-delete to the recycler. Tapping a pickup opens the editor straight away for a
 * one-off schedule, or first asks how to apply the edit when the schedule is recurrent. Swiping
 * opens a delete dialog chosen by the same recurrence check. activeDialog holds the
 * GenericDialogFragment this fragment last showed, and each dialog action clears it.
 */
package com.velnovan.newaxessnow.presentation.dashboard.schedule.pickup.list

import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.ItemTouchHelper
import br.com.dalvovex.lib.beagle.base.BaseFragment
import br.com.dalvovex.lib.beagle.dialog.GenericDialogFragment
import br.com.dalvovex.lib.beagle.components.network.NetworkUtils
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.binding.ScheduleListBinding
import com.velnovan.newaxessnow.core.persistence.user.Vehicle
import com.velnovan.newaxessnow.domain.model.userVehicle.PickupSchedule
import com.velnovan.newaxessnow.fragment.adapter.ActionListener
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment
import com.velnovan.newaxessnow.fragment.adapter.SwipeToDeleteCallback
import com.velnovan.newaxessnow.presentation.dashboard.schedule.ScheduleFragment
import com.velnovan.newaxessnow.presentation.dashboard.schedule.ScheduleViewModel
import com.velnovan.newaxessnow.presentation.dashboard.schedule.option.ScheduleDetailState
import com.velnovan.newaxessnow.presentation.dashboard.schedule.option.ScheduleStatusItem
import com.velnovan.newaxessnow.presentation.dashboard.schedule.createedit.EditScheduleBottomSheet
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PickupSchedulesFragment : BaseFragment<PickupSchedulesViewModel, ScheduleListBinding>(), ActionListener {

    /**
     * Scoped to this fragment, while scheduleViewModel below is shared, so only the loading flag
     * reaches the host screen.
     */
    override val viewModel: PickupSchedulesViewModel by viewModel()
    
    // Shared with the hosting activity
    private val scheduleViewModel: ScheduleViewModel by sharedViewModel()

    /**
     * Each show replaces this reference without dismissing the dialog it held before.
     */
    private var activeDialog: GenericDialogFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_pickup_schedules
    }

    companion object {
        fun newInstance() = PickupSchedulesFragment()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Loading from this list drives the shared view model, so the host screen reflects it.
        viewModel.onLoadingChanged = { isLoading -> scheduleViewModel.setLoading(isLoading) }

        // When the selected vehicle has no default pickup schedule, nothing is opened.
        viewModel.onPickupSelected = { vehicle, defaultPickupSchedule ->
            if (defaultPickupSchedule != null) {
                // A null scheduleRecurrenceId marks a one-off schedule, which goes straight to the
                // editor with isSingle false and skips the options dialog.
                if (defaultPickupSchedule.scheduleRecurrenceId == null) {
                    showVehiclePickupDialog(vehicle, defaultPickupSchedule, false)
                } else {
                    
                    // ------ For recurrent schedules, ask the user to select from single or all the schedules ------
                    val state = ScheduleDetailState().apply {
                        title = getString(R.string.edit_recurrent_schedule)
                        // In the recurrent-options dialog, the confirm action carries the choice:
                        // enabled opens the editor with isSingle false, otherwise with isSingle
                        // true, and the dialog is closed after the editor is shown.
                        onSaveClick = { 
                            if (enabled) showVehiclePickupDialog(vehicle, defaultPickupSchedule, false) 
                            else showVehiclePickupDialog(vehicle, defaultPickupSchedule, true)
                            activeDialog?.dismiss()
                            activeDialog = null
                        } 
                        // The cancel action only closes the dialog; no editor is opened.
                        onCancelClick = {
                            activeDialog?.dismiss()
                            activeDialog = null
                        }
                    }

                    activeDialog = GenericDialogFragment.create(state, R.layout.dialog_recurrent_schedule_options)
                    activeDialog?.show(childFragmentManager)
                }
            }
        }

        // Errors are shown only while a connection is available; offline, the message is dropped
        // without any dialog.
        viewModel.onError = { message ->
            if (NetworkUtils.isConnectionAvailable(requireContext())) {
                ErrorDialogFragment.showError(message, childFragmentManager)
            }
        }

        // The callbacks above are assigned before setup runs, so anything setup reports through
        // them is handled.
        onAction()

        setupScheduleList()
    }

    /**
     * Also serves as the reload after a successful edit in showVehiclePickupDialog.
     */
    override fun onAction() {
        viewModel.setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    /**
     * When the sheet closes, a success reloads the list and a failure with a non-empty message
     * shows an error. A failure with an empty message shows nothing.
     */
    private fun showVehiclePickupDialog(vehicle: Vehicle, defaultPickupSchedulePickupSchedule: PickupSchedule, isSingle: Boolean) {
        EditScheduleBottomSheet.showEdit(childFragmentManager, vehicle, defaultPickupSchedulePickupSchedule, isSingle)
            .setDismissCallback { success, error ->
                if (success) onAction()
                else if (error.isNotEmpty()) ErrorDialogFragment.showError(error, childFragmentManager)
            }
    }

    private fun showDeleteOptions(schedule: PickupSchedule?) {
        // A row that has no schedule opens no dialog.
        if (schedule == null) return

        // Each branch of the if-expression below assigns state and yields the matching layout id,
        // so the state and the layout always come as a pair.
        val state : Parcelable
        val layoutId = if (schedule.scheduleRecurrenceId == null) {
            state = ScheduleStatusItem().apply {
                title = getString(R.string.delete_schedule_confirm_the_cancellation)
                secondaryText = getString(R.string.confirm)
                primaryText = getString(R.string.cancel)
                // dialog_confirmation shows primaryText on the button that calls onSecondaryClick
                // and the other way round: the button labelled confirm deletes, the one labelled
                // cancel only closes the dialog.
                onPrimaryClick = { viewModel.deletePickupSchedule(schedule); activeDialog?.dismiss(); activeDialog = null }
                onSecondaryClick = { activeDialog?.dismiss(); activeDialog = null }
            }
            R.layout.dialog_confirmation
        } else {
            state = ScheduleDetailState().apply {
                title = getString(R.string.delete_recurrent_schedule)
                // Same options layout as editing: enabled deletes the whole series through
                // deleteRecurrentPickupSchedule, otherwise only this pickup through
                // deletePickupSchedule; the dialog closes either way.
                onSaveClick = { 
                    if (enabled) viewModel.deleteRecurrentPickupSchedule(schedule)
                    else viewModel.deletePickupSchedule(schedule)
                    activeDialog?.dismiss(); activeDialog = null
                }
                onCancelClick = { activeDialog?.dismiss(); activeDialog = null }
            }
            R.layout.dialog_recurrent_schedule_options
        }

        // Both branches feed this one create call, so the dialog's close handling works the same
        // for either layout.
        activeDialog = GenericDialogFragment.create(state, layoutId)
        activeDialog?.show(childFragmentManager)
    }

    /**
     * If the fragment is not attached and context is null, no swipe handling is installed.
     */
    private fun setupScheduleList() {
        context?.let {
            val callback = SwipeToDeleteCallback(it, 
                { i ->
                    viewModel.adapter.notifyItemChanged(i)
                    showDeleteOptions(viewModel.adapter.getItem(i).schedule)
                },
                { pos ->
                    val refreshEnabled = pos != 1
                    ((parentFragment) as? ScheduleFragment)?.setRefreshEnabled(refreshEnabled)
                }
            )

            ItemTouchHelper(callback).attachToRecyclerView(binding.scheduleRecycler)
        }
    }
}
