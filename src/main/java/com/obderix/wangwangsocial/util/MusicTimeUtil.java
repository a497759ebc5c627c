/*
 * Formats a play time through one shared instance; negative input shows 00:00, leftover
 * milliseconds are dropped, and minutes are not capped, so 6000000 gives 100:00.
 */
package com.obderix.wangwangsocial.util;

import java.util.Locale;

public class MusicTimeUtil {

    private static final MusicTimeUtil INSTANCE = new MusicTimeUtil();

    public static MusicTimeUtil getInstance() {
        return INSTANCE;
    }

    /** A play time in milliseconds as mm:ss, e.g. 95000 gives 01:35. */
    public String getMusicTime(int millis) {
        int seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
