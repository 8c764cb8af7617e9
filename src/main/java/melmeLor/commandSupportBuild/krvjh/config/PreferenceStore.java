/*
 * Wraps one SharedPreferences instance. Every getter returns the default when the key is absent or
 * holds another type, and every put writes through apply().
 */
package melmeLor.commandSupportBuild.krvjh.config;

import android.content.SharedPreferences;

/**
 * A named store of settings kept in SharedPreferences. A value stored under the same key with another
 * type reads back as the default.
 */
public class PreferenceStore {

    private final SharedPreferences prefs;

    PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String getString(String key, String defValue) {
        try {
            return prefs.getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after the put already sees the new value.
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        try {
            return prefs.getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * The int and long accessors are package-private, so code outside this package reaches them
     * through FeatureConfig.
     */
    int getInt(String key, int defValue) {
        try {
            return prefs.getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    long getLong(String key, long defValue) {
        try {
            return prefs.getLong(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
