/*
 * Backs a form that creates or edits a vehicle pickup schedule, either one-off or recurring on
 * chosen weekdays. Callers start it with loadVehicles for a new schedule or setupEdit for an
 * existing one. Vehicle taps, preset pickup types, the date and time dialogs and day toggles all
 * update shared state: scheduleCalendar, selectedVehicle, daySelections and pickupType. Each
 * change recomputes dateLabel and formValid. save then picks one of four repository calls, sets
 * success or statusMessage and invokes onFinish.
 */
package com.velnovan.newaxessnow.presentation.dashboard.schedule.createedit

import android.app.Application
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.lifecycle.MutableLiveData
import br.com.dalvovex.lib.beagle.base.BaseViewModel
import br.com.dalvovex.lib.beagle.extensions.formatDate
import br.com.dalvovex.lib.beagle.extensions.handle
import com.automatedvalet.axessnow.BR
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton
import com.velnovan.newaxessnow.core.persistence.user.Vehicle
import com.velnovan.newaxessnow.util.isTrue
import com.velnovan.newaxessnow.repository.userVehicle.UserVehicleRepository
import com.velnovan.newaxessnow.domain.model.userVehicle.PickupSchedule
import com.velnovan.newaxessnow.presentation.dashboard.schedule.edit.vehicles.ScheduleVehicleAdapter
import com.velnovan.newaxessnow.presentation.dashboard.schedule.edit.vehicles.ScheduleVehicleItem
import java.util.Calendar
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class CreateEditScheduleViewModel(application: Application) : BaseViewModel(application) {
  companion object {}

  /**
   * NONE covers a custom time set through the dialogs; RECURRENT keeps the calendar's time and
   * adds weekday choices.
   */
  enum class PickupType {
    NOW,
    IN_1_HOUR,
    TOMORROW,
    RECURRENT,
    NONE
  }

  private val userSingleton by inject<UserSingleton>()
  private val scheduleService by inject<UserVehicleRepository>()

  /**
   * Holds the chosen pickup moment. setupEdit and selectPickupType replace it, and the picker
   * callbacks change it in place.
   */
  private var scheduleCalendar = Calendar.getInstance()
  /**
   * Index 0 is Sunday through 6 Saturday, the order setupEdit fills and the recurrent calls
   * receive as a seven-element list with null read as false.
   */
  val daySelections = List(7) { MutableLiveData(false) }

  // The numbers passed to notifyPropertyChanged are data binding property ids.
  var editing = false
    set(value) {
      field = value
      notifyPropertyChanged(BR.editing)
    }

  var requestNowEnabled = false
    set(value) {
      field = value
      notifyPropertyChanged(BR.requestNowEnabled)
    }

  var formValid = false
    set(value) {
      field = value
      notifyPropertyChanged(BR.formValid)
    }

  var dateLabel = ""
    set(value) {
      field = value
      notifyPropertyChanged(BR.dateLabel)
    }

  var pickupType = PickupType.NONE
    set(value) {
      field = value
      notifyPropertyChanged(BR.pickupType)
    }

  /**
   * These setters send no binding notification; callers read the values once onFinish runs.
   */
  var success = false
  var statusMessage = ""

  private var editingSchedule: PickupSchedule? = null

  /**
   * selectedVehicle is set only here, so formValid stays false until a vehicle is tapped.
   */
  val vehicleAdapter = ScheduleVehicleAdapter {
    selectedVehicle = it
    validateForm()
  }

  private var selectedVehicle: ScheduleVehicleItem? = null

  fun loadRequestNowFeature() {
    val featuresResult = userSingleton.features
    requestNowEnabled = featuresResult?.isRequestNowEnabled.isTrue()
  }

  /**
   * Entry point for the create path; the label shows the calendar's current time until a type or
   * date is chosen.
   */
  fun loadVehicles(vehicles: List<Vehicle>) {
    loadRequestNowFeature()
    setVehicleItems(vehicles)
    updateDateText()
  }

  /**
   * The calendar and label are set synchronously below, while weekday flags and validity arrive
   * later from the asynchronous fetch.
   */
  fun setupEdit(pickupSchedule: PickupSchedule, isRecurrent: Boolean) {
    loadRequestNowFeature()
    editing = true
    editingSchedule = pickupSchedule

    if (isRecurrent) {
      pickupType = PickupType.RECURRENT

      launch {
        // With no current location the fetch is skipped and every day stays unselected.
        val currentLocationId = userSingleton.currentUserLocation ?: return@launch
        val result = scheduleService.getRecurrentPickupSchedule(currentLocationId, pickupSchedule.scheduleRecurrenceId!!)
        result.handle(
          onSuccess = {
            daySelections[0].value = it?.sundayFlag
            daySelections[1].value = it?.mondayFlag
            daySelections[2].value = it?.tuesdayFlag
            daySelections[3].value = it?.wednesdayFlag
            daySelections[4].value = it?.thursdayFlag
            daySelections[5].value = it?.fridayFlag
            daySelections[6].value = it?.saturdayFlag
            notifyPropertyChanged(28)
            validateForm()
          },
          onError = { statusMessage = it.message }
        )
      }
    }

    // Calendar stores only the millis, so later dialog edits leave the schedule's Date untouched.
    scheduleCalendar = Calendar.getInstance().apply { time = pickupSchedule.pickupDate }
    updateDateText()
  }

  fun onDateClicked(view: View) {
    showDatePicker(view.context)
  }

  /**
   * For example, IN_1_HOUR at 14:20 gives 15:20 today, and TOMORROW on a month's last day rolls
   * into the next month because Calendar.add carries over fields.
   */
  fun selectPickupType(pickupType: PickupType) {
    this.pickupType = pickupType
    scheduleCalendar = when (pickupType) {
      PickupType.NONE -> scheduleCalendar
      PickupType.NOW -> Calendar.getInstance()
      PickupType.IN_1_HOUR -> Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 1) }
      PickupType.TOMORROW -> Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
      PickupType.RECURRENT -> scheduleCalendar
    }
    updateDateText()
    validateForm()
  }

  private fun showDatePicker(context: Context) {
    // Choosing a date sets year, month and day, then opens the time dialog, so a date pick
    // continues into a time pick.
    val picker = DatePickerDialog(
      context,
      R.style.AppTheme_Picker,
      { datePicker: DatePicker, year: Int, month: Int, day: Int ->
        scheduleCalendar.set(Calendar.YEAR, year)
        scheduleCalendar.set(Calendar.MONTH, month)
        scheduleCalendar.set(Calendar.DAY_OF_MONTH, day)
        showTimePicker(datePicker.context)
      },
      scheduleCalendar.get(Calendar.YEAR),
      scheduleCalendar.get(Calendar.MONTH),
      scheduleCalendar.get(Calendar.DAY_OF_MONTH)
    )

    // Days before the current moment cannot be chosen in the dialog.
    picker.datePicker.minDate = Calendar.getInstance().timeInMillis
    picker.show()
  }

  private fun showTimePicker(context: Context) {
    val picker = TimePickerDialog(
      context,
      R.style.AppTheme_Picker,
      { _: TimePicker, hourOfDay: Int, minute: Int ->
        scheduleCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        scheduleCalendar.set(Calendar.MINUTE, minute)
        // A hand-picked time turns NOW, IN_1_HOUR or TOMORROW into NONE while keeping the new
        // calendar, and it revalidates; a recurring type stays RECURRENT.
        if (pickupType != PickupType.RECURRENT) selectPickupType(PickupType.NONE)
        updateDateText()
      },
      scheduleCalendar.get(Calendar.HOUR_OF_DAY),
      scheduleCalendar.get(Calendar.MINUTE),
      false
    )
    picker.show()
  }

  private fun setVehicleItems(vehicles: List<Vehicle>) {
    vehicleAdapter.addAll(vehicles.map { ScheduleVehicleItem(it) })
  }

  fun save() {
    // editing is set only by setupEdit, so a view model started with loadVehicles always creates.
    if (editing) editSchedule()
    else createSchedule()
  }

  fun onDayClick() = validateForm()

  private fun validateForm() {
    // Needs a vehicle, and recurring schedules also need at least one day; RECURRENT with all
    // seven false is invalid.
    formValid = selectedVehicle != null &&
      (pickupType != PickupType.RECURRENT || daySelections.any { it.value == true })
  }

  private fun updateDateText() {
    // Produces abbreviated weekday, day of month, abbreviated month and 12-hour time with an AM/PM
    // marker.
    dateLabel = scheduleCalendar.time.formatDate("EEE, d MMM h:mm a")
  }

  private fun createSchedule() {
    // Returns without a request when no vehicle is chosen.
    val selectedVehicle = selectedVehicle ?: return
    launch {
      if (pickupType != PickupType.RECURRENT) {
        isLoading = true
        // The third argument is true only for the NOW type.
        val result = scheduleService.createPickupSchedule(
          selectedVehicle.vehicle,
          scheduleCalendar.time,
          pickupType == PickupType.NOW,
          false,
          null,
          userSingleton.currentUserLocation!!
        )
        // isLoading is reset only on error, and onFinish runs in both branches, so the listener
        // checks success or statusMessage.
        result.handle(
          onSuccess = { success = true; onFinish?.invoke() },
          onError = { isLoading = false; statusMessage = it.message; onFinish?.invoke() }
        )
      } else {
        isLoading = true
        val result = scheduleService.createRecurrentPickupSchedule(
          userSingleton.currentUserLocation!!,
          scheduleCalendar.time,
          selectedVehicle.vehicle.vehicleId,
          daySelections.map { it.value ?: false }
        )
        result.handle(
          onSuccess = { success = true; onFinish?.invoke() },
          onError = { isLoading = false; statusMessage = it.message; onFinish?.invoke() }
        )
      }
    }
  }

  private fun editSchedule() {
    // Needs the schedule stored by setupEdit, otherwise nothing happens.
    val schedule = editingSchedule ?: return
    launch {
      if (pickupType != PickupType.RECURRENT) {
        isLoading = true
        // The one-off update sends the pickup id and new time; the vehicle selection is not part
        // of this request.
        val result = scheduleService.updatePickupSchedule(
          schedule.pickupId,
          scheduleCalendar.time,
          "",
          userSingleton.currentUserLocation!!
        )
        result.handle(
          onSuccess = { success = true; onFinish?.invoke() },
          onError = { isLoading = false; statusMessage = it.message; onFinish?.invoke() }
        )
      } else {
        isLoading = true
        // Recurring updates are keyed by scheduleRecurrenceId and send the full seven-day list.
        val result = scheduleService.updateRecurrentPickupSchedule(
          schedule.scheduleRecurrenceId!!,
          scheduleCalendar.time,
          daySelections.map { it.value ?: false },
          userSingleton.currentUserLocation!!
        )
        result.handle(
          onSuccess = { success = true; onFinish?.invoke() },
          onError = { isLoading = false; statusMessage = it.message; onFinish?.invoke() }
        )
      }
    }
  }
}
