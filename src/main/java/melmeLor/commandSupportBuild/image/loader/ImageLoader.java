package melmeLor.commandSupportBuild.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.commandSupportBuild.image.logging.HashUtil;
import melmeLor.commandSupportBuild.image.loader.bitmap.BitmapCache;
import melmeLor.commandSupportBuild.image.loader.bitmap.BitmapDecoder;
import melmeLor.commandSupportBuild.image.loader.bitmap.BitmapUtils;

/**
 * <p>A utility for loading, decoding, caching and displaying of images
 * in views. It performs following operation on a call of {@link ImageLoader#display(View, String)}</p>
 * <b><p>1. Fetches the image for a URL through an {@link ImageFetcher}.<br />
 * 2. Decodes it into a bitmap.<br />
 * 3. Scales the image to the size specified in {@link ImageConfig} object.<br />
 * 4. Displays the image in the view passed.</p></b>

 * <p>An {@link ImageListener} set in {@link ImageConfig#listener} gets callbacks
 * before and after an image is loaded into a view.</p>

 * <p>A configuration object {@link ImageConfig} is maintained by {@link ImageLoader} to set different options to caching and displaying image.
 * It can be updated anytime by using following methods defined in {@link ImageLoader}
 * {@link ImageLoader#setConfig(ImageConfig)}
 * {@link ImageLoader#setSize(int, int)}
 * {@link ImageLoader#setPlaceholder(Bitmap)}
 * {@link ImageLoader#setMemoryCacheEnabled(boolean)}
 * {@link ImageLoader#setDiskCacheEnabled(boolean)}
 * {@link ImageLoader#setCachePath(String)}
 * {@link ImageLoader#setMemoryCacheSize(int)}
 * Note : Disk cache size can be set only through {@link ImageConfig}</p>

 * <p>The shared instance is obtained by calling {@link ImageLoader#getInstance(Context)}.</p>
 * 
 * @see ImageConfig
 */
public class ImageLoader {
	public static ImageConfig config;
	private static Context appContext;
	private static ImageLoader instance;

	Set<LoadTask> runningTasks;
	private BitmapCache cache;
	private ImageFetcher fetcher;

	/**
	 * Creates an object of ImageLoader with {@link ImageConfig} object passed
	 * 
	 * @param config
	 *            configuration object to be used while performing operations
	 *            {@link ImageLoader}
	 */
	private ImageLoader(ImageConfig config, Context context) {
		ImageLoader.config = config;
		fetcher = new ImageLoader2(ImageLoader.config, context);
		cache = new BitmapCache(ImageLoader.config.memoryCacheSize);
		runningTasks = new HashSet<LoadTask>();
	}

	synchronized public static ImageLoader getInstance(Context context) {
		if (instance == null) {
			instance = new ImageLoader(new ImageConfig(), context);
			appContext = context;
		}
		return instance;
	}

	/**
	 * Shows the cached image for the url, otherwise shows the placeholder and
	 * loads the image in background
	 * 
	 * @param view
	 * @param url
	 */
	private void showImage(final View view, final String url) {
		notifyLoadStart(view);
		String key = HashUtil.digestHex(url);

		Bitmap bitmap = cache.get(key);
		if (null != bitmap)// image is cached show it
		{
			applyBitmap(view, bitmap);
			notifyLoaded(view);
			logDebug(StringDecoder.decode(new byte[]{}, (byte) 52, new byte[]{}) + url);
			removePlaceholder(view, url);
		} else {
			// if bitmap is not cached then fetch image and store it
			applyBitmap(view, config.placeholder);
			LoadTask task = new LoadTask(this, view, url);
			runningTasks.add(task);
			task.execute();
		}
	}

	final void applyBitmap(View view, Bitmap bitmap) {
		if (view instanceof ImageView)
			((ImageView) view).setImageBitmap(bitmap);
		else
			view.setBackgroundDrawable(new BitmapDrawable(bitmap));
	}

	final void logDebug(String message) {
		if (config.enabled)
			AppLog.logError(message);
	}

	final void removePlaceholder(View view, String url) {
		if (true == config.usePlaceholderView)
			try {
				ViewGroup parent = (ViewGroup) view.getParent();
				parent.removeView(parent.findViewWithTag(url));
			} catch (ClassCastException c) {
				// parent is not a ViewGroup, so no placeholder was added
			} finally {
				view.setVisibility(View.VISIBLE);
			}
	}

	final void notifyLoaded(View view) {
		if (null != config.listener)
			config.listener.onLoadComplete(view);
	}

	/**
	 * Inserts a progress bar in place of the view while the image is loaded
	 * 
	 * @param view
	 * @param url
	 */
	private void showWithPlaceholder(final View view, final String url) {
		View placeHolder = new ProgressBar(view.getContext());

		try {
			ViewGroup parent = (ViewGroup) view.getParent();
			// is it added previously?
			if (parent.findViewWithTag(url) != null)
				return;// it is added already

			for (int i = 0; i < parent.getChildCount(); i++) {
				View child = parent.getChildAt(i);
				if (view.equals(child)) {
					// insert a progress bar holder
					parent.addView(placeHolder, i);
					break;
				}
			}

			placeHolder.setTag(url);
			// hide the view until the image is loaded
			view.setVisibility(View.GONE);

		} catch (ClassCastException c) {
			// DO nothing
		}

		showImage(view, url);
	}

	private void notifyLoadStart(View view) {
		if (null != config.listener)
			config.listener.onLoadStart(view);
	}

	/**
	 * Returns the cached bitmap for given image url, otherwise fetches it and
	 * decodes it in the size set in {@link ImageConfig}
	 * 
	 * @param url
	 *            image url
	 * @return bitmap for given image url
	 */
	public Bitmap loadBitmap(String url) {
		Bitmap bitmap = getCachedBitmap(url);

		if (bitmap == null) {
			byte[] data = fetcher.fetchBytes(url);
			int count = 0;
			if (data != null) {
				count = data.length;
				bitmap = BitmapDecoder.decodeByteArraySampled(data, 0, count, config.width, config.height);
			}

			if (bitmap != null && true == config.diskCacheEnabled) {
				cacheBitmap(url, bitmap);
				logDebug(StringDecoder.decode(new byte[]{}, (byte) 52, new byte[]{}) + url);
			}
		}
		return bitmap;
	}

	/**
	 * Sets the memory cache flag of the config
	 * 
	 * @param value
	 *            true to enable memory cache and false to disable it
	 */
	public void setMemoryCacheEnabled(boolean value) {
		config.memoryCacheEnabled = value;
	}

	/**
	 * enables or disables caching of loaded images
	 * 
	 * @param value
	 */
	public void setDiskCacheEnabled(boolean value) {
		config.diskCacheEnabled = value;
	}

	/**
	 * fetches bitmap for given url
	 * 
	 * @param url
	 */
	public Bitmap fetchBitmap(String url) {
		return fetcher.fetchBitmap(url);
	}

	/**
	 * Stops and cancels all currently running loading tasks
	 */
	public void cancelAll() {
		Iterator<LoadTask> iterator = runningTasks.iterator();
		while (iterator.hasNext()) {
			LoadTask next = iterator.next();
			next.cancel(true);
		}
		runningTasks.clear();
	}

	/**
	 * Sets Maximum memory to be used for caching decoded image in
	 * {@link ImageLoader}<br>
	 * <em><b>Note :</b>cache size set is in terms of KB</em>
	 * 
	 * @param size
	 *            size of memory cache in KB.
	 */
	public void setMemoryCacheSize(int size) {
		config.memoryCacheSize = size;
	}

	/**
	 * Sets image size in pixels. It should be size in which you expect the
	 * image to be displayed. This size can be size of width and height of
	 * {@link ImageView}.
	 * 
	 * @param width
	 *            width of image to be loaded
	 * @param height
	 *            height of image to be loaded
	 */
	public void setSize(int width, int height) {
		config.width = width;
		config.height = height;
	}

	/**
	 * Sets a fetcher object to fetch image from a source via url, which can be
	 * implemented via {@link ImageFetcher} interface
	 * 
	 * @param fetcher
	 *            fetcher instance
	 */
	public void setFetcher(ImageFetcher fetcher) {
		this.fetcher = fetcher;
	}

	/**
	 * Fetches and decodes bitmap for given image url in the size requested
	 * 
	 * @param url
	 * @param reqWidth
	 * @param reqHeight
	 */
	public Bitmap loadScaledBitmap(String url, int reqWidth, int reqHeight) {
		Bitmap bitmap = null;

		byte[] data = fetcher.fetchBytes(url);
		int count = 0;

		if (data != null) {
			count = data.length;
			bitmap = BitmapDecoder.decodeByteArraySampled(data, 0, count, reqWidth, reqHeight);
		}

		return bitmap;
	}

	/**
	 * Sets a cache path for images
	 * 
	 * @param path
	 *            cache path
	 */
	public void setCachePath(String path) {
		config.cachePath = path;
	}

	public Bitmap getCachedBitmap(String url) {
		String key = HashUtil.digestHex(url);
		return cache.get(key);
	}

	/**
	 * Sets a {@link ImageConfig} instance which contains various parameters for
	 * caching and displaying images
	 * 
	 * @param config
	 *            configurationObject
	 */
	public void setConfig(ImageConfig config) {
		ImageLoader.config = config;
	}

	/**
	 * Caches bitmap for specified url
	 * 
	 * @param url
	 *            caching key
	 * @param bitmap
	 *            bitmap to be cached
	 */
	public void cacheBitmap(String url, Bitmap bitmap) {
		String key = HashUtil.digestHex(url);
		cache.put(key, bitmap);
	}

	/**
	 * sets place holder or default bitmap image to be used during
	 * loading of desired image
	 * 
	 * @param placeholder
	 */
	public void setPlaceholder(Bitmap placeholder) {
		config.placeholder = placeholder;
	}

	/**
	 * Display bitmap image
	 * 
	 * @param view
	 *            view displaying this bitmap
	 * @param bitmap
	 */
	public void display(ImageView view, Bitmap bitmap) {
		view.setImageBitmap(bitmap);
	}

	/**
	 * Display bitmap image with rotation angle
	 * 
	 * @param view
	 *            imageview to display bitmap
	 * @param bitmap
	 * @param angle
	 */
	public void display(ImageView view, Bitmap bitmap, int angle) {
		view.setImageBitmap(BitmapUtils.rotate(angle, bitmap));
	}

	/**
	 * loads image from cache or via the fetcher and displays it in the view
	 * 
	 * @param view
	 * @param url
	 */
	public void display(View view, String url) {
		if (true == config.usePlaceholderView)
			showWithPlaceholder(view, url);
		else
			showImage(view, url);
	}

	public void display(View view, String url, boolean usePlaceholder) {
		boolean useProgress = config.usePlaceholderView;
		config.usePlaceholderView = usePlaceholder;

		if (true == usePlaceholder)
			showWithPlaceholder(view, url);
		else
			showImage(view, url);

		config.usePlaceholderView = useProgress;
	}

	public void display(View view, String url, int width, int height) {
		int rw = config.width, rh = config.height;
		config.width = width;
		config.height = height;
		display(view, url);
		config.width = rw;
		config.height = rh;
	}

	public void display(View view, String url, Bitmap placeHolder) {
		Bitmap p = config.placeholder;
		config.placeholder = placeHolder;
		display(view, url);
		config.placeholder = p;
	}

}
