/*
 * Opens date and time picker dialogs that write the chosen value, zero-padded, into an optional
 * TextView, and adds helpers that hide single spinners of a picker and format a Date. Every dialog
 * starts from the shared static Calendar c: the time pickers reset it to now first, while the date
 * pickers read whatever it last held. Each picker method shows its dialog before returning it. The
 * hiding helpers either walk fixed child positions of the picker's view tree or read private
 * fields through reflection.
 */
package com.base.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimePickerUtils {

	/**
	 * Last date confirmed in either date dialog, as yyyy-MM-dd; each selection overwrites it, and
	 * mTime does the same for times as HH:mm.
	 */
	private static String mDate;
	private static String mTime;
	/**
	 * Created when the class loads and replaced only by the time picker methods, so a date dialog
	 * opens at the moment of the last time dialog, or of class loading if none has run.
	 */
	private static Calendar c = Calendar.getInstance();

	// 日期年月日选择
	public static DatePickerDialog getDatePicker(Context context, final TextView timeView) {
		// Holo light theme, starting at c's year, month and day; timeView changes only when the
		// user confirms a date.
		DatePickerDialog dialog = new DatePickerDialog(context,
				android.app.DatePickerDialog.THEME_HOLO_LIGHT,
				new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						String mYear = year + "";
						String MM;
						String dd;
						// DatePicker months are zero-based, hence the +1 before padding:
						// monthOfYear 8 and dayOfMonth 7 give "09" and "07".
						if ((monthOfYear + 1) < 10) {
							MM = "0" + (monthOfYear + 1);
						} else {
							MM = (monthOfYear + 1) + "";
						}
						if (dayOfMonth < 10) {
							dd = "0" + dayOfMonth;
						} else {
							dd = dayOfMonth + "";
						}
						mDate = mYear + "-" + MM + "-" + dd;
						// With a null timeView only mDate is updated.
						if (timeView != null) {
							timeView.setText(mDate);
						}
					}
				}, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
				c.get(Calendar.DAY_OF_MONTH));
		dialog.show();
		return dialog;
	}

	// 日期年月日选择
	public static DatePickerDialog getDatePickers(Context context, final TextView timeView) {
		// Same as getDatePicker except for the device-default light theme.
		DatePickerDialog dialog = new DatePickerDialog(context,
				android.app.DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT,
				new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						String mYear = year + "";
						String MM;
						String dd;
						if ((monthOfYear + 1) < 10) {
							MM = "0" + (monthOfYear + 1);
						} else {
							MM = (monthOfYear + 1) + "";
						}
						if (dayOfMonth < 10) {
							dd = "0" + dayOfMonth;
						} else {
							dd = dayOfMonth + "";
						}
						mDate = mYear + "-" + MM + "-" + dd;
						if (timeView != null) {
							timeView.setText(mDate);
						}
					}
				}, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
				c.get(Calendar.DAY_OF_MONTH));
		dialog.show();
		return dialog;
	}

	// 时间时分选择
	public static TimePickerDialog getTimePicker(Context context, final TextView timeView) {
		// Resets the shared Calendar so the dialog opens at the current hour and minute; the final
		// true selects 24-hour mode.
		c = Calendar.getInstance();
		TimePickerDialog timeDialog = new TimePickerDialog(context,
				android.app.TimePickerDialog.THEME_HOLO_LIGHT,
				new TimePickerDialog.OnTimeSetListener() {

					@Override
					public void onTimeSet(TimePicker view, int hourOfDay,
							int minute) {
						String time;
						String s;
						// Pads each part to two digits, so hour 7 and minute 5 become "07:05".
						if (hourOfDay < 10) {
							time = "0" + hourOfDay;
						} else {
							time = hourOfDay + "";
						}
						if (minute < 10) {
							s = "0" + minute;
						} else {
							s = minute + "";
						}
						mTime = time + ":" + s;
						// After the text is set, the listener hides the first child three levels
						// down the picker's view tree; the casts require the first two levels to
						// be ViewGroups.
						if (timeView != null) {
							timeView.setText(time + ":" + s);
						}
						// 隐藏选择器布局中的第一个子控件
						((ViewGroup) ((ViewGroup) view.getChildAt(0))
								.getChildAt(0)).getChildAt(0).setVisibility(
								View.GONE);
					}
				}, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
		timeDialog.show();
		return timeDialog;
	}

	// 时间时分选择
	public static TimePickerDialog getTimePickers(Context context, final TextView timeView) {
		// Device-default light theme; unlike getTimePicker, its listener hides no child view.
		c = Calendar.getInstance();
		TimePickerDialog timeDialog = new TimePickerDialog(context,
				android.app.TimePickerDialog.THEME_DEVICE_DEFAULT_LIGHT,
				new TimePickerDialog.OnTimeSetListener() {

					@Override
					public void onTimeSet(TimePicker view, int hourOfDay,
							int minute) {
						String time;
						String s;
						if (hourOfDay < 10) {
							time = "0" + hourOfDay;
						} else {
							time = hourOfDay + "";
						}
						if (minute < 10) {
							s = "0" + minute;
						} else {
							s = minute + "";
						}
						mTime = time + ":" + s;
						if (timeView != null) {
							timeView.setText(time + ":" + s);
						}
					}
				}, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
		timeDialog.show();
		return timeDialog;
	}

	// 隐藏时间控件中的分钟选择器
	public static void hidDay(TimePicker timePicker) {
		// Only fields declared on the picker's own runtime class are searched, not inherited ones;
		// if none has this name, nothing is hidden.
		Field[] datePickerfFields = timePicker.getClass().getDeclaredFields();
		for (Field datePickerField : datePickerfFields) {
			if ("mMinuteSpinner".equals(datePickerField.getName())) {
				// The field is private, so access is opened before reading; read errors are only
				// printed.
				datePickerField.setAccessible(true);
				Object dayPicker = new Object();
				try {
					dayPicker = datePickerField.get(timePicker);
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
				((View) dayPicker).setVisibility(View.GONE);
			}
		}
	}

	// 隐藏日期控件中的日选择器
	public static void hidDay(DatePicker mDatePicker) {
		// Same reflective lookup as the TimePicker overload, here for mDaySpinner.
		Field[] datePickerfFields = mDatePicker.getClass().getDeclaredFields();
		for (Field datePickerField : datePickerfFields) {
			if ("mDaySpinner".equals(datePickerField.getName())) {
				datePickerField.setAccessible(true);
				Object dayPicker = new Object();
				try {
					dayPicker = datePickerField.get(mDatePicker);
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
				((View) dayPicker).setVisibility(View.GONE);
			}
		}
	}

	// 隐藏日期选择器年月日的其中一个选择器
	public static void hidPicker(DatePicker mDatePicker, boolean year,
			boolean month, boolean day) {
		// Flags are checked independently, so any combination can be hidden; year, month and day
		// map to children 0, 1 and 2 of the group two levels below the picker.
		if (year) {
			((ViewGroup) ((ViewGroup) mDatePicker.getChildAt(0))
					.getChildAt(0)).getChildAt(0).setVisibility(
					View.GONE);
		}
		if (month) {
			((ViewGroup) ((ViewGroup) mDatePicker.getChildAt(0))
					.getChildAt(0)).getChildAt(1).setVisibility(
					View.GONE);
		}
		if (day) {
			((ViewGroup) ((ViewGroup) mDatePicker.getChildAt(0))
					.getChildAt(0)).getChildAt(2).setVisibility(
					View.GONE);
		}
	}

	/**
	 * 格式化时间
	 */
	public static String getTime(Date dateTime) {
		// A new formatter per call, using the default locale and time zone; a moment at 9:05 in
		// the morning ends in "09:05".
		SimpleDateFormat simplyDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm");
		return simplyDateFormat.format(dateTime);
	}
}
