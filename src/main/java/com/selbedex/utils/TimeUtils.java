/*
 * Formats millisecond timestamps as text in the default locale and time zone. The result is either
 * a full date-time string or a description relative to the current clock.
 */
package com.selbedex.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * <pre>
 *     desc  : 时间相关工具类
 * </pre>
 */
public class TimeUtils {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 将时间戳转为时间字符串，格式为yyyy-MM-dd HH:mm:ss
     *
     * @param millis 毫秒时间戳
     */
    public static String millis2String(long millis) {
        // A new SimpleDateFormat per call avoids sharing that non-thread-safe class between
        // callers.
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 获取友好型与当前时间的差
     *
     * @param millis 毫秒时间戳
     * @return 刚刚 / xxx秒前 / xxx分钟前 / 今天 HH:mm / 昨天 HH:mm / yyyy-MM-dd HH:mm
     */
    public static String getFriendlyTimeSpanByNow(long millis) {
        long now = System.currentTimeMillis();
        long span = now - millis;
        // Timestamps in the future fall back to the full %tc date-time form.
        if (span < 0) {
            return String.format(Locale.getDefault(), "%tc", millis);
        }
        if (span < 1000) {
            return "刚刚";
        } else if (span < 60000) {
            return String.format(Locale.getDefault(), "%d秒前", span / 1000);
        } else if (span < 3600000) {
            return String.format(Locale.getDefault(), "%d分钟前", span / 60000);
        }
        // 今天零点
        long offset = java.util.TimeZone.getDefault().getOffset(now);
        // Computes midnight today in local time: shift now into local time by the zone offset,
        // floor to whole days, then shift back. With an offset of 28800000 and now+offset of
        // 129600000, wee is 86400000-28800000 = 57600000.
        long wee = ((now + offset) / 86400000) * 86400000 - offset;
        if (millis >= wee) {
            return String.format(Locale.getDefault(), "今天%tR", millis);
        } else if (millis >= wee - 86400000) {
            return String.format(Locale.getDefault(), "昨天%tR", millis);
        } else {
            return String.format(Locale.getDefault(), "%tF", millis);
        }
    }
}
