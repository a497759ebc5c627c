package com.obderix.wangwangsocial.widget.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.obderix.base.common.BaseDialogFragment;
import com.obderix.wangwangsocial.R;
import com.jzxiang.pickerview.TimeWheel;
import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.data.WheelCalendar;

import java.util.Calendar;

/**
 * Bottom date wheel. The chosen date is reported through the confirm button and through onCancel,
 * which runs on back press or an outside touch.
 */
public class TimePickerDialog extends BaseDialogFragment {

    private TimeWheel timeWheel;
    private OnSelectListener selectListener;

    public static TimePickerDialog newInstance() {
        Bundle args = new Bundle();
        TimePickerDialog fragment = new TimePickerDialog();
        fragment.setArguments(args);
        return fragment;
    }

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
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogPushAnim;
    }

    @Override
    protected void initView() {
        // The layout is shared with the v1.0 dialog; this one has no cancel (back or a touch outside closes it).
        contentView.findViewById(R.id.db_tv_cancel).setVisibility(View.INVISIBLE);

        Calendar calendar = Calendar.getInstance();
        // Month 12 is one past December and Calendar is lenient, so this resolves to January 1,
        // 1960. Milliseconds keep their current value because set() does not clear them.
        calendar.set(1959, 12, 1, 0, 0, 0);
        long minMillion = calendar.getTimeInMillis();

        calendar = Calendar.getInstance();
        // Upper bound and default are at midnight of the given dates; the default must lie between
        // min and max.
        calendar.set(2010, Calendar.DECEMBER, 31, 0, 0, 0);
        long maxMillion = calendar.getTimeInMillis();

        calendar = Calendar.getInstance();
        calendar.set(1985, Calendar.DECEMBER, 31, 0, 0, 0);
        long nowTime = calendar.getTimeInMillis();

        TypedValue typedValue = new TypedValue();
        // The wheel takes its colour from the theme attribute, which AppTheme (the v1.5 screens)
        // and the v1.0 themes define.
        context.getTheme().resolveAttribute(R.attr.wwThemeColor, typedValue, true);

        PickerConfig pickerConfig = new PickerConfig();
        pickerConfig.mType = Type.YEAR_MONTH_DAY;
        pickerConfig.cyclic = false;
        pickerConfig.mMinCalendar = new WheelCalendar(minMillion);
        pickerConfig.mMaxCalendar = new WheelCalendar(maxMillion);
        pickerConfig.mCurrentCalendar = new WheelCalendar(nowTime);
        pickerConfig.mThemeColor = typedValue.data;
        pickerConfig.mWheelTVSize = 14;

        // contentView must already be inflated; the wheel reads its views from it.
        timeWheel = new TimeWheel(contentView, pickerConfig);
    }

    /**
     * Reports the selection and dismisses (dismiss() does not trigger onCancel).
     */
    @OnClick(R.id.tv_confirm)
    public void onClick(View view) {
        if (selectListener != null) {
            selectListener.onSelect(timeWheel.getCurrentYear(), timeWheel.getCurrentMonth(), timeWheel.getCurrentDay());
        }
        dismiss();
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Back press or an outside touch (enabled in configDialog) deliver the date as well. The
        // month value follows whatever TimeWheel returns.
        super.onCancel(dialog);
        if (selectListener != null) {
            selectListener.onSelect(timeWheel.getCurrentYear(), timeWheel.getCurrentMonth(), timeWheel.getCurrentDay());
        }
    }

    public interface OnSelectListener {
        void onSelect(int year, int month, int day);
    }
}
