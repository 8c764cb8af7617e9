/*
 * One shared ProgressDialog serves every update: each run either closes it, or makes sure it
 * belongs to SplashOverlay's current activity and then sets its max and progress.
 */
package melmeLor.beneFile.iteratorForm;

import android.app.Activity;
import android.app.ProgressDialog;

import melmeLor.commandSupportBuild.logging.AppLog;

// Shows the engine's progress (step of total) in a progress dialog, which closes when the last step is reached.
class ProgressUpdater implements Runnable {
    private static final String TAG = "ProgressUpdater";
    /**
     * Shared by all instances and read on each run; null while no progress is shown.
     */
    static ProgressDialog dialog;
    final int step;
    final int total;

    ProgressUpdater(int step, int total) {
        this.step = step;
        this.total = total;
    }

    @Override
    public void run() {
        Activity activity = SplashOverlay.getActivity();
        try {
            // Reaching or passing the total closes the dialog, e.g. step 5 of total 5; a total of
            // 0 closes it at once.
            if (step >= total) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                return;
            }
            // A dialog left on an older activity is closed and built again on the current one.
            if (dialog == null || dialog.getOwnerActivity() != activity) {
                if (dialog != null) {
                    try {
                        dialog.dismiss();
                    } catch (Throwable e) {
                        AppLog.logDebug(TAG, e.getMessage());
                    }
                    dialog = null;
                }
                if (activity == null || activity.isFinishing()) return;
                dialog = new ProgressDialog(activity);
                dialog.setOwnerActivity(activity);
                dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // Not cancelable, so only the final step closes it.
                dialog.setCancelable(false);
                dialog.show();
            }
            dialog.setMax(total);
            dialog.setProgress(step);
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
    }
}
