/*
 * Posted by stopAd to finish the shared splash ad view on the UI thread by calling its
 * completeProgress.
 */
package melmeLor.beneFile.iteratorForm.foIconFrac;

import android.app.Activity;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * 内部 Runnable：主线程中关闭广告
 */
class StopTask implements Runnable {
    final Activity activity;
    StopTask(Activity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        // Skipped when no view exists or the activity is already finishing.
        if (SplashAdController.adView != null && !activity.isFinishing()) {
            AppLog.logInfo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 43,
                    new byte[]{}),
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 43));
            SplashAdController.adView.completeProgress();
        }
    }
}
