/*
 * Bounds the bitmap LRU by kilobytes rather than entry count.
 */
package melmeLor.commandSupportBuild.image.loader.bitmap;

import android.graphics.Bitmap;

import melmeLor.commandSupportBuild.image.logging.DeviceInfo;
import androidx.collection.LruCache;

class BitmapLruCache extends LruCache<String, Bitmap> {
	final BitmapCache owner;

	BitmapLruCache(BitmapCache owner, int cacheSize) {
		super(cacheSize);
		this.owner = owner;
	}

	@Override
	protected int sizeOf(String key, Bitmap bitmap) {
		// size in kilobytes
		int bytes = (DeviceInfo.getSdkVersion() >= 12) ? bitmap
				.getByteCount() : bitmap.getRowBytes() * bitmap.getHeight();
		// Integer division truncates, so a bitmap under 1024 bytes counts as 0 KB.
		return bytes / 1024;
	}
}
