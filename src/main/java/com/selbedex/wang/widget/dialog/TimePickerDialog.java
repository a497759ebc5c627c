/*
 * Full-width date picker anchored at the bottom. initView builds a year-month-day wheel bounded by
 * two fixed calendars, starting at the current time and tinted with the theme's wwThemeColor.
 * Confirm reads year, month and day from the wheel and passes them to the listener given to
 * setSelectListener; cancel only closes.
 */
package com.selbedex.wang.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.selbedex.base.bases.BaseDialogFragment;
import com.selbedex.wang.R;
import com.jzxiang.pickerview.TimeWheel;
import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.data.WheelCalendar;

import java.util.Calendar;

public class TimePickerDialog extends BaseDialogFragment {

    public static TimePickerDialog newInstance() {
        final Bundle args = new Bundle();
        final TimePickerDialog fragment = new TimePickerDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnSelectListener {
        void onSelect(int year, int month, int day);
    }

    private TimeWheel timeWheel;
    private OnSelectListener selectListener;

    @Override
    protected int initLayoutResId() {
        return R.layout.dialog_date_picker;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }

    }

    @Override
    protected void configDialog(Dialog dialog) {
        // Sets the slide-in animation directly on the window attributes, without calling the base
        // configDialog.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogPushAnim;
    }

    @Override
    protected void initView() {


        // Only the instant each calendar stands for matters: both become millisecond bounds for
        // the wheel, with hour, minute and second set to zero.
        Calendar min = Calendar.getInstance();
        min.set(1949, 12, 1, 0, 0, 0);//yyyy, mm, dd, h, m, s

        Calendar max = Calendar.getInstance();
        max.set(2100, 11, 31, 0, 0, 0);//yyyy, mm, dd, h, m, s

        TypedValue mColorGray = new TypedValue();
        // With resolveRefs true, references are followed so that data holds the final value; if
        // the theme lacks wwThemeColor, data stays 0.
        context.getTheme().resolveAttribute(R.attr.wwThemeColor, mColorGray, true);

        PickerConfig config = new PickerConfig();
        config.mType = Type.YEAR_MONTH_DAY;
        config.cyclic = false;

        config.mMinCalendar = new WheelCalendar(min.getTimeInMillis());
        config.mMaxCalendar = new WheelCalendar(max.getTimeInMillis());
        config.mCurrentCalendar = new WheelCalendar(System.currentTimeMillis());
        config.mThemeColor = mColorGray.data;
        config.mWheelTVSize = 14;
        // The wheel is built over contentView, so initView has to run after the layout is
        // inflated; timeWheel stays null until then.
        timeWheel = new TimeWheel(contentView, config);
    }

    @OnClick({R.id.db_tv_cancel, R.id.db_tv_confirm})
    public void onClick(View view) {
        // Dismissed first; the wheel is still held in timeWheel, so confirm can read its values
        // afterwards.
        dismiss();
        switch (view.getId()) {
            case R.id.db_tv_cancel:
                break;
            case R.id.db_tv_confirm:
                // With no listener set, confirm only closes the dialog.
                if (selectListener != null)
                    selectListener.onSelect(timeWheel.getCurrentYear(), timeWheel.getCurrentMonth(), timeWheel.getCurrentDay());
                break;
        }
    }


    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
