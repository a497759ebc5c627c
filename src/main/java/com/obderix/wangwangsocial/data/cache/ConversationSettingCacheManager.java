package com.obderix.wangwangsocial.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.obderix.wangwangsocial.AppContext;

import io.rong.imkit.model.ConversationSetting;

/**
 * The users' background pictures per conversation, kept on the device (key "userId/targetId").
 */
public class ConversationSettingCacheManager {

    /**
     * All users share one preferences file; the "userId/" prefix in each key keeps their entries
     * apart.
     */
    private final SharedPreferences preferences =
            AppContext.getInstance().getSharedPreferences("conversationSetting", Context.MODE_PRIVATE);

    /**
     * The signed-in user's setting for the conversation, or null when none was made.
     */
    public ConversationSetting getConversationSetting(String targetId) {
        long userId = AppContext.getInstance().getUserId();
        // Only the background string is stored; the user and target ids are rebuilt from the key.
        String background = preferences.getString(userId + "/" + targetId, null);
        return background == null ? null : new ConversationSetting(userId, targetId, background);
    }

    public void updateConversationSetting(ConversationSetting setting) {
        preferences.edit().putString(setting.getUserId() + "/" + setting.getTargetId(), setting.getBackground()).apply();
    }

    /**
     * Gives every conversation the user has a setting for the same background.
     */
    public void updateAllBackground(long userId, String background) {
        SharedPreferences.Editor editor = preferences.edit();
        // Only conversations that already have a stored entry are changed; no new keys are
        // created.
        for (String key : preferences.getAll().keySet()) {
            // The trailing slash matters: with user 1, prefix "1/" does not match keys of user 12
            // ("12/...").
            if (key.startsWith(userId + "/")) {
                editor.putString(key, background);
            }
        }
        editor.apply();
    }
}
