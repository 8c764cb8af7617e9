/*
 * Registry of named LRU caches, each holding CacheEntry objects with optional expiry. getInstance
 * keys instances by name in a static map, and the no-name overloads use the limit's decimal
 * string, for example "1048576". Expiry is checked lazily: put records an absolute deadline, and
 * get removes and ignores entries whose deadline has passed. The limit given to LruCache counts
 * entries, because the default sizeOf counts each entry as 1.
 */
package melmeLor.beneFile.iteratorForm.cache;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder;

@SuppressWarnings({"unchecked"})
public final class NamedCache implements TimeConstants {

    private static final int MAX_CACHE_BYTES = 1024 * 1024; //1M cache
    private static final Map<String, NamedCache> INSTANCES = new HashMap<>();
    private final String instanceName;
    private final LruCache<String, CacheEntry> cache;

    private NamedCache(String name, LruCache<String, CacheEntry> cache) {
        this.instanceName = name;
        this.cache = cache;
    }

    public static NamedCache getInstance() {
        return getInstance(MAX_CACHE_BYTES);
    }

    public static NamedCache getInstance(int maxCacheBytes) {
        return getInstance(String.valueOf(maxCacheBytes), maxCacheBytes);
    }

    // The second lookup inside the lock means two threads asking for the same new name end up
    // sharing one instance. A later call with the same name but a different limit returns the
    // existing cache unchanged.
    public static NamedCache getInstance(String name, int maxCacheBytes) {
        NamedCache instance = INSTANCES.get(name);
        if (instance == null) {
            synchronized (NamedCache.class) {
                instance = INSTANCES.get(name);
                if (instance == null) {
                    instance = new NamedCache(name, new LruCache<>(maxCacheBytes));
                    INSTANCES.put(name, instance);
                }
            }
        }
        return instance;
    }

    // Counts entries that are still stored, including expired ones not yet read.
    public int size() {
        return cache.size();
    }

    public Object remove(@NonNull String key) {
        CacheEntry remove = cache.remove(key);
        if (remove == null) return null;
        return remove.value;
    }

    public void clear() {
        cache.evictAll();
    }

    public void put(@NonNull String key, Object value) {
        put(key, value, -1);
    }

    @Override
    public String toString() {
        return instanceName + StringDecoder.decodeWithSeed(new byte[]{},(byte)0x55,
          new byte[]{})+
                Integer.toHexString(this.hashCode());
    }

    // Returns null on a miss or an expired entry.
    public <T> T get(@NonNull String key) {
        return get(key, null);
    }

    public <T> T get(@NonNull String key, T defaultValue) {
        CacheEntry entry = cache.get(key);
        if (entry == null) return defaultValue;
        // -1 marks a never-expiring entry. A deadline equal to the current millisecond still
        // counts as live.
        if (entry.expiresAt != -1 && entry.expiresAt < System.currentTimeMillis()) {
            cache.remove(key);
            return defaultValue;
        }
        return (T) entry.value;
    }

    // A null value is ignored, leaving any existing entry for the key in place. Multiplying by
    // 1000L in long arithmetic keeps large timeouts from overflowing int: 3,000,000 s becomes
    // 3,000,000,000 ms. A timeout of 0 expires within the same millisecond.
    public void put(@NonNull String key, Object value, int timeout) {
        if (value != null) {
            long expiresAt = timeout < 0 ? -1 : System.currentTimeMillis() + timeout * 1000L;
            cache.put(key, new CacheEntry(expiresAt, value));
        }
    }

}
