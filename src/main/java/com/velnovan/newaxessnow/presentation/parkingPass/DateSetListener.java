/*
 * Writes the picked date into the Calendar instance the observer took from the view model,
 * changing it in place rather than building a new one. It then puts the view model's formatted
 * date into the date field and clears the option group.
 */
package com.velnovan.newaxessnow.presentation.parkingPass;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;

import java.util.Calendar;

final class DateSetListener implements DatePickerDialog.OnDateSetListener {
	final Calendar calendar;
	final DatePickerObserver observer;

	DateSetListener(Calendar calendar, DatePickerObserver observer) {
		this.calendar = calendar;
		this.observer = observer;
	}

	@Override
	public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
		// The month is zero based, as the picker gives it.
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		// The activity is reached through the observer's field; secondInput is the field that
		// shows the date text.
		EditText dateInput = this.observer.activity.getBinding().secondInput;
		dateInput.setText(this.observer.activity.getViewModel().getFormattedDate());
		RadioGroup optionGroup = this.observer.activity.getBinding().optionGroup;
		// Unchecks every option in the group, so a preset such as tomorrow does not stay marked
		// beside a hand-picked date.
		optionGroup.clearCheck();
	}
}
