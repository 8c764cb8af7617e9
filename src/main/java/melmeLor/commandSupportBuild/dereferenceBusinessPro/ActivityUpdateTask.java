/*
 * Runnable that hands a permission check for the held activity to the shared instance.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.app.Activity;

class ActivityUpdateTask implements Runnable {
  final Activity activity;
  ActivityUpdateTask(Activity host) { activity = host; }
  @Override public void run() { macroArrowInteger.instance.checkPermissions(activity); }
}
