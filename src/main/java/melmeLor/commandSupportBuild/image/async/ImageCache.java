package melmeLor.commandSupportBuild.image.async;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import melmeLor.commandSupportBuild.logging.FileUtils;
import melmeLor.commandSupportBuild.logging.TextUtil;

/**
 * Disk cache of images, one file per key. The files it writes are kept under
 * maxBytes: the oldest are deleted first. Files it did not write are never touched,
 * since the folder may be shared (without a path it is the app's cache folder).
 */
public class ImageCache {
	private final File directory;
	private final int maxBytes;
	private final Map<String, Long> written = new LinkedHashMap<String, Long>();
	private long writtenBytes;

	public ImageCache(String dirPath, int maxBytes, Context context) {
		this.directory = TextUtil.isBlank(dirPath) ? context.getCacheDir() : new File(dirPath);
		this.maxBytes = maxBytes;
		directory.mkdirs();
	}

	public Bitmap get(String key) {
		File file = new File(directory, key);
		return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
	}

	public byte[] getBytes(String key) {
		FileInputStream in = null;
		try {
			in = new FileInputStream(new File(directory, key));
			return FileUtils.readBytes(in);
		} catch (FileNotFoundException e) {
			return null;
		} finally {
			FileUtils.closeQuietly(in);
		}
	}

	public synchronized void put(String key, Bitmap bitmap) {
		File file = new File(directory, key);
		if (!FileUtils.saveBitmap(bitmap, file.getPath())) {
			return;
		}
		Long previous = written.remove(key);
		writtenBytes += file.length() - (previous == null ? 0 : previous);
		written.put(key, file.length());
		Iterator<Map.Entry<String, Long>> oldest = written.entrySet().iterator();
		while (writtenBytes > maxBytes && oldest.hasNext()) {
			Map.Entry<String, Long> entry = oldest.next();
			new File(directory, entry.getKey()).delete();
			writtenBytes -= entry.getValue();
			oldest.remove();
		}
	}
}
