package melmeLor.commandSupportBuild.krvjh.config;

import android.content.Context;

import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * The program's persistent settings. It reads the application context that the log keeps; before the
 * program has started there is none, so reads answer their defaults and writes are dropped.
 * {@code putBoolean}, {@code putInt}, {@code putLong} and {@code putString} store a value.
 */
public final class FeatureConfig {

    private static final String STORE_NAME = "feature_config";

    private FeatureConfig() {
    }

    /** The named store, or null while no context is known. */
    public static PreferenceStore getStore(String name) {
        Context context = AppLog.getAppContext();
        if (context == null) {
            return null;
        }
        return new PreferenceStore(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public static int getInt(String key, int defValue) {
        PreferenceStore store = getStore(STORE_NAME);
        return store == null ? defValue : store.getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        PreferenceStore store = getStore(STORE_NAME);
        return store == null ? defValue : store.getLong(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        PreferenceStore store = getStore(STORE_NAME);
        return store == null ? defValue : store.getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        PreferenceStore store = getStore(STORE_NAME);
        return store == null ? defValue : store.getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        PreferenceStore store = getStore(STORE_NAME);
        if (store != null) {
            store.putBoolean(key, value);
        }
    }

    public static void putInt(String key, int value) {
        PreferenceStore store = getStore(STORE_NAME);
        if (store != null) {
            store.putInt(key, value);
        }
    }

    public static void putLong(String key, long value) {
        PreferenceStore store = getStore(STORE_NAME);
        if (store != null) {
            store.putLong(key, value);
        }
    }

    public static void putString(String key, String value) {
        PreferenceStore store = getStore(STORE_NAME);
        if (store != null) {
            store.putString(key, value);
        }
    }
}
