/*
 * Stores the logged-in user's profile and tokens in the private "LoginSp" SharedPreferences file,
 * one key per property, named exactly like its accessor. Each setter writes one key through its
 * own editor with apply(), so the in-memory value changes at once and the disk write happens
 * asynchronously. Each getter returns a fixed default when the key is missing. The remaining
 * methods delegate to the same preferences or reset them: clear() wipes the file, clearDefined()
 * removes only the ten known keys, and initDefaults() persists defaults for absent keys.
 */
package com.obderix.wangwangsocial.sp;

import android.content.Context;
import android.content.SharedPreferences;

import de.devland.esperandro.SharedPreferenceActions;

public class ILoginSharePreference$$Impl implements SharedPreferenceActions, ILoginSharePreference {

    /**
     * Every accessor and helper works on this one handle, so listeners registered here see the
     * writes made through the setters.
     */
    private final SharedPreferences preferences;

    public ILoginSharePreference$$Impl(Context context) {
        // The file name and mode must match the interface annotation, or this class would read and
        // write a different store.
        preferences = context.getSharedPreferences("LoginSp", Context.MODE_PRIVATE);
    }

    @Override
    public void user_id(int user_id) {
        preferences.edit().putInt("user_id", user_id).apply();
    }

    @Override
    public int user_id() {
        // -1 marks a missing id, since an int getter cannot return null.
        int __result = preferences.getInt("user_id", -1);
        return __result;
    }

    @Override
    public void nick_name(String nick_name) {
        preferences.edit().putString("nick_name", nick_name).apply();
    }

    @Override
    public String nick_name() {
        // Missing string keys read as an empty string, so callers can test isEmpty() instead of
        // null.
        String __result = preferences.getString("nick_name", "");
        return __result;
    }

    @Override
    public void avatar(String avatar) {
        preferences.edit().putString("avatar", avatar).apply();
    }

    @Override
    public String avatar() {
        String __result = preferences.getString("avatar", "");
        return __result;
    }

    @Override
    public void user_sex(int user_sex) {
        preferences.edit().putInt("user_sex", user_sex).apply();
    }

    @Override
    public int user_sex() {
        int __result = preferences.getInt("user_sex", -1);
        return __result;
    }

    @Override
    public void user_birthday(String user_birthday) {
        preferences.edit().putString("user_birthday", user_birthday).apply();
    }

    @Override
    public String user_birthday() {
        String __result = preferences.getString("user_birthday", "");
        return __result;
    }

    @Override
    public void user_mobile(String user_mobile) {
        preferences.edit().putString("user_mobile", user_mobile).apply();
    }

    @Override
    public String user_mobile() {
        String __result = preferences.getString("user_mobile", "");
        return __result;
    }

    @Override
    public void rongCloud_token(String rongCloud_token) {
        preferences.edit().putString("rongCloud_token", rongCloud_token).apply();
    }

    @Override
    public String rongCloud_token() {
        String __result = preferences.getString("rongCloud_token", "");
        return __result;
    }

    @Override
    public void user_token(String user_token) {
        preferences.edit().putString("user_token", user_token).apply();
    }

    @Override
    public String user_token() {
        String __result = preferences.getString("user_token", "");
        return __result;
    }

    @Override
    public void user_tags(String user_tags) {
        preferences.edit().putString("user_tags", user_tags).apply();
    }

    @Override
    public String user_tags() {
        String __result = preferences.getString("user_tags", "");
        return __result;
    }

    @Override
    public void skin_qixi(boolean skin_qixi) {
        preferences.edit().putBoolean("skin_qixi", skin_qixi).apply();
    }

    @Override
    public boolean skin_qixi() {
        // Reads false when the key has never been written.
        boolean __result = preferences.getBoolean("skin_qixi", false);
        return __result;
    }

    @Override
    public android.content.SharedPreferences get() {
        // Returns the same instance every accessor uses, so edits made through it are visible to
        // the typed getters.
        return preferences;
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public void remove(String key) {
        // Removes one key, after which its getter returns the default again.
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
        // Removes every key in the file, including any written through get() under names not
        // declared here.
        preferences.edit().clear().apply();
    }

    @Override
    public void clearDefined() {
        // All ten removals go into one editor and are applied together, so readers never see a
        // partly cleared set.
        android.content.SharedPreferences.Editor editor = preferences.edit();
        editor.remove("user_sex");
        editor.remove("user_birthday");
        editor.remove("user_tags");
        editor.remove("user_id");
        editor.remove("user_mobile");
        editor.remove("skin_qixi");
        editor.remove("nick_name");
        editor.remove("avatar");
        editor.remove("user_token");
        editor.remove("rongCloud_token");
        editor.apply();
    }

    @Override
    public void initDefaults() {
        // Reads each value and writes it back, so an absent key is stored with its default
        // (user_id becomes -1, nick_name becomes "") while present values are rewritten unchanged.
        // Afterwards contains() is true for every defined key.
        user_sex(user_sex());
        user_birthday(user_birthday());
        user_tags(user_tags());
        user_id(user_id());
        user_mobile(user_mobile());
        skin_qixi(skin_qixi());
        nick_name(nick_name());
        avatar(avatar());
        user_token(user_token());
        rongCloud_token(rongCloud_token());
    }
}
