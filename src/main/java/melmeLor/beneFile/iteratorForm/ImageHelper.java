package melmeLor.beneFile.iteratorForm;

import android.app.Activity;
import android.widget.ImageView;

import melmeLor.commandSupportBuild.image.loader.ImageLoader;

import resources.R;

/**
 * The start-up overlay's images: the spinner and the splash image (drawable ids; 0 would mean none), and a logo
 * loaded from a path or address.
 */
class ImageHelper {
    static int getStatus() {
        return R.drawable.loading_spinner;
    }

    // The same splash image for every activity.
    static int getStatusFor(Activity activity) {
        return R.drawable.splash_image;
    }

    static void showImage(String path, ImageView view) {
        ImageLoader.getInstance(view.getContext()).display(view, path);
    }
}
