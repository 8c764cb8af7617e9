/*
 * Checks on run whether an image and an ad frame overlap on screen and, if they do, takes the
 * frame out of its container. The window position and current size of each view are turned into
 * rectangles and compared, and either outcome is logged.
 */
package app.ads.loader;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class OverlapCheckTask implements Runnable {
    final NativeAdWidget host;
    final ImageView image;
    final FrameLayout frame;
    final RelativeLayout container;

    OverlapCheckTask(NativeAdWidget host, ImageView image, FrameLayout frame, RelativeLayout container) {
        this.host = host;
        this.image = image;
        this.frame = frame;
        this.container = container;
    }

    @Override
    public void run() {
        int[] imageLocation = new int[2];
        int[] adLocation = new int[2];
        image.getLocationInWindow(imageLocation);
        frame.getLocationInWindow(adLocation);
        // Both rectangles use window coordinates, so the views compare correctly even under
        // different parents. For example, an image at (10,20) sized 100x50 gives
        // Rect(10,20,110,70).
        Rect imageRect = new Rect(imageLocation[0], imageLocation[1],
                imageLocation[0] + image.getWidth(),
                imageLocation[1] + image.getHeight());
        Rect adRect = new Rect(adLocation[0], adLocation[1],
                adLocation[0] + frame.getWidth(),
                adLocation[1] + frame.getHeight());
        // intersect also shrinks imageRect to the shared area, but imageRect is not read after
        // this point.
        if (imageRect.intersect(adRect)) {
            // The frame is removed only while it is still a direct child of the container, so a
            // repeat run leaves the layout alone. The instanceof test also fails for a null
            // container, which skips removal.
            if (container instanceof ViewGroup && container.equals(frame.getParent())) {
                container.removeView(frame);
            }
            AppLog.logInfo(StringDecoder.decodeWithSeedFirst((byte) -109, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeedFirst((byte) -109, new byte[]{}, new byte[]{}));
        } else {
            AppLog.logInfo(StringDecoder.decodeWithSeedFirst((byte) -109, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -109));
        }
    }
}
