/*
 * A Runnable that builds an AlertDialog on SplashOverlay's current activity; its ok button has no
 * listener, so a press only closes the dialog.
 */
package melmeLor.beneFile.iteratorForm;

import android.app.Activity;
import android.app.AlertDialog;

import melmeLor.commandSupportBuild.logging.AppLog;

// Shows the engine's notice: a dialog with its title, its text and one button that closes it.
class ActivityLauncher implements Runnable {
    private static final String TAG = "ActivityLauncher";
    final String title;
    final String content;

    ActivityLauncher(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public void run() {
        Activity activity = SplashOverlay.getActivity();
        // A missing or finishing activity has no window for the dialog to attach to, so the notice
        // is dropped.
        if (activity == null || activity.isFinishing()) return;
        // Any failure while building or showing the dialog is only logged.
        try {
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
    }
}
