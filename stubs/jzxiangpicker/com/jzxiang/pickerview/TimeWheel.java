/*
 * Stand-in for jzxiang pickerview's TimeWheel: year, month and day wheels inside a dialog's view, kept
 * within the configured earliest and latest dates (the month and day ranges follow the chosen year and
 * month) and starting at the configured date. The wheels are the view's NumberPickers with ids named
 * year / month / day; where the view has none, the wheels are added to it.
 */
package com.jzxiang.pickerview;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.WheelCalendar;

import java.util.Calendar;

/**
 * Drives year, month and day NumberPickers held between the config's earliest and latest dates: a
 * year change narrows the month range, a year or month change narrows the day range, and each
 * narrowing clamps the shown value into the new range. Unlike the library's TimeWheel, which uses
 * its own wheel views and also has hour and minute wheels, this one has only these three platform
 * pickers.
 */
public class TimeWheel {

    private final PickerConfig mPickerConfig;
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;

    public TimeWheel(View view, PickerConfig pickerConfig) {
        mPickerConfig = pickerConfig;
        year = find(view, "year");
        month = find(view, "month");
        day = find(view, "day");
        if (year == null || month == null || day == null) {
            addWheels(view);
        }
        initialize();
    }

    private void addWheels(View view) {
        Context context = view.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        year = year != null ? year : new NumberPicker(context);
        month = month != null ? month : new NumberPicker(context);
        day = day != null ? day : new NumberPicker(context);
        for (NumberPicker picker : new NumberPicker[]{year, month, day}) {
            if (picker.getParent() == null) {
                row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        if (view instanceof ViewGroup && row.getChildCount() > 0) {
            ((ViewGroup) view).addView(row, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private static NumberPicker find(View view, String idName) {
        if (view instanceof NumberPicker && view.getId() != View.NO_ID) {
            try {
                if (idName.equals(view.getResources().getResourceEntryName(view.getId()))) {
                    return (NumberPicker) view;
                }
            } catch (Resources.NotFoundException ignored) {
                // an id without a name is not one of the wheels
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                NumberPicker found = find(group.getChildAt(i), idName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void initialize() {
        WheelCalendar min = mPickerConfig.mMinCalendar;
        WheelCalendar max = mPickerConfig.mMaxCalendar;
        WheelCalendar current = mPickerConfig.mCurrentCalendar;
        for (NumberPicker picker : new NumberPicker[]{year, month, day}) {
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // Text colour and size are applied only from API 29, where NumberPicker gains those
            // setters; below that the wheels keep the platform look and ignore the configured
            // theme colour and text size.
            if (Build.VERSION.SDK_INT >= 29) {
                picker.setTextColor(mPickerConfig.mThemeColor);
                picker.setTextSize(mPickerConfig.mWheelTVSize * picker.getResources().getDisplayMetrics().scaledDensity);
            }
        }
        year.setMinValue(min.year);
        year.setMaxValue(Math.max(min.year, max.year));
        year.setWrapSelectorWheel(mPickerConfig.cyclic);
        year.setValue(current.year);
        updateMonths();
        month.setValue(current.month);
        updateDays();
        day.setValue(current.day);

        year.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateMonths();
                updateDays();
            }
        });
        month.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        });
    }

    private void updateMonths() {
        WheelCalendar min = mPickerConfig.mMinCalendar;
        WheelCalendar max = mPickerConfig.mMaxCalendar;
        int y = year.getValue();
        int from = y == min.year ? min.month : 1;
        int to = y == max.year ? max.month : 12;
        setRange(month, from, Math.max(from, to));
    }

    private void updateDays() {
        WheelCalendar min = mPickerConfig.mMinCalendar;
        WheelCalendar max = mPickerConfig.mMaxCalendar;
        int y = year.getValue();
        int m = month.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(y, m - 1, 1);
        int from = (y == min.year && m == min.month) ? min.day : 1;
        int to = (y == max.year && m == max.month) ? max.day : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(day, from, Math.max(from, to));
    }

    private void setRange(NumberPicker picker, int from, int to) {
        int value = picker.getValue();
        picker.setMinValue(from);
        picker.setMaxValue(to);
        picker.setWrapSelectorWheel(mPickerConfig.cyclic);
        picker.setValue(Math.max(from, Math.min(to, value)));
    }

    public int getCurrentYear() {
        return year.getValue();
    }

    /** 1-12 */
    public int getCurrentMonth() {
        return month.getValue();
    }

    public int getCurrentDay() {
        return day.getValue();
    }
}
