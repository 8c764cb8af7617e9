/*
 * Returns raw image bytes for a key that is either a URL or a local file path, using the
 * ImageCache as a first stop. fetchBytes is the entry point: a blank key gives null; if
 * memoryCacheEnabled is set it looks in the cache under HashUtil.digestHex of the key; on a miss,
 * the key's prefix decides between loadFromNetwork and loadFromFile. Each loader reads all bytes,
 * stores a sampled bitmap through cacheBitmap, logs the key, and reports caught failures to
 * config.listener. fetchBitmap reads bitmaps back under the same hashed key.
 */
package melmeLor.commandSupportBuild.image.loader;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.FileUtils;
import melmeLor.commandSupportBuild.logging.TextUtil;
import melmeLor.commandSupportBuild.image.logging.HashUtil;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.commandSupportBuild.image.loader.bitmap.BitmapDecoder;
import melmeLor.commandSupportBuild.image.async.ImageCache;

public class ImageLoader2 implements ImageFetcher{
	private ImageConfig config;
	private ImageCache diskCache;

	public ImageLoader2(ImageConfig config, Context context) {
		this.config = config;
		diskCache=new ImageCache(config.cachePath, config.diskCacheSize, context);
	}

	@Override
	public Bitmap fetchBitmap(String urlKey) {
		// The key is hashed the same way cacheBitmap hashes it, so a bitmap stored after a load is
		// found here.
		return diskCache.get(HashUtil.digestHex(urlKey));
	}

	private void logKey(String key){
		AppLog.logError(key);
	}

	private void reportError(String tag,Exception e){
		ImageListener listener = this.config.listener;
		// The listener is optional; without one, errors are dropped and the loader still returns
		// null.
		if (null == listener ) { return; }
		listener.onStatusChanged(tag, e.getMessage());
	}

	private void cacheBitmap(String key,byte[] data ) {
		if (true != this.config.memoryCacheEnabled) {
			return;
		}
		// Sampled toward config width and height; a 0 in either decodes at full size.
		Bitmap bitmap=BitmapDecoder.decodeByteArraySampled
				(data, 0, data.length, this.config.width, this.config.height);
		diskCache.put(HashUtil.digestHex(key), bitmap);
	}
	
	private byte[] loadFromFile(String fileKey) { 
		FileInputStream inputStream=null; 
		byte[] res=null; 
		try {
			inputStream=new FileInputStream(fileKey); 
			res=FileUtils.readBytes(inputStream); 
			// Only FileNotFoundException is caught here, so a missing file notifies the listener
			// and returns null.
			this.cacheBitmap(fileKey, res); logKey(new StringBuilder(fileKey).append(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte)26)).toString()); 
		} catch (FileNotFoundException e) { 
			reportError(fileKey, e); 
		} finally { 
			FileUtils.closeQuietly(inputStream); 
		} 
		return res; 
	}

	private byte[] loadFromNetwork(String url) { 
		HttpURLConnection urlConnection=null; 
		byte[] res=null; 
		try { 
			urlConnection=(HttpURLConnection)new URL(url).openConnection(); 
			urlConnection.setConnectTimeout(this.config.timeout); 
			// The read timeout is twice the connect timeout, e.g. 5000 ms to connect allows 10000
			// ms to read.
			urlConnection.setReadTimeout(this.config.timeout*2); 
			urlConnection.setRequestMethod(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte)26)); 
			urlConnection.setDoInput(true); 
			urlConnection.connect(); 
			InputStream inputStream=urlConnection.getInputStream();
			res=FileUtils.readBytes(inputStream);
			this.cacheBitmap(url, res);
			logKey(new StringBuilder(url).append(StringDecoder.decodeByteFirst((byte)26, new byte[]{}, new byte[]{})).toString()); 
		} catch (Exception e) { 
			reportError(url, e); 
		} finally { 
			// The null check covers failures before openConnection has returned.
			if (urlConnection!=null) { urlConnection.disconnect(); } 
		} 
		return res;
	}
	
	/** 
	 * fetch raw data, firstly from the cache, otherwise by URL or from a local file path 
	 */
	@Override 
	public byte[] fetchBytes(String url) { 
		if (true == TextUtil.isBlank(url)) { return null; } 
		byte[] res=null; 
		if (true == this.config.memoryCacheEnabled) { 
			res=diskCache.getBytes(HashUtil.digestHex(url)); 
			if (null != res) { logKey(new StringBuilder(url).append(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte)26)).toString()); } 
		} 
		if (null == res) {
			// The key is trimmed and lower-cased before the prefix match, so leading spaces or
			// upper-case letters still route to the network; the untrimmed key is what the loaders
			// receive.
			if (true == url.trim().toLowerCase(Locale.getDefault()).startsWith
					(StringDecoder.decodeByteMiddle(new byte[]{}, (byte)26, new byte[]{}))) { 
				res=this.loadFromNetwork(url);
			} else { 
				res=this.loadFromFile(url); 
			} 
		}
		return res;
	} 
}
