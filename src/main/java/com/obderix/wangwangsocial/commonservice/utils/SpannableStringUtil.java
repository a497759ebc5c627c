/*
 * Joins strings into one spannable text, colouring each piece by its index.
 */
package com.obderix.wangwangsocial.commonservice.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 拼接多段文字，每段一种颜色
 */
public class SpannableStringUtil {

    /**
     * texts[i] 用 colors[i] 着色；颜色不够时后面的段落不着色
     */
    public static SpannableStringBuilder createV2(String[] texts, int[] colors) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < texts.length; i++) {
            int start = builder.length();
            builder.append(texts[i]);
            if (i < colors.length) {
                // Exclusive ends keep text typed after a piece from taking its colour; texts
                // {"a","bc"} with one colour colour only "a".
                builder.setSpan(new ForegroundColorSpan(colors[i]), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
