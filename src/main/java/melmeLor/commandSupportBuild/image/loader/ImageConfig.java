package melmeLor.commandSupportBuild.image.loader;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import codec.StringDecoder;

/**
 * Configuration settings to be used to performing different operations e.g.,
 * storing image, displaying and tuning in {@link ImageLoader}
 */
@SuppressLint("NamingConventionWarning")
public final class ImageConfig {
	public final static int maxValue = Integer.MAX_VALUE;

	/**
	 * Sets and imageListener to get callbacks of different stages and states
	 * during image loading operations.
	 */
	public ImageListener listener;

	/**
	 * enables or disables logging
	 */
	public final boolean enabled;

	/**
	 * Default timeout
	 */
	public int timeout;

	/**
	 * Sets size of image, shared whenever perform operations image , useful
	 * during caching as well as for image display
	 */
	public int width;

	/**
	 * sets height of image
	 * 
	 * @see #width
	 */
	public int height;

	/**
	 * Remove or place a progress bar during loading of a image
	 */
	public boolean usePlaceholderView;

	/**
	 * Enables/disables caching of loaded images. Default true.
	 */
	public boolean diskCacheEnabled;

	/**
	 * Sets a path where image have to be stored.
	 */
	public String cachePath;

	/**
	 * Enables or disables caching of loaded image in memory. Default true
	 */
	public boolean memoryCacheEnabled;

	/**
	 * Sets maximum size (in KB) for image storage in memory. Default max
	 * memory configured for device
	 */
	public int memoryCacheSize;

	/**
	 * Sets max image cache size to be used for caching downloads images on
	 * external storage
	 */
	public int diskCacheSize;

	/**
	 * Sets a default bitmap to be shown while the image is loaded.
	 */
	public Bitmap placeholder;

	public ImageConfig() {
		enabled = true;
		timeout = 5000;
		width = 300;
		height = 290;
		usePlaceholderView = false;
		diskCacheEnabled = true;
		cachePath = StringDecoder.unscramble(new byte[]{},
				new byte[]{}, (byte) -23);
		memoryCacheEnabled = true;
		diskCacheSize = 10 * 1024 * 1024;// 10 MB
		memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024);
	}

}
