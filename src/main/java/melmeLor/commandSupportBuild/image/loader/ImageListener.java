package melmeLor.commandSupportBuild.image.loader;

import android.view.View;

/**
 * Listener to get callbacks during pre and post stages of image loading and
 * handling
 */
public abstract class ImageListener {
	/**
	 * Called when a status changes
	 * 
	 * @param key
	 * @param status
	 */
	public void onStatusChanged(String key, String status) {
	}

	/**
	 * called before initiating any operation on view
	 * 
	 * @param view
	 */
	public void onLoadStart(View view) {
	}

	/**
	 * called after an image has been loaded into the view
	 * 
	 * @param view
	 */
	public void onLoadComplete(View view) {
	}
}
