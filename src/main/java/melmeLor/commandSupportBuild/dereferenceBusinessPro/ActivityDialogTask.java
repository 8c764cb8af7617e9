/*
 * Deferred call that opens a popup on the shared instance for the held activity.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.app.Activity;

class ActivityDialogTask implements Runnable {
  final Activity activity; final int iid; final int errorMessage; final String name;
  ActivityDialogTask(Activity host, int eventType, int container, String instanceId) {
    activity = host; iid = eventType; errorMessage = container; name = instanceId;
  }
  @Override public void run() {
    // Both ints drop by one, so 1 and 3 arrive as 0 and 2; the last argument is always false.
    macroArrowInteger.instance.showPopup(activity, iid - 1, errorMessage - 1, name, false);
  }
}
