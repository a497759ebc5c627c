/*
 * Checks whole-input matches against fixed patterns for a mobile number and for a digits-only
 * string; null or empty input is rejected without running the regex.
 */
package com.selbedex.utils;

import java.util.regex.Pattern;

/**
 * <pre>
 *     desc  : 正则相关工具类
 * </pre>
 */
public class RegexUtils {

    /**
     * 正则：手机号（精确）
     */
    public static final String REGEX_MOBILE_EXACT = "^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(16[6])|(17[0,1,3,5-8])|(18[0-9])|(19[8,9]))\\d{8}$";
    /**
     * 正则：整数
     */
    public static final String REGEX_INTEGER = "^\\d+$";

    private RegexUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 验证手机号（精确）
     */
    public static boolean isMobileExact(CharSequence input) {
        return isMatch(REGEX_MOBILE_EXACT, input);
    }

    /**
     * 验证整数
     */
    public static boolean isInteger(CharSequence input) {
        return isMatch(REGEX_INTEGER, input);
    }

    private static boolean isMatch(String regex, CharSequence input) {
        // Pattern.matches compiles the regex on each call and must match the entire input. With
        // the integer pattern "007" passes, while "-5" and "1.0" fail.
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
