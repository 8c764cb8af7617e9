package melmeLor.oveLockAssembly.guInitialization;

import android.app.Activity;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.analytics.FileManager;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.commandSupportBuild.resources.ui.ActivityStackListener;

import elleNix.bacOverflow.inheritanceLoIncrement.memberwiseScList;

/**
 * Passes the current activity from {@link memberwiseScList} to the tracker when notified;
 * logs and does nothing if there is none.
 */
class CurrentActivityHandler implements ActivityStackListener {
    @Override
    public void onStackChanged() {
        Activity activity = memberwiseScList.getCurrentActivity();
        if (activity == null) {
            AppLog.logDebug(StringDecoder.decodeWithSeed(new byte[]{}, (byte)96, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{}, (byte)96, new byte[]{}));
            return;
        }

        FileManager.onActivityStarted(activity);
    }
}
