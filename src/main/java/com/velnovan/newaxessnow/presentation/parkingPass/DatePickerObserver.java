/*
 * Opens a date picker dialog each time the observed event fires. The dialog starts on the date
 * held in the view model's calendar and blocks any day before now. The chosen date goes back
 * through DateSetListener, which reaches the activity through this observer's field.
 */
package com.velnovan.newaxessnow.presentation.parkingPass;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.lifecycle.Observer;

import com.automatedvalet.axessnow.R;

import java.util.Calendar;

final class DatePickerObserver<T> implements Observer<Object> {
	final NewParkingPassActivity activity;

	DatePickerObserver(NewParkingPassActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object it) {
		Calendar calendar = this.activity.getViewModel().getCalendar();
		Activity context = this.activity;
		DatePickerDialog.OnDateSetListener listener = new DateSetListener(calendar, this);
		// Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The month is zero based,
		// which is what the dialog constructor expects.
		int year = calendar.get(1);
		int month = calendar.get(2);
		int dayOfMonth = calendar.get(5);
		DatePickerDialog dialog = new DatePickerDialog(context, R.style.AppTheme_Picker, listener, year, month, dayOfMonth);
		DatePicker datePicker = dialog.getDatePicker();
		Calendar now = Calendar.getInstance();
		// Past dates cannot be picked
		datePicker.setMinDate(now.getTimeInMillis());
		dialog.show();
	}
}
