/*
 * Runs on the UI thread to show the shared SplashAdController.adView for the activity it was built
 * with. The view is reused only when its root layout belongs to that activity; otherwise a new one
 * is made.
 */
package melmeLor.beneFile.iteratorForm.foIconFrac;

import android.app.Activity;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.frame.SplashAdView;
import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * 内部 Runnable：用于在主线程中显示广告
 */
class ShowAdTask implements Runnable {
    /**
     * Captured when the task is posted and compared with the context of the view's root layout.
     */
    final Activity activity;
    ShowAdTask(Activity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        AppLog.logInfo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 43,
                new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 43, new byte[]{}));
        SplashAdView shown = SplashAdController.adView;
        // a view made for an activity that has gone is let go, and a new one is made for this activity
        if (shown == null || shown.getRootLayout() == null || shown.getRootLayout().getContext() != activity) {
            if (shown != null) {
                // Stops the previous view before the field is pointed at a new one.
                shown.stopAll();
            }
            SplashAdController.adView = new SplashAdView(activity, "",
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 43,
                    new byte[]{}));
        }
        // show is called only when the view is not already running, so a repeated post does not
        // restart it; otherwise only a debug line is logged.
        if (SplashAdController.adView != null && !SplashAdController.adView.isRunning()) {
            AppLog.logInfo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 43,
                    new byte[]{}),
                    StringDecoder.decodeKeyLast(new byte[]{},
                    new byte[]{}, (byte) 43));
            SplashAdController.adView.show();
        } else {
            AppLog.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 43,
                    new byte[]{}),
                    StringDecoder.decodeKeyLast(new byte[]{},
                    new byte[]{}, (byte) 43));
        }
    }
}
