/*
 * Static helpers that forward every get, put, remove, size and clear call either to a NamedCache
 * passed in or to a default one. The default is whatever setDefault last stored, or the shared
 * instance from NamedCache.getInstance() while none is set, so callers can use the shorter
 * overloads without holding a cache reference. Each method only delegates and adds no state of its
 * own.
 */
package melmeLor.beneFile.iteratorForm.cache;

import androidx.annotation.NonNull;

public final class CacheFacade {

    /**
     * Stays null until setDefault is called; storing null again brings back the
     * NamedCache.getInstance() fallback.
     */
    private static NamedCache defaultCache;

    public static void setDefault(NamedCache cache) {
        defaultCache = cache;
    }

    /**
     * Resolved on every call rather than cached, so a later setDefault applies to all calls that
     * follow it.
     */
    private static NamedCache getDefaultCache() {
        return defaultCache == null ? NamedCache.getInstance() : defaultCache;
    }

    public static <T> T get(@NonNull String key) {
        return get(key, getDefaultCache());

    }

    public static <T> T get(@NonNull String key, T defaultValue) {
        return get(key, defaultValue, getDefaultCache());
    }

    public static int size(@NonNull NamedCache cache) {
        return cache.size();
    }

    public static int size() {
        return size(getDefaultCache());
    }

    public static Object remove(@NonNull String key, @NonNull NamedCache cache) {
        return cache.remove(key);
    }

    public static Object remove(@NonNull String key) {
        return remove(key, getDefaultCache());
    }

    public static void clear(@NonNull NamedCache cache) {
        cache.clear();
    }

    public static void clear() {
        clear(getDefaultCache());
    }

    public static void put(@NonNull String key, Object value, @NonNull NamedCache cache) {
        cache.put(key, value);
    }

    public static void put(@NonNull String key, Object value) {
        put(key, value, getDefaultCache());
    }

    public static <T> T get(@NonNull String key, @NonNull NamedCache cache) {
        return cache.get(key);
    }

    /**
     * timeout is in seconds; a negative value stores the entry with no expiry.
     */
    public static void put(@NonNull String key, Object value, int timeout, @NonNull NamedCache cache) {
        cache.put(key, value, timeout);
    }

    public static void put(@NonNull String key, Object value, int timeout) {
        put(key, value, timeout, getDefaultCache());
    }

    /**
     * Returns defaultValue both when the key is absent and when its entry has expired, so callers
     * cannot tell the two apart.
     */
    public static <T> T get(@NonNull String key, T defaultValue, @NonNull NamedCache cache) {
        return cache.get(key, defaultValue);
    }
}
