/*
 * Stand-in for jzxiang pickerview's PickerConfig: what a TimeWheel shows — the wheels, the earliest,
 * latest and first-shown dates, whether wheels wrap, and the text colour and size.
 */
package com.jzxiang.pickerview.config;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.data.WheelCalendar;

public class PickerConfig {
    /**
     * The library defaults to Type.ALL; this stub defaults to YEAR_MONTH_DAY.
     */
    public Type mType = Type.YEAR_MONTH_DAY;
    public int mThemeColor = 0xFFE60012;
    public int mWheelTVSize = 12;
    public boolean cyclic = true;
    public WheelCalendar mMinCalendar = new WheelCalendar(0);
    public WheelCalendar mMaxCalendar = new WheelCalendar(0);
    public WheelCalendar mCurrentCalendar = new WheelCalendar(System.currentTimeMillis());
}
