/*
 * Checks text for emptiness and formats a byte count as a short size string using 1024-based
 * units.
 */
package com.garletra.baselib.util;

import android.support.annotation.Nullable;

public class XTextUtil {
    public static final long KB = 1024;
    public static final long MB = KB * KB;
    public static final long GB = MB * KB;

    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String displayFileSize(long size) {
        if (size >= GB) {
            return String.format("%.1fG", (float) size / GB);
        }
        if (size >= MB) {
            float f = (float) size / MB;
            // Values above 100 units drop the decimal: 157286400 bytes gives 150.0, so "150M",
            // while 1536 bytes gives "1.5K". Negative sizes fall through to "%dB".
            return String.format(f > 100 ? "%.0fM" : "%.1fM", f);
        }
        if (size >= KB) {
            float f = (float) size / KB;
            return String.format(f > 100 ? "%.0fK" : "%.1fK", f);
        }
        return String.format("%dB", size);
    }
}
