/*
 * Loads one image off the UI thread for ImageLoader. doInBackground fetches and decodes it at the
 * configured size, then onPostExecute on the UI thread caches it, notifies the listener and
 * applies it.
 */
package melmeLor.commandSupportBuild.image.loader;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.image.loader.bitmap.BitmapUtils;

/**
 * {@link AsyncTask} to perform image loading in background
 */
class LoadTask extends AsyncTask<Void, Void, Bitmap> {

	private View view;
	private String key;
	final ImageLoader loader;

	public LoadTask(ImageLoader loader, View view, String key) {
		super();
		this.loader = loader;
		this.view = view;
		this.key = key;
		// The tag marks which url this view now awaits; a later task for the same view overwrites
		// it, so onPostExecute skips applying this stale bitmap.
		view.setTag(key);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		super.onPostExecute(bitmap);
		if (bitmap != null) {
			if (true == loader.config.diskCacheEnabled)
				loader.cacheBitmap(key, bitmap);
			loader.notifyLoaded(view);
			loader.logDebug(StringDecoder.decode(new byte[]{}, (byte) 73, new byte[]{}) + key);

			// resize here for display on UI thread
			if (true == key.equals(view.getTag())) {
				bitmap = BitmapUtils.scaleBitmap(bitmap, (double) loader.config.width,
						(double) loader.config.height);
				loader.applyBitmap(view, bitmap);
				loader.removePlaceholder(view, key);
			}
		}
		// Runs even when no bitmap was decoded, so failed loads also leave the loader's running
		// set.
		loader.runningTasks.remove(this);
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		return loader.loadScaledBitmap(key, loader.config.width,
				loader.config.height);
	}

}
