package com.obderix.wangwangsocial.util;

import android.text.TextUtils;

import com.obderix.wangwangsocial.ui.story.model.AccentSettingModel;

public class LanguageUtil {

    /** The shown name of a saved voice-input accent; no accent saved means mandarin. */
    public static String getLanguage(String accent) {
        // Both null and "" fall back to mandarin.
        return new AccentSettingModel(TextUtils.isEmpty(accent) ? "mandarin" : accent).getName();
    }
}
