/*
 * Caps input by weighted length, where each character isChinese accepts counts 2 and any other
 * character counts 1: filter works out the room left in dest and trims the incoming text to fit
 * it.
 */
package com.selbedex.wang.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 按长度限制输入：一个汉字计 2，其他字符计 1，总数不超过 max
 */
public class InputLengthFilter implements InputFilter {

    private final int max;

    public InputLengthFilter(int max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The room left is max minus the weight of dest without the span being replaced; for
        // example, max 10 and dest "ab" plus one Chinese character, with nothing selected, gives
        // 10 - 4 = 6.
        int keep = max - (length(dest.toString()) - length(dest.subSequence(dstart, dend).toString()));
        if (keep <= 0) {
            // An empty result tells the framework to insert nothing.
            return "";
        }
        int count = 0;
        for (int i = start; i < end; i++) {
            count += isChinese(source.charAt(i)) ? 2 : 1;
            // With keep 6 and four Chinese characters typed, count runs 2, 4, 6, 8, so the fourth
            // character overflows and the first three are kept.
            if (count > keep) {
                return source.subSequence(start, i);
            }
        }
        // null tells the framework to accept source unchanged.
        return null;
    }

    private static int length(String text) {
        return text.length() + countChinese(text);
    }

    private static boolean isChinese(char c) {
        return c >= '\u4e00' && c <= '\u9fa5';
    }

    /**
     * 统计文本中的汉字个数
     */
    public static int countChinese(String text) {
        int count = 0;
        if (text == null) return 0;
        for (int i = 0; i < text.length(); i++) {
            if (isChinese(text.charAt(i))) count++;
        }
        return count;
    }
}
