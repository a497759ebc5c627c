/*
 * Wraps one private SharedPreferences file per name and caches each wrapper in a static map, so
 * repeated getInstance calls with a name return the same object. Strings, ints and booleans are
 * written with apply, which updates memory at once and writes to disk later. A Serializable object
 * is Java-serialized, Base64-encoded and stored as a string, and get reverses those steps. The
 * one-argument getters fall back to fixed defaults: an empty string, -1 and false.
 */
package com.garletra.baselib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences by file name, one instance per name. Objects are stored serialized (Base64)
 * and read back with get(key).
 */
public final class SPUtils {

    /**
     * Used both by getInstance() and for a null or empty name, so all three share one file.
     */
    private static final String DEFAULT_NAME = "spUtils";

    /**
     * Only touched inside the synchronized getInstance(String); entries are added but never
     * removed, so a wrapper lives as long as the process.
     */
    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();

    private final SharedPreferences sp;

    private SPUtils(String spName) {
        // Utils.init must have run first, otherwise Utils.getContext throws.
        sp = Utils.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    /**
     * Synchronized so that two threads asking for the same name cannot create two wrappers.
     */
    public static synchronized SPUtils getInstance(String spName) {
        if (TextUtils.isEmpty(spName)) {
            spName = DEFAULT_NAME;
        }
        SPUtils spUtils = SP_UTILS_MAP.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            SP_UTILS_MAP.put(spName, spUtils);
        }
        return spUtils;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * Stores the object serialized; null removes the key.
     */
    public void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            // A value whose object graph holds a non-serializable field fails with
            // NotSerializableException, an IOException, and is rethrown here; nothing is written
            // in that case.
            throw new IllegalArgumentException("Cannot store " + key, e);
        }
        // NO_WRAP keeps the Base64 text on one line, and get decodes it with the same flag.
        sp.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key) {
        // A missing key gives -1; use getInt(key, defaultValue) when -1 is a meaningful stored
        // value.
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * The object stored with put(key, Serializable); null when absent or unreadable.
     */
    public Object get(String key) {
        // The null default is what tells a missing key apart from a stored string.
        String value = sp.getString(key, null);
        if (value == null) {
            return null;
        }
        // Base64.decode throws IllegalArgumentException on malformed text, and a string not
        // written by put(key, Serializable) fails as a stream error; both are caught, so get
        // returns null.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
