/*
 * Persists display settings and a version code in the private preferences file named setting, with
 * one key per accessor name. The int getters fall back to -1 and the string getters to an empty
 * string. Each setter applies its own edit asynchronously, and the helper methods give raw access,
 * key checks, listeners and clearing.
 */
package com.selbedex.wang.sp;

import android.content.Context;
import android.content.SharedPreferences;

import de.devland.esperandro.SharedPreferenceActions;

/**
 * This is a generated implementation of the SettingSharedPreferences interface
 */
public class SettingSharedPreferences$$Impl implements SharedPreferenceActions,
        SettingSharedPreferences {

    private final SharedPreferences preferences;

    public SettingSharedPreferences$$Impl(Context context) {
        // Mode 0 is Context.MODE_PRIVATE; the name setting is what ties this class to values saved
        // earlier.
        this.preferences = context.getSharedPreferences("setting", 0);
    }

    @Override
    public int theme_style() {
        int __result = preferences.getInt("theme_style", -1);
        return __result;
    }

    @Override
    public void theme_style(int value) {
        preferences.edit().putInt("theme_style", value).apply();
    }

    @Override
    public String home_bkg() {
        String __result = preferences.getString("home_bkg", "");
        return __result;
    }

    @Override
    public void home_bkg(String value) {
        preferences.edit().putString("home_bkg", value).apply();
    }

    @Override
    public String chat_bkg() {
        String __result = preferences.getString("chat_bkg", "");
        return __result;
    }

    @Override
    public void chat_bkg(String value) {
        preferences.edit().putString("chat_bkg", value).apply();
    }

    @Override
    public int version_code() {
        // Returns -1 until a version is stored, so on first run a comparison with any positive
        // version code sees them as different.
        int __result = preferences.getInt("version_code", -1);
        return __result;
    }

    @Override
    public void version_code(int value) {
        preferences.edit().putInt("version_code", value).apply();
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
        preferences.edit().clear().apply();
    }

    @Override
    public void clearDefined() {
        // The four removals go out in a single apply; keys outside these four stay.
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("home_bkg");
        editor.remove("chat_bkg");
        editor.remove("theme_style");
        editor.remove("version_code");
        editor.apply();
    }

    @Override
    public void initDefaults() {
        // Each getter-then-setter pair writes back the current value or its fallback, so contains
        // is true for all four keys afterwards.
        home_bkg(home_bkg());
        chat_bkg(chat_bkg());
        theme_style(theme_style());
        version_code(version_code());
    }
}
