/*
 * Applies a rotation lock toggle on the UI thread, posted by OrientationState.deriFlash. It
 * records the choice in the shared OrientationState statics, passes it to the sensor listener, and
 * then sets the activity's requested orientation.
 */
package melmeLor.beneFile.iteratorForm.initializeSourcePair;

import android.app.Activity;
import android.view.WindowManager;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * Runnable that applies the rotation orientation on the UI thread.
 */
  class OrientationApplyTask implements Runnable {
    final boolean locked;
    final Activity activity;

    OrientationApplyTask(boolean locked, Activity activity) {
        this.locked = locked;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Setting savedRotationLocked makes prefersLandscape return savedLandscape from now on
        // instead of reading the manifest orientation.
        OrientationState.savedRotationLocked = true;
        OrientationState.savedLandscape = locked;
        if (OrientationState.orientationListener != null) {
            OrientationState.orientationListener.setRotationLocked(locked);
        }

        // Remember the current display rotation while the activity
        // is still in a landscape orientation.
        if (!locked && OrientationState.isLandscapeOrientation(activity.getRequestedOrientation())) {
            // Read before applyRequestedOrientation(false) switches to portrait, so a later lock
            // maps ROTATION_0 or ROTATION_90 to LANDSCAPE and any other rotation to
            // REVERSE_LANDSCAPE.
            OrientationState.lastRotation = ((WindowManager) activity.getSystemService(
                    StringDecoder.decodeWithSeedFirst((byte) -37,
                        new byte[]{}, new byte[]{})))
                    .getDefaultDisplay().getRotation();
            AppLog.logDebug(OrientationState.LOG_TAG,
                StringDecoder.decodeWithSeedLast(new byte[]{},
                    new byte[]{},
                    (byte) -37) + OrientationState.lastRotation);
        }

        OrientationState.applyRequestedOrientation(locked);
    }
}
