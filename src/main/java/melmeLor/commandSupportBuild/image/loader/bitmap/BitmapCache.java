/*
 * Keeps bitmaps in a memory LRU cache keyed by string, with the limit counted in kilobytes by
 * BitmapLruCache.sizeOf.
 */
package melmeLor.commandSupportBuild.image.loader.bitmap;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import androidx.collection.LruCache;

public final class BitmapCache {

	private LruCache<String, Bitmap> lruCache;

	@SuppressLint("NewApi")
	private void initCache(int cacheSize) {
		this.lruCache = new BitmapLruCache(this, cacheSize);
	}

	public BitmapCache(int cacheSize) {
		initCache(cacheSize);
	}

	public BitmapCache() {
		// For example, a 256 MB heap is 262144 KB, so the cache holds up to 32768 KB.
		int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
		this.initCache(maxMemory / 8);
	}

	public void put(String key, Bitmap bitmap) {
		// The first bitmap stored for a key wins; later puts with that key are ignored.
		if (this.get(key) == null) {
			lruCache.put(key, bitmap);
		}
	}

	public Bitmap get(String key) {
		return lruCache.get(key);
	}
}
