/*
 * Tests strings for Chinese characters in three ways and extracts them. isChinese checks each
 * char's Unicode block, a wide set that also admits CJK punctuation, general punctuation and
 * full-width forms. isChineseByREG matches the range U+4E00 to U+9FBF, and isChineseByName matches
 * assigned code points of the CJK Unified Ideographs block. The getChineseStr methods build a
 * string from single characters that pass isChineseByREG.
 */
package com.base.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class CharUtil {
    /*
     * 判断字符是否是中文
     */
    private static boolean isChinese(char c) {
        // Because of the punctuation and full-width blocks, a full-width comma or an em dash
        // counts as Chinese here, not only ideographs.
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || ub == Character.UnicodeBlock.GENERAL_PUNCTUATION) {
            return true;
        }
        return false;
    }

    /*
     * 判断字符串是否包含中文
     */
    public static boolean isChinese(String strName) {
        // strName must be non-null; the method returns true at the first qualifying char, and
        // false for an empty string.
        char[] ch = strName.toCharArray();
        for (int i = 0; i < ch.length; i++) {
            char c = ch[i];
            if (isChinese(c)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isChineseByREG(String str) {
        if (str == null) {
            return false;
        }
        Pattern pattern = Pattern.compile("[\\u4E00-\\u9FBF]+");
        // find() needs only one matching character anywhere, so "abc中" gives true.
        return pattern.matcher(str.trim()).find();
    }

    public static boolean isChineseByName(String str) {
        if (str == null) {
            return false;
        }
        // The &&\P{Cn} intersection drops code points inside the block that are unassigned.
        String reg = "[\\p{InCJK Unified Ideographs}&&\\P{Cn}]";
        Pattern pattern = Pattern.compile(reg);
        return pattern.matcher(str.trim()).find();
    }


    public static String getChineseStr(String str, int lenth) {
        StringBuilder sb = new StringBuilder();
        // Null or one-character input yields an empty string, and collection stops once the
        // builder holds more than lenth characters.
        for (int i = 0; !TextUtils.isEmpty(str) && str.length() > 1 && i < str.length() - 1 && sb.length() <= lenth; i++) {

            // Each step tests a one-character substring, so only the U+4E00 to U+9FBF range
            // qualifies, not the wider blocks checked by isChinese.
            if (isChineseByREG(str.substring(i, i + 1))) {
                sb.append(str.substring(i, i + 1));
            }
        }
        return sb.toString();
    }

    public static String getChineseStr(String str) {
        StringBuilder sb = new StringBuilder();
        // The same scan as the length-limited overload, without a cap.
        for (int i = 0; !TextUtils.isEmpty(str) && str.length() > 1 && i < str.length() - 1; i++) {
            if (isChineseByREG(str.substring(i, i + 1))) {
                sb.append(str.substring(i, i + 1));
            }
        }
        return sb.toString();
    }
}
