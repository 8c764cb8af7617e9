package melmeLor.commandSupportBuild.image.loader;

import android.graphics.Bitmap;

/**
 * Implementations of this interface fetch an image for the URL passed.
 */
public interface ImageFetcher {
	/**
	 * Fetches raw image and returns in the form of byte array
	 * 
	 * @param url image url
	 * @return byte array of image
	 */
	public byte[] fetchBytes(String url);

	/**
	 * Fetches image and decodes it into bitmap
	 * 
	 * @param url image url
	 * @return decoded bitmap
	 */
	public Bitmap fetchBitmap(String url);

}
