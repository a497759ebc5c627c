/*
 * Formats epoch milliseconds as text with the caller's DateFormat.
 */
package com.obderix.base.utils;

import java.text.DateFormat;
import java.util.Date;

public class TimeUtils {

    public static String millis2String(long millis, DateFormat format) {
        // DateFormat isn't thread-safe, so a shared instance must not be used from several threads
        // at once.
        return format.format(new Date(millis));
    }
}
