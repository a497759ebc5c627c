/*
 * Keeps the tip entries in one private SharedPreferences object opened in the constructor. Each
 * setter writes its key through a fresh editor and apply(). Each getter reads the key and falls
 * back to false, or to 0 for home_touch_showed, when the key is absent. The generic actions (get,
 * contains, remove, the listeners, clear) pass straight through to that same object, so typed and
 * untyped access see the same data.
 */
package com.obderix.wangwangsocial.sp;

import android.content.Context;
import android.content.SharedPreferences;

import de.devland.esperandro.SharedPreferenceActions;

/**
 * Backs TipSharePreference with the "tipSp" file; keys equal method names.
 */
public class TipSharePreference$$Impl implements SharedPreferenceActions, TipSharePreference {

    /**
     * The single handle every method reads and writes through; it is opened once per instance and
     * never replaced.
     */
    private final SharedPreferences preferences;

    public TipSharePreference$$Impl(Context context) {
        preferences = context.getSharedPreferences("tipSp", Context.MODE_PRIVATE);
    }

    @Override
    public void contacts_group_showed(boolean contacts_group_showed) {
        // apply() updates the in-memory copy at once and writes the file in the background, so a
        // getter called right after already sees the new value.
        preferences.edit().putBoolean("contacts_group_showed", contacts_group_showed).apply();
    }

    @Override
    public boolean contacts_group_showed() {
        return preferences.getBoolean("contacts_group_showed", false);
    }

    @Override
    public void contacts_friends_showed(boolean contacts_friends_showed) {
        preferences.edit().putBoolean("contacts_friends_showed", contacts_friends_showed).apply();
    }

    @Override
    public boolean contacts_friends_showed() {
        return preferences.getBoolean("contacts_friends_showed", false);
    }

    @Override
    public void conversation_showed(boolean conversation_showed) {
        preferences.edit().putBoolean("conversation_showed", conversation_showed).apply();
    }

    @Override
    public boolean conversation_showed() {
        return preferences.getBoolean("conversation_showed", false);
    }

    @Override
    public void home_nav_showed(boolean home_nav_showed) {
        preferences.edit().putBoolean("home_nav_showed", home_nav_showed).apply();
    }

    @Override
    public boolean home_nav_showed() {
        return preferences.getBoolean("home_nav_showed", false);
    }

    /**
     * The only int entry in the file; putting a boolean under this key would clash with getInt in
     * the getter below.
     */
    @Override
    public void home_touch_showed(int home_touch_showed) {
        preferences.edit().putInt("home_touch_showed", home_touch_showed).apply();
    }

    @Override
    public int home_touch_showed() {
        // Returns 0 until a value has been stored.
        return preferences.getInt("home_touch_showed", 0);
    }

    @Override
    public void story_layouji_showed(boolean story_layouji_showed) {
        preferences.edit().putBoolean("story_layouji_showed", story_layouji_showed).apply();
    }

    @Override
    public boolean story_layouji_showed() {
        return preferences.getBoolean("story_layouji_showed", false);
    }

    @Override
    public void story_layouji_details(boolean story_layouji_details) {
        preferences.edit().putBoolean("story_layouji_details", story_layouji_details).apply();
    }

    @Override
    public boolean story_layouji_details() {
        return preferences.getBoolean("story_layouji_details", false);
    }

    /**
     * Exposes the underlying preferences, so callers can use keys this class does not define.
     */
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
        // Removing a key that is not present changes nothing.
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
        // Wipes every key in the file, including keys written through get() that clearDefined()
        // would keep.
        preferences.edit().clear().apply();
    }

    @Override
    public void clearDefined() {
        // All seven removals share one editor and are applied together; any other key in the file
        // stays.
        android.content.SharedPreferences.Editor editor = preferences.edit();
        editor.remove("contacts_group_showed");
        editor.remove("contacts_friends_showed");
        editor.remove("conversation_showed");
        editor.remove("home_nav_showed");
        editor.remove("home_touch_showed");
        editor.remove("story_layouji_showed");
        editor.remove("story_layouji_details");
        editor.apply();
    }

    @Override
    public void initDefaults() {
        // Each value is read and written back, so a missing key is stored with its default. For
        // example, an absent contacts_group_showed is written as false and home_touch_showed as 0,
        // after which contains() returns true for both.
        contacts_group_showed(contacts_group_showed());
        contacts_friends_showed(contacts_friends_showed());
        conversation_showed(conversation_showed());
        home_nav_showed(home_nav_showed());
        home_touch_showed(home_touch_showed());
        story_layouji_showed(story_layouji_showed());
        story_layouji_details(story_layouji_details());
    }
}
