package com.obderix.wangwangsocial.util;

import android.text.Html;

public class HtmlUtil {

    /** The plain text of an HTML fragment: scripts, styles and tags removed, entities decoded, trimmed. */
    public static String delHTMLTag(String html) {
        if (html == null) {
            return "";
        }
        // Script and style bodies are removed with their tags first; stripping the tags alone
        // would leave their code as text.
        String text = html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "").replaceAll("<[^>]*>", "");
        return Html.fromHtml(text).toString().trim();
    }
}
