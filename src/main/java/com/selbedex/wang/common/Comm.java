/*
 * Two independent static helpers: one colors every occurrence of a keyword inside a text, the
 * other decodes a bitmap stored in the app's assets.
 */
package com.selbedex.wang.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.io.IOException;
import java.io.InputStream;

/**
 * 公共方法
 */
public class Comm {

    /**
     * 把文本中出现的每一处关键字标成指定颜色
     *
     * @param text     文本
     * @param keyWords 关键字
     * @param color    关键字的颜色
     */
    public static SpannableString createSpannable(String text, String keyWords, int color) {
        SpannableString spannable = new SpannableString(text);
        // A null or empty keyword returns the text without color; the check matters because
        // indexOf("") always finds a match at the search start, so the loop below would never end.
        if (text == null || keyWords == null || keyWords.isEmpty()) {
            return spannable;
        }
        int start = text.indexOf(keyWords);
        while (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + keyWords.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the end of the previous match, so matches never overlap: in
            // "aaa" with keyword "aa", only positions 0 to 2 are colored.
            start = text.indexOf(keyWords, start + keyWords.length());
        }
        return spannable;
    }

    /**
     * 读取 assets 中的图片，读不到时为 null
     *
     * @param fileName assets 下的路径
     */
    public static Bitmap loadAssetBitmap(Context context, String fileName) {
        InputStream is = null;
        try {
            is = context.getAssets().open(fileName);
            // decodeStream gives null when the bytes are not a decodable image, and an IOException
            // also gives null, so callers must handle null in both cases; the stream is closed in
            // finally either way.
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
