/*
 * No-op BasePopup kept as a shared singleton. It ignores initialisation and lifecycle events, logs
 * when asked to load an ad and answers the listener with failure straight away, and logs its own
 * message for popup events. show and isSupported are inherited unchanged, so showing still
 * inflates the base layout.
 */
package melmeLor.commandSupportBuild.magicOrd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

public class DefaultMicroPopup extends BasePopup {

    private static final String TAG = "melmeLor.commandSupportBuild.magicOrd.drejs4z";

    /**
     * The instance is created when DefaultMicroPopupHolder is first loaded.
     */
    public static DefaultMicroPopup getInstance() {
        return DefaultMicroPopupHolder.INSTANCE;
    }


    @Override
    public void initialize(Context context) {

    }

    /**
     * Completes synchronously on the calling thread; with a null listener only the log line is
     * written.
     */
    @Override
    public void loadAd(Activity activity, AdResultListener listener) {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x39));
        if (listener != null) {
            listener.onResult(false);
        }
    }

    /**
     * Replaces the base log entry with one under this class's tag.
     */
    @Override
    public void logPopupEvent() {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x39, new byte[]{}));
    }

    public void onPopupDismissed() {

    }

    @Override
    public void onActivityFocusChanged(Activity activity) {

    }

    @Override
    public void onTrimMemory(int level) {

    }

    @Override
    public void onAppBackground() {

    }

    @Override
    public void onNetworkChanged(Context context, boolean isConnected) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity) {

    }

    @Override
    public void onActivityPostCreated(Activity activity) {

    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {

    }


    @Override
    public void onActivity(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }
}
