/*
 * Lets the user pick a birth date on three linked wheels for year, month and day, and hands the
 * chosen values to a listener when the confirm button is tapped. Callers may seed it with
 * setCurrentBirthday and setStartYear. init then builds the year list from the start year up to
 * the current year, along with the month and day lists. initView must come after init, because it
 * binds those lists to the wheels and positions them on the seeded date. Scrolling the year wheel
 * rebuilds months and days, and scrolling the month wheel rebuilds days, so the lists stop at
 * today's date. The month is kept 0-based throughout, as java.util.Calendar uses it, while year
 * and day are plain numbers.
 */
package com.obderix.wangwangprofile.view.dialog;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garletra.baselib.widget.dialog.BaseDialog;
import com.obderix.wangwangprofile.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BirthdayPickerDiaolg extends BaseDialog implements View.OnClickListener {


    @Override
    public int getLayoutId() {
        return R.layout.profile_dialog_birthday;
    }

    /**
     * Selection state, read by the list builders and returned to callers. The defaults 0, 0, 1
     * mean no year chosen yet, January and day 1; init swaps year 0 for the start year.
     */
    private int selectedYear = 0;
    private int selectedMonth = 0;
    private int selectedDay = 1;


    /**
     * The month is turned 0-based, so "1990", "05", "20" gives year 1990, month 4, day 20. If any
     * part fails to parse, all three go back to the defaults, even parts that parsed before the
     * failure.
     */
    public BirthdayPickerDiaolg setCurrentBirthday(String year, String month, String day) {
        try{
            selectedYear = Integer.parseInt(year);
            selectedMonth = Integer.parseInt(month) - 1;
            selectedDay = Integer.parseInt(day);
        }catch (Exception e){
            selectedYear = 0;
            selectedMonth = 0;
            selectedDay = 1;
        }
        return this;
    }

    private List<String> yearDatas;
    private List<String> monthDatas;
    private List<String> dayDatas;

    /**
     * init reads today's date from this shared Calendar, and initDayDatas later moves it to the
     * selected month to find that month's length. That is why today's values are cached in the
     * fields below before the Calendar is reused.
     */
    private Calendar calendar;
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    private int startYear;
    private int endYear;
    public void init() {
        yearDatas = new ArrayList<>();
        monthDatas = new ArrayList<>();
        dayDatas = new ArrayList<>();

        calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        // A start year of 0 means none was set, so 1950 is used.
        if(startYear == 0) {
            startYear = 1950;
        }

        selectedYear = selectedYear == 0 ? startYear : selectedYear;

        // The year list ends at the current year and holds currentYear - startYear + 1 entries.
        endYear = currentYear;

        for (int i = startYear; i <= endYear; i++) {
            yearDatas.add(i + "年");
        }

        iniMonthDatas();

        initDayDatas();

    }

    /**
     * Also moves the selected year to the start year, so calling it after setCurrentBirthday
     * replaces the seeded year.
     */
    public BirthdayPickerDiaolg setStartYear(int startYear) {
        selectedYear = startYear;
        this.startYear = startYear;
        return this;
    }

    public BirthdayPickerDiaolg setEndYear(int endYear) {
        this.endYear = endYear;
        return this;
    }

    @Override
    public void initView(@NonNull View view) {
       getDialog().getWindow().setGravity(Gravity.BOTTOM);

        wheel_year.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<String>() {
            @Override
            public void onWheelSelected(String item, int position) {
                if(wheel_month == null) {
                    return;
                }
                // Wheel positions map straight to years: with start year 1950, position 40 is
                // 1990.
                selectedYear = startYear + position;
                iniMonthDatas();
                wheel_month.setDataList(monthDatas);
                // The month wheel may now point past the shortened list, for example at index 9
                // when only three months are offered. In that case it is moved to the last month,
                // and selectedMonth follows.
                if(wheel_month.getCurrentPosition() > monthDatas.size() - 1) {
                    selectedMonth = monthDatas.size() - 1;
                    wheel_month.setCurrentPosition(monthDatas.size() - 1, true);
                }
                // The day count also depends on the year (leap years, today's cap), so it is
                // rebuilt here even when the month stays the same.
                int dayPosition = wheel_day.getCurrentPosition();
                initDayDatas();
                wheel_day.setDataList(dayDatas);
                if(dayPosition > dayDatas.size() - 1) {
                    wheel_day.setCurrentPosition(dayDatas.size() - 1, true);
                }
            }
        });

        wheel_month.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<String>() {
            @Override
            public void onWheelSelected(String item, int position) {
                if(wheel_day == null) {
                    return;
                }
                selectedMonth = position;
                // The old day position is kept when it still fits. Day 31 of a 31-day month
                // becomes the last day of a 28-day month, while day 15 stays 15.
                int dayPosition = wheel_day.getCurrentPosition();
                initDayDatas();
                wheel_day.setDataList(dayDatas);
                if(dayPosition > dayDatas.size() - 1) {
                    wheel_day.setCurrentPosition(dayDatas.size() - 1, true);
                }
            }
        });

        wheel_day.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<String>() {
            @Override
            public void onWheelSelected(String item, int position) {
                // Positions are 0-based and days are 1-based, so position 0 is day 1.
                selectedDay = position + 1;
            }
        });

        wheel_year.setDataList(yearDatas);
        wheel_month.setDataList(monthDatas);
        wheel_day.setDataList(dayDatas);


        mCancelButton.setOnClickListener(this);
        mDecideButton.setOnClickListener(this);


        // Positions the wheels on the seeded date, year first, because the month list depends on
        // the year and the day list depends on both. Each match rebuilds the next wheel's list
        // before setting the position. A stored value outside its list matches nothing, and that
        // wheel keeps its default position.
        for(int i = 0;i<yearDatas.size();i++) {
            if(selectedYear == (startYear + i)) {
                iniMonthDatas();
                wheel_month.setDataList(monthDatas);
                wheel_year.setCurrentPosition(i,false);
            }
        }

        for(int i = 0;i<monthDatas.size();i++) {
            if(selectedMonth == i) {
                initDayDatas();
                wheel_day.setDataList(dayDatas);
                wheel_month.setCurrentPosition(i,false);
            }
        }

        for(int i = 0;i<dayDatas.size();i++) {
            if(selectedDay == (i + 1)) {
                wheel_day.setCurrentPosition(i,false);
            }
        }

    }


    // In the current year, months after the current one are not offered.
    private void iniMonthDatas() {
        monthDatas.clear();
        // currentMonth is 0-based, so in March (2) the current year offers 3 months. The <= also
        // applies the cap to a selected year past the current one.
        int end = currentYear <= selectedYear ? currentMonth + 1 : 12;
        for(int i = 1; i <= end; i++) {
            monthDatas.add(i + "月");
        }
    }

    // In the current month, days after today are not offered.
    private void initDayDatas() {
        dayDatas.clear();
        // Day 1 is valid in every month, so the Calendar stays in the selected month.
        // getActualMaximum then gives 28 to 31, for example 29 for February of a leap year.
        calendar.set(selectedYear, selectedMonth, 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The cap at today applies only when both year and month are at or past today's, so any
        // earlier month shows its full length.
        int end = currentYear <= selectedYear && currentMonth <= selectedMonth ? currentDay : maxDay;
        for(int i = 1; i <= end; i++) {
            dayDatas.add(i + "日");
        }
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    /**
     * Returns the 0-based month, 0 for January.
     */
    public int getSelectedMonth() {
        return selectedMonth;
    }

    public int getSelectedYear() {
        return selectedYear;
    }

    public interface OnBirthdaySelectedListener {
        void onBirthdaySelectedListener(int year, int month, int day);
    }

    private OnBirthdaySelectedListener onBirthdaySelectedListener;
    public void setOnBirthdaySelectedListener(OnBirthdaySelectedListener onBirthdaySelectedListener) {
        this.onBirthdaySelectedListener = onBirthdaySelectedListener;
    }

    @BindView(R.id.wheel_year)
    WheelPicker<String> wheel_year;

    @BindView(R.id.wheel_month)
    WheelPicker<String> wheel_month;

    @BindView(R.id.wheel_day)
    WheelPicker<String> wheel_day;

    @BindView(R.id.btn_dialog_date_cancel)
    TextView mCancelButton;

    @BindView(R.id.btn_dialog_date_decide)
    TextView mDecideButton;


    @Override
    public void onClick(View v) {
        // Cancel only dismisses; the listener is not called.
        if(v.getId() == R.id.btn_dialog_date_cancel){
            if(getDialog() != null ){
                getDialog().dismiss();
            }
        }else if(v.getId() == R.id.btn_dialog_date_decide){
            if (onBirthdaySelectedListener != null) {
                // Delivers the month 0-based, as stored, and the day 1-based.
                onBirthdaySelectedListener.onBirthdaySelectedListener(selectedYear,selectedMonth,selectedDay);
            }
            if(getDialog() != null ){
                getDialog().dismiss();
            }
        }
    }

    public void show(FragmentManager manager, String tag,OnBirthdaySelectedListener onBirthdaySelectedListener) {
        // The listener is stored before the dialog is shown.
        this.onBirthdaySelectedListener = onBirthdaySelectedListener;
        super.show(manager,tag);
    }
}
