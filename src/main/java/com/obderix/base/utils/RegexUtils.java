/*
 * Checks text against regular expressions, mainly mainland mobile numbers.
 */
package com.obderix.base.utils;

import java.util.regex.Pattern;

public class RegexUtils {

    /**
     * A mainland mobile number: 11 digits starting with 13-19.
     */
    public static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";

    public static boolean isMobileExact(CharSequence input) {
        return isMatch(REGEX_MOBILE_EXACT, input);
    }

    public static boolean isMatch(String regex, CharSequence input) {
        // Null and empty input never match; Pattern.matches compiles the regex on each call and
        // requires the whole input to match.
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
