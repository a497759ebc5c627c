/*
 * Keeps one string, qiniu_token, in its own private preferences file named qiniu, together with
 * the standard helpers for raw access, key checks, listeners and clearing.
 */
package com.selbedex.wang.sp;

import android.content.Context;
import android.content.SharedPreferences;

import de.devland.esperandro.SharedPreferenceActions;

/**
 * This is a generated implementation of the QiniuSharedPreference interface
 */
public class QiniuSharedPreference$$Impl implements SharedPreferenceActions, QiniuSharedPreference {

    private final SharedPreferences preferences;

    public QiniuSharedPreference$$Impl(Context context) {
        // The qiniu file is separate from userInfo, which has its own qiniu_token key, so writing
        // one never changes the other.
        this.preferences = context.getSharedPreferences("qiniu", 0);
    }

    @Override
    public void qiniu_token(String value) {
        preferences.edit().putString("qiniu_token", value).apply();
    }

    @Override
    public String qiniu_token() {
        // Returns an empty string until a token is stored.
        String __result = preferences.getString("qiniu_token", "");
        return __result;
    }

    @Override
    public SharedPreferences get() {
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
        // With only one declared key, clear and clearDefined differ only when other keys were
        // written through get().
        preferences.edit().clear().apply();
    }

    @Override
    public void clearDefined() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("qiniu_token");
        editor.apply();
    }

    @Override
    public void initDefaults() {
        // Writes back the current token, or the empty fallback when absent, so
        // contains("qiniu_token") is true afterwards.
        qiniu_token(qiniu_token());
    }

}
