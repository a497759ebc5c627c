/*
 * Keeps user settings as strings, integers and booleans in the private "settingSp"
 * SharedPreferences file, each under a key equal to its accessor name. Setters apply one-key edits
 * asynchronously, and getters return "", -1 or false when the key is absent. The push receiver
 * reads is_close_remind to decide whether to show system notifications. clear(), clearDefined()
 * and initDefaults() reset or write out the whole set through the same preferences instance.
 */
package com.obderix.wangwangsocial.sp;

import android.content.Context;
import android.content.SharedPreferences;

import de.devland.esperandro.SharedPreferenceActions;

public class SettingSharePreference$$Impl implements SharedPreferenceActions, SettingSharePreference {

    /**
     * Every accessor shares this instance, so registered change listeners observe all setter
     * writes.
     */
    private final SharedPreferences preferences;

    public SettingSharePreference$$Impl(Context context) {
        preferences = context.getSharedPreferences("settingSp", Context.MODE_PRIVATE);
    }

    @Override
    public void cv_background(String cv_background) {
        preferences.edit().putString("cv_background", cv_background).apply();
    }

    @Override
    public String cv_background() {
        // String settings read as an empty string when absent.
        String __result = preferences.getString("cv_background", "");
        return __result;
    }

    @Override
    public void skin_res_number(int skin_res_number) {
        preferences.edit().putInt("skin_res_number", skin_res_number).apply();
    }

    @Override
    public int skin_res_number() {
        // Integer settings read -1 when never written, so a stored 0 stays distinct from unset.
        int __result = preferences.getInt("skin_res_number", -1);
        return __result;
    }

    @Override
    public void is_close_remind(boolean is_close_remind) {
        preferences.edit().putBoolean("is_close_remind", is_close_remind).apply();
    }

    @Override
    public boolean is_close_remind() {
        // When true, the push receiver skips the notification and badge update but still counts
        // and broadcasts the message; an unset key reads false, so reminders stay on.
        boolean __result = preferences.getBoolean("is_close_remind", false);
        return __result;
    }

    @Override
    public void resolution(int resolution) {
        preferences.edit().putInt("resolution", resolution).apply();
    }

    @Override
    public int resolution() {
        int __result = preferences.getInt("resolution", -1);
        return __result;
    }

    @Override
    public void accent(String accent) {
        preferences.edit().putString("accent", accent).apply();
    }

    @Override
    public String accent() {
        String __result = preferences.getString("accent", "");
        return __result;
    }

    @Override
    public void isGuide(int isGuide) {
        preferences.edit().putInt("isGuide", isGuide).apply();
    }

    @Override
    public int isGuide() {
        int __result = preferences.getInt("isGuide", -1);
        return __result;
    }

    @Override
    public void updateSkin(int updateSkin) {
        preferences.edit().putInt("updateSkin", updateSkin).apply();
    }

    @Override
    public int updateSkin() {
        int __result = preferences.getInt("updateSkin", -1);
        return __result;
    }

    @Override
    public void showed_cvs_tip(boolean showed_cvs_tip) {
        preferences.edit().putBoolean("showed_cvs_tip", showed_cvs_tip).apply();
    }

    @Override
    public boolean showed_cvs_tip() {
        boolean __result = preferences.getBoolean("showed_cvs_tip", false);
        return __result;
    }

    @Override
    public void showPrivateSetting(boolean showPrivateSetting) {
        preferences.edit().putBoolean("showPrivateSetting", showPrivateSetting).apply();
    }

    @Override
    public boolean showPrivateSetting() {
        boolean __result = preferences.getBoolean("showPrivateSetting", false);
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
        // Removes every key, so the next is_close_remind() read returns false and notifications
        // resume.
        preferences.edit().clear().apply();
    }

    @Override
    public void clearDefined() {
        // Clears the nine declared keys in one applied edit, leaving any other keys written
        // through get() intact.
        android.content.SharedPreferences.Editor editor = preferences.edit();
        editor.remove("showPrivateSetting");
        editor.remove("skin_res_number");
        editor.remove("is_close_remind");
        editor.remove("showed_cvs_tip");
        editor.remove("isGuide");
        editor.remove("updateSkin");
        editor.remove("resolution");
        editor.remove("accent");
        editor.remove("cv_background");
        editor.apply();
    }

    @Override
    public void initDefaults() {
        // Each read-then-write stores the current or default value, e.g. an absent resolution is
        // saved as -1; this takes nine separate apply() calls.
        showPrivateSetting(showPrivateSetting());
        skin_res_number(skin_res_number());
        is_close_remind(is_close_remind());
        showed_cvs_tip(showed_cvs_tip());
        isGuide(isGuide());
        updateSkin(updateSkin());
        resolution(resolution());
        accent(accent());
        cv_background(cv_background());
    }
}
