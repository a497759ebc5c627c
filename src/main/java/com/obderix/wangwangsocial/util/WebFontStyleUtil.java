package com.obderix.wangwangsocial.util;

import android.text.TextUtils;

/**
 * The HTML around topic content: the page style a topic is shown with, and the document it is
 * published as.
 */
public class WebFontStyleUtil {

    public static String getFontStyle() {
        return "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>body{margin:0;padding:0 5px;word-wrap:break-word;}img,audio{max-width:100%;}</style>";
    }

    /**
     * Only the title is escaped. content goes in as it is, so it must already be HTML.
     */
    public static String getHtmlFormat(String title, String content) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + TextUtils.htmlEncode(title)
                + "</title></head><body>" + content + "</body></html>";
    }
}
