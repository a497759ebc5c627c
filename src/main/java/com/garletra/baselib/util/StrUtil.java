package com.garletra.baselib.util;

import android.text.TextUtils;

public final class StrUtil {

    private StrUtil() {
    }

    /**
     * Whether the text is a web address (http or https), as opposed to a local path.
     */
    public static boolean isUrl(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        String lower = text.trim().toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }
}
