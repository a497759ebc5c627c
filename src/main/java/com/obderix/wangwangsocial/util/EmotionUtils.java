/*
 * Scans the text for the name of each icon in EmotionDataUtil's list and covers every match with a
 * 20dp-square ImageSpan of that icon.
 */
package com.obderix.wangwangsocial.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.obderix.base.utils.SizeUtils;
import com.obderix.wangwangsocial.data.model.EmotionIcon;

/**
 * Turns the emotion names ("[大笑]") in a text into their icons.
 */
public class EmotionUtils {

    public static Spannable getSmiledText(Context context, CharSequence text) {
        SpannableString spannable = new SpannableString(text);
        String source = text.toString();
        int size = SizeUtils.dp2px(20);
        for (EmotionIcon icon : EmotionDataUtil.getData()) {
            // Each occurrence gets its own drawable and span. The search resumes one char after a
            // match, so "[大笑][大笑]" gets two spans.
            for (int at = source.indexOf(icon.getName()); at >= 0; at = source.indexOf(icon.getName(), at + 1)) {
                Drawable drawable = ContextCompat.getDrawable(context, icon.getResId());
                drawable.setBounds(0, 0, size, size);
                spannable.setSpan(new ImageSpan(drawable), at, at + icon.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
