/*
 * Persists message state in the private "messageSp" SharedPreferences file: the system-message
 * unread flag and count, plus several boolean guide flags. Each property has a setter that applies
 * a single-key edit and a getter that falls back to a default when the key is absent. The push
 * receiver sets the unread flag and rewrites the count on every custom message. The other members
 * delegate to or reset the same preferences instance.
 */
package com.obderix.wangwangsocial.sp;

import android.content.Context;
import android.content.SharedPreferences;

import de.devland.esperandro.SharedPreferenceActions;

public class MessageSharePreference$$Impl implements SharedPreferenceActions, MessageSharePreference {

    /**
     * Every accessor, listener call and reset helper acts on this one instance.
     */
    private final SharedPreferences preferences;

    public MessageSharePreference$$Impl(Context context) {
        preferences = context.getSharedPreferences("messageSp", Context.MODE_PRIVATE);
    }

    @Override
    public void system_msg_unread(boolean system_msg_unread) {
        // The push receiver sets this to true each time a custom message arrives.
        preferences.edit().putBoolean("system_msg_unread", system_msg_unread).apply();
    }

    @Override
    public boolean system_msg_unread() {
        boolean __result = preferences.getBoolean("system_msg_unread", false);
        return __result;
    }

    @Override
    public void system_msg_unread_count(int system_msg_unread_count) {
        // apply() writes to disk asynchronously, but the next getter call in this process sees the
        // new value at once.
        preferences.edit().putInt("system_msg_unread_count", system_msg_unread_count).apply();
    }

    @Override
    public int system_msg_unread_count() {
        // Defaults to -1, not 0, so a caller that adds one to an unset count stores 0; the push
        // receiver computes -1 + 1 = 0 for its first message.
        int __result = preferences.getInt("system_msg_unread_count", -1);
        return __result;
    }

    @Override
    public void setHomeGuide(boolean setHomeGuide) {
        preferences.edit().putBoolean("setHomeGuide", setHomeGuide).apply();
    }

    @Override
    public boolean setHomeGuide() {
        // Each guide flag reads false until a true value is written.
        boolean __result = preferences.getBoolean("setHomeGuide", false);
        return __result;
    }

    @Override
    public void storyTopicGuide(boolean storyTopicGuide) {
        preferences.edit().putBoolean("storyTopicGuide", storyTopicGuide).apply();
    }

    @Override
    public boolean storyTopicGuide() {
        boolean __result = preferences.getBoolean("storyTopicGuide", false);
        return __result;
    }

    @Override
    public void storyGuide(boolean storyGuide) {
        preferences.edit().putBoolean("storyGuide", storyGuide).apply();
    }

    @Override
    public boolean storyGuide() {
        boolean __result = preferences.getBoolean("storyGuide", false);
        return __result;
    }

    @Override
    public void topicGuide(boolean topicGuide) {
        preferences.edit().putBoolean("topicGuide", topicGuide).apply();
    }

    @Override
    public boolean topicGuide() {
        boolean __result = preferences.getBoolean("topicGuide", false);
        return __result;
    }

    @Override
    public void groupGuide(boolean groupGuide) {
        preferences.edit().putBoolean("groupGuide", groupGuide).apply();
    }

    @Override
    public boolean groupGuide() {
        boolean __result = preferences.getBoolean("groupGuide", false);
        return __result;
    }

    @Override
    public void conversationGuide(boolean conversationGuide) {
        preferences.edit().putBoolean("conversationGuide", conversationGuide).apply();
    }

    @Override
    public boolean conversationGuide() {
        boolean __result = preferences.getBoolean("conversationGuide", false);
        return __result;
    }

    @Override
    public void postStoryLaoYouJi(boolean postStoryLaoYouJi) {
        preferences.edit().putBoolean("postStoryLaoYouJi", postStoryLaoYouJi).apply();
    }

    @Override
    public boolean postStoryLaoYouJi() {
        boolean __result = preferences.getBoolean("postStoryLaoYouJi", false);
        return __result;
    }

    @Override
    public android.content.SharedPreferences get() {
        return preferences;
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public void remove(String key) {
        // Removes a single key; its getter then falls back to the default again.
        preferences.edit().remove(key).apply();
    }

    @Override
    public void registerOnChangeListener(android.content.SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnChangeListener(android.content.SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void clear() {
        // Wipes the whole file, including the unread count, which then reads -1 again.
        preferences.edit().clear().apply();
    }

    @Override
    public void clearDefined() {
        // Removes only the nine declared keys, in one edit applied together.
        android.content.SharedPreferences.Editor editor = preferences.edit();
        editor.remove("system_msg_unread_count");
        editor.remove("groupGuide");
        editor.remove("postStoryLaoYouJi");
        editor.remove("storyGuide");
        editor.remove("system_msg_unread");
        editor.remove("storyTopicGuide");
        editor.remove("topicGuide");
        editor.remove("setHomeGuide");
        editor.remove("conversationGuide");
        editor.apply();
    }

    @Override
    public void initDefaults() {
        // Writes each current value back, so missing keys become stored defaults (count -1, flags
        // false), and contains() then reports true for all of them.
        system_msg_unread_count(system_msg_unread_count());
        groupGuide(groupGuide());
        postStoryLaoYouJi(postStoryLaoYouJi());
        storyGuide(storyGuide());
        system_msg_unread(system_msg_unread());
        storyTopicGuide(storyTopicGuide());
        topicGuide(topicGuide());
        setHomeGuide(setHomeGuide());
        conversationGuide(conversationGuide());
    }
}
