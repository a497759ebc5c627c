/*
 * Date helpers using the default time zone: one formats a millisecond timestamp with a
 * caller-supplied DateFormat, the other checks whether a date falls today.
 */
package com.garletra.baselib.util;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public final class TimeUtils {

    private TimeUtils() {
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * Whether the date falls on the current day (local time).
     */
    public static boolean isToday(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        // Both fields are compared because day 40 of last year and day 40 of this year share
        // DAY_OF_YEAR but differ in YEAR.
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }
}
