package com.obderix.base.utils;

public class StringUtils {

    /**
     * True for null, "" and text of blanks only.
     */
    public static boolean isEmpty(CharSequence s) {
        // trim drops every char up to U+0020, so control characters count as blank too.
        return s == null || s.toString().trim().length() == 0;
    }
}
