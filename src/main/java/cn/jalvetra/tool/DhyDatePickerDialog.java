/*
 * Builds a date picker seeded from a TextView holding "year-month-day" and writes the picked date
 * back into it in the same form, with the month and day zero-padded.
 */
package cn.jalvetra.tool;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

public class DhyDatePickerDialog {
	public static Dialog onCreateDatePickerDialog(Context context,
			final TextView text) {
		// The text must split into at least three integer parts; otherwise Integer.valueOf or the
		// array access throws.
		String[] time = text.getText().toString().trim().split("-");
		DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear,
					int dayOfMonth) {
				// DatePicker months are zero-based, so 1 is added here and subtracted at
				// construction; month index 2 becomes "03".
				String month_s = (monthOfYear + 1) + "";
				if ((monthOfYear + 1) < 10) {
					month_s = "0" + month_s;

				}

				String dayOfMonth_s = dayOfMonth + "";
				if (dayOfMonth < 10) {
					dayOfMonth_s = "0" + dayOfMonth_s;
				}
				text.setText(year + "-" + month_s + "-" + dayOfMonth_s);

			}
		};
		return new DatePickerDialog(context, dateListener,
				Integer.valueOf(time[0]), Integer.valueOf(time[1]) - 1,
				Integer.valueOf(time[2]));
	}
}
