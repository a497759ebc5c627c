/*
 * Stores one group's settings in the private preferences file named groupInfo, with one key per
 * property named after its accessor. Each setter opens its own editor and calls apply, so the
 * in-memory value changes at once and the disk write happens in the background. Getters fall back
 * to an empty string, false or -1 when a key is absent. The helper methods give raw access, key
 * checks and removal, change listeners, and a wipe of either the whole file or only the declared
 * keys.
 */
package com.selbedex.wang.sp;

import android.content.Context;
import android.content.SharedPreferences;

import de.devland.esperandro.SharedPreferenceActions;

/**
 * This is a generated implementation of the GroupSharedPreference interface
 */
public class GroupSharedPreference$$Impl implements SharedPreferenceActions, GroupSharedPreference {

    /**
     * Bound once in the constructor; every accessor in the class reads and writes through this one
     * object.
     */
    private final SharedPreferences preferences;

    public GroupSharedPreference$$Impl(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, which matches the interface annotation; the name must
        // stay groupInfo or earlier saved values are no longer found.
        this.preferences = context.getSharedPreferences("groupInfo", 0);
    }

    @Override
    public void group_id(String value) {
        preferences.edit().putString("group_id", value).apply();
    }

    @Override
    public String group_id() {
        // A stored empty string and a missing key both come back as an empty string; use contains
        // to tell them apart.
        String __result = preferences.getString("group_id", "");
        return __result;
    }

    @Override
    public void group_cover_url(String value) {
        preferences.edit().putString("group_cover_url", value).apply();
    }

    @Override
    public String group_cover_url() {
        String __result = preferences.getString("group_cover_url", "");
        return __result;
    }

    @Override
    public void group_name(String value) {
        preferences.edit().putString("group_name", value).apply();
    }

    @Override
    public String group_name() {
        String __result = preferences.getString("group_name", "");
        return __result;
    }

    @Override
    public void group_open(boolean value) {
        preferences.edit().putBoolean("group_open", value).apply();
    }

    @Override
    public boolean group_open() {
        boolean __result = preferences.getBoolean("group_open", false);
        return __result;
    }

    @Override
    public void group_isFree(int value) {
        preferences.edit().putInt("group_isFree", value).apply();
    }

    @Override
    public int group_isFree() {
        // -1 stands for an absent key here and for group_price. A caller cannot tell an unset
        // value from an explicitly stored -1 without contains.
        int __result = preferences.getInt("group_isFree", -1);
        return __result;
    }

    @Override
    public void group_price(int value) {
        preferences.edit().putInt("group_price", value).apply();
    }

    @Override
    public int group_price() {
        int __result = preferences.getInt("group_price", -1);
        return __result;
    }

    @Override
    public void group_labels(String value) {
        preferences.edit().putString("group_labels", value).apply();
    }

    @Override
    public String group_labels() {
        String __result = preferences.getString("group_labels", "");
        return __result;
    }

    @Override
    public void group_labels_exception(String value) {
        preferences.edit().putString("group_labels_exception", value).apply();
    }

    @Override
    public String group_labels_exception() {
        String __result = preferences.getString("group_labels_exception", "");
        return __result;
    }

    @Override
    public void group_gender_exception(int value) {
        preferences.edit().putInt("group_gender_exception", value).apply();
    }

    @Override
    public int group_gender_exception() {
        // The -1 fallback equals none of BOYS_ONLY, GIRLS_ONLY or ALL_GENDER_OK (0, 1, 2), so
        // before anything is stored no comparison against those constants matches.
        int __result = preferences.getInt("group_gender_exception", -1);
        return __result;
    }

    @Override
    public void group_age_range_start(String value) {
        // Both age bounds are kept as strings, so any numeric check falls to the caller.
        preferences.edit().putString("group_age_range_start", value).apply();
    }

    @Override
    public String group_age_range_start() {
        String __result = preferences.getString("group_age_range_start", "");
        return __result;
    }

    @Override
    public void group_age_range_end(String value) {
        preferences.edit().putString("group_age_range_end", value).apply();
    }

    @Override
    public String group_age_range_end() {
        String __result = preferences.getString("group_age_range_end", "");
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
        // The platform holds these listeners only weakly, so the caller must keep its own
        // reference for callbacks to keep arriving, and should pair this with
        // unregisterOnChangeListener.
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void clear() {
        // Drops every key in groupInfo, including any written through get() under names not
        // declared here.
        preferences.edit().clear().apply();
    }

    @Override
    public void clearDefined() {
        // Puts all eleven removals in one editor and applies them once; keys not declared here
        // survive.
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("group_isFree");
        editor.remove("group_age_range_start");
        editor.remove("group_id");
        editor.remove("group_name");
        editor.remove("group_open");
        editor.remove("group_cover_url");
        editor.remove("group_labels_exception");
        editor.remove("group_price");
        editor.remove("group_labels");
        editor.remove("group_gender_exception");
        editor.remove("group_age_range_end");
        editor.apply();
    }

    @Override
    public void initDefaults() {
        // Reading and then writing each property stores its current value, or its fallback if
        // absent, so afterwards contains is true for every declared key. Each call is a separate
        // edit and apply.
        group_isFree(group_isFree());
        group_age_range_start(group_age_range_start());
        group_id(group_id());
        group_name(group_name());
        group_open(group_open());
        group_cover_url(group_cover_url());
        group_labels_exception(group_labels_exception());
        group_price(group_price());
        group_labels(group_labels());
        group_gender_exception(group_gender_exception());
        group_age_range_end(group_age_range_end());
    }

}
