/*
 * Formats counts, timestamps and durations into display strings. Each static method works on its
 * own. Only formatMediaDuration uses the shared mm:ss formatter, and the others build their
 * formatters on each call.
 */
package com.obderix.wangwangsocial.commonservice.utils;

import android.content.Context;

import com.garletra.baselib.util.TimeUtils;
import com.obderix.wangwangsocial.commonservice.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WWTextUtil {

    private static final SimpleDateFormat DurationFormat = new SimpleDateFormat("mm:ss", Locale.CHINA);

    public static String formatFansNum(int count){
        // 超过9999时以“万”为单位，保留一位小数
        if (count > 9999){
            // For example, 12345 becomes 1.2345 and prints as 1.2W, while 99999 prints as 10.0W.
            double temp = (double) count / 10000;
            return String.format("%.1fW", temp);
        }else return String.format("%d", count);
    }

    public static String formatPublishTime(Context context, long t) {
        String time = "";
        Date date = new Date();
        date.setTime(t);
        // 发布时间是当天，显示时分
        if (TimeUtils.isToday(date)) {
            time = context.getString(R.string.common_text_today) + new SimpleDateFormat("HH:mm",
                    Locale.getDefault()).format(date);
        } else {
            boolean notSameYear = false;    // 是否是同一年
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            int currentYear = calendar.get(Calendar.YEAR);
            calendar.setTime(date);
            int publishYear = calendar.get(Calendar.YEAR);
            // Only an earlier year counts as a different year, so a publish time in a later year
            // also gets the month-day form.
            if (currentYear > publishYear) {
                notSameYear = true;
            }
            if (notSameYear) {
                time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
            } else {
                time = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date);
            }
        }
        return time;
    }

    public static String formatMediaDuration(long millisecond) {
        // The long is read as milliseconds since the epoch in the default time zone, so hours are
        // dropped. With a whole-hour offset, 65000 ms gives 01:05 and 3725000 ms gives 02:05.
        return DurationFormat.format(millisecond);
    }

}
