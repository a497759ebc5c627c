/*
 * Keeps the user's tokens and profile fields in the private preferences file named userInfo, with
 * one key per accessor name. Strings fall back to an empty string, user_sex to -1 and user_id to
 * -1L when absent. Each setter applies its own edit, which updates memory at once and disk in the
 * background. The helper methods expose the raw store, single-key checks and removal, change
 * listeners, and two ways to wipe it.
 */
package com.selbedex.wang.sp;

import android.content.Context;
import android.content.SharedPreferences;

import de.devland.esperandro.SharedPreferenceActions;

/**
 * This is a generated implementation of the UserSharedPreference interface
 */
public class UserSharedPreference$$Impl implements SharedPreferenceActions, UserSharedPreference {

    /**
     * Set once in the constructor and shared by every accessor, so all of them see the same
     * in-memory values.
     */
    private final SharedPreferences preferences;

    public UserSharedPreference$$Impl(Context context) {
        this.preferences = context.getSharedPreferences("userInfo", 0);
    }

    @Override
    public void user_token(String value) {
        preferences.edit().putString("user_token", value).apply();
    }

    @Override
    public String user_token() {
        String __result = preferences.getString("user_token", "");
        return __result;
    }

    @Override
    public void rong_im_token(String value) {
        preferences.edit().putString("rong_im_token", value).apply();
    }

    @Override
    public String rong_im_token() {
        String __result = preferences.getString("rong_im_token", "");
        return __result;
    }

    @Override
    public long user_id() {
        // -1L marks an absent id. getLong fails on a key stored as another type, so user_id must
        // be written only through the long setter.
        long __result = preferences.getLong("user_id", -1L);
        return __result;
    }

    @Override
    public void user_id(long value) {
        preferences.edit().putLong("user_id", value).apply();
    }

    @Override
    public String user_mobile() {
        String __result = preferences.getString("user_mobile", "");
        return __result;
    }

    @Override
    public void user_mobile(String value) {
        preferences.edit().putString("user_mobile", value).apply();
    }

    @Override
    public String user_nickname() {
        String __result = preferences.getString("user_nickname", "");
        return __result;
    }

    @Override
    public void user_nickname(String value) {
        preferences.edit().putString("user_nickname", value).apply();
    }

    @Override
    public int user_sex() {
        // Returns -1 before any value is stored; contains tells that apart from an explicit -1.
        int __result = preferences.getInt("user_sex", -1);
        return __result;
    }

    @Override
    public void user_sex(int value) {
        preferences.edit().putInt("user_sex", value).apply();
    }

    @Override
    public String user_headimg() {
        String __result = preferences.getString("user_headimg", "");
        return __result;
    }

    @Override
    public void user_headimg(String value) {
        preferences.edit().putString("user_headimg", value).apply();
    }

    @Override
    public void user_pwd(String value) {
        preferences.edit().putString("user_pwd", value).apply();
    }

    @Override
    public String user_pwd() {
        String __result = preferences.getString("user_pwd", "");
        return __result;
    }

    @Override
    public void user_code(String value) {
        preferences.edit().putString("user_code", value).apply();
    }

    @Override
    public String user_code() {
        String __result = preferences.getString("user_code", "");
        return __result;
    }

    @Override
    public void user_labels(String value) {
        preferences.edit().putString("user_labels", value).apply();
    }

    @Override
    public String user_labels() {
        String __result = preferences.getString("user_labels", "");
        return __result;
    }

    @Override
    public void user_birth(String value) {
        preferences.edit().putString("user_birth", value).apply();
    }

    @Override
    public String user_birth() {
        String __result = preferences.getString("user_birth", "");
        return __result;
    }

    @Override
    public void user_home_background(String value) {
        preferences.edit().putString("user_home_background", value).apply();
    }

    @Override
    public String user_home_background() {
        String __result = preferences.getString("user_home_background", "");
        return __result;
    }

    @Override
    public void qiniu_token(String value) {
        // This key lives in userInfo, so it is independent of the qiniu_token that
        // QiniuSharedPreference keeps in its own qiniu file.
        preferences.edit().putString("qiniu_token", value).apply();
    }

    @Override
    public String qiniu_token() {
        String __result = preferences.getString("qiniu_token", "");
        return __result;
    }

    @Override
    public SharedPreferences get() {
        // Edits made through the returned object land in the same file the typed accessors read.
        return preferences;
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    @Override
    public void registerOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void clear() {
        // Removes every key in userInfo at once, including any not declared here.
        preferences.edit().clear().apply();
    }

    @Override
    public void clearDefined() {
        // Puts all thirteen removals in one editor and applies them together, leaving any
        // undeclared key in place.
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("user_home_background");
        editor.remove("user_pwd");
        editor.remove("rong_im_token");
        editor.remove("user_sex");
        editor.remove("user_code");
        editor.remove("user_id");
        editor.remove("user_mobile");
        editor.remove("user_birth");
        editor.remove("user_nickname");
        editor.remove("user_headimg");
        editor.remove("user_labels");
        editor.remove("user_token");
        editor.remove("qiniu_token");
        editor.apply();
    }

    @Override
    public void initDefaults() {
        // Each line reads the current value, or its fallback if absent, and writes it straight
        // back, so afterwards contains is true for all thirteen keys. Each write is a separate
        // apply.
        user_home_background(user_home_background());
        user_pwd(user_pwd());
        rong_im_token(rong_im_token());
        user_sex(user_sex());
        user_code(user_code());
        user_id(user_id());
        user_mobile(user_mobile());
        user_birth(user_birth());
        user_nickname(user_nickname());
        user_headimg(user_headimg());
        user_labels(user_labels());
        user_token(user_token());
        qiniu_token(qiniu_token());
    }

}
