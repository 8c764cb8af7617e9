/*
 * Static entry points that post ShowAdTask or StopTask to the UI thread of the activity returned
 * by SplashOverlay.getActivity. The adView field is the state both tasks read and replace.
 */
package melmeLor.beneFile.iteratorForm.foIconFrac;

import android.app.Activity;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.SplashOverlay;
import melmeLor.beneFile.iteratorForm.frame.SplashAdView;
import melmeLor.commandSupportBuild.logging.AppLog;

public class SplashAdController {

    private static final String TAG = "resoRvFlag";

    /**
     * Read and written by ShowAdTask and StopTask, which showAd and stopAd post to the UI thread.
     */
    static SplashAdView adView;

    /**
     * 在当前 Activity 的主线程中显示广告
     */
    public static void showAd() {
        final Activity activity = SplashOverlay.getActivity();
        // With no current activity nothing is posted and the call does nothing.
        if (activity != null) {
            activity.runOnUiThread(new ShowAdTask(activity));
        }
    }

    /**
     * 在当前 Activity 的主线程中关闭广告
     */
    public static void stopAd() {
        AppLog.logInfo(StringDecoder.decodeKeyFirst((byte) 34, new byte[]{},
                new byte[]{}),
                StringDecoder.decodeKeyFirst((byte) 34,
                new byte[]{}, new byte[]{}));
        final Activity activity = SplashOverlay.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new StopTask(activity));
        }
    }
}
