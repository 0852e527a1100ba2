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
		// Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; month is zero based, as the
		// picker gives it.
		calendar.set(1, year);
		calendar.set(2, month);
		calendar.set(5, dayOfMonth);
		EditText dateInput = NewParkingPassActivity.access$getBinding(this.observer.activity).secondInput;
		dateInput.setText(this.observer.activity.getViewModel().getFormattedDate());
		RadioGroup optionGroup = NewParkingPassActivity.access$getBinding(this.observer.activity).optionGroup;
		// A hand-picked date unchecks quick options such as tomorrow, so no radio button disagrees
		// with the field.
		optionGroup.clearCheck();
	}
}
