/*
 * Reacts to a change notification by writing a log entry and then, one second later on the main
 * thread, turning on MaxAdManager's static nativeEnabled switch, saving it through FeatureConfig
 * and asking the host manager to load native ads for the stored activity.
 */
package app.ads.loader;

import android.app.Activity;

import codec.StringDecoder;

import sdk.settings.flags.ChangeNotifier;
import sdk.core.thread.ThreadUtils;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.commandSupportBuild.krvjh.config.FeatureConfig;

class DelayedLaunchCallback implements ChangeNotifier.ChangeCallback {

    /**
     * Manager whose loadNativeAds runs when the delay ends; it and the activity stay referenced by
     * the posted Runnable until then.
     */
    final MaxAdManager host;
    final Activity activity;

    DelayedLaunchCallback(MaxAdManager host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    /**
     * After a one second delay, enables native ads, stores the flag and
     * loads native ads for the activity.
     */
    @Override
    public void onChanged() {
        AppLog.logInfo(MaxAdManager.logTag, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 73));
        ThreadUtils.runOnMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // Set the static flag first, so that the value passed to putBoolean on the next
                // line is true.
                MaxAdManager.nativeEnabled = true;
                FeatureConfig.putBoolean(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 82, new byte[]{}), MaxAdManager.nativeEnabled);
                host.loadNativeAds(activity);
            }
        }, 1000L);
    }

}
