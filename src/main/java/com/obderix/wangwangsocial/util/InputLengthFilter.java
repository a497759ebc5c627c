/*
 * Weighs each char as 1 if ASCII and 2 otherwise, and cuts incoming text at the first char that
 * would pass maxLength.
 */
package com.obderix.wangwangsocial.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a text within a length, counting a Chinese (non-ASCII) character as two.
 */
public class InputLengthFilter implements InputFilter {

    private final int maxLength;

    public InputLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    private static int weight(char c) {
        return c < 128 ? 1 : 2;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int kept = 0;
        for (int i = 0; i < dest.length(); i++) {
            if (i < dstart || i >= dend) {
                kept += weight(dest.charAt(i));
            }
        }
        // room is what the untouched text leaves. With a max of 10 and 8 kept, room is 2, so "a中"
        // is cut to "a". Returning null keeps the whole input.
        int room = maxLength - kept;
        for (int i = start; i < end; i++) {
            room -= weight(source.charAt(i));
            if (room < 0) {
                return source.subSequence(start, i);
            }
        }
        return null;
    }
}
