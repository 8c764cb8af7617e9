/*
 * Deferred popup request that, when run, passes the stored activity to
 * macroArrowInteger.instance.showPopup with the row and column each reduced by one, so a task
 * built with (1, 1) passes (0, 0).
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.app.Activity;

class AdRequestTask implements Runnable {

    final Activity activity;
    final int row;
    final int column;

    AdRequestTask(Activity activity, int row, int column) {
        this.activity = activity;
        this.row = row;
        this.column = column;
    }

    @Override
    public void run() {
        macroArrowInteger.instance.showPopup(activity, row - 1, column - 1, "", false);
    }
}
