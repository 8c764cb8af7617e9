/*
 * Deferred call that runs loadAll on the shared instance for the held activity.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.app.Activity;

class ActivityPositionTask implements Runnable {
  final Activity activity; final int index; final int level;
  ActivityPositionTask(Activity host, int handler, int loopCount) { activity = host; index = handler; level = loopCount; }
  /**
   * Each int is decremented, so 1-based inputs arrive as 0-based values.
   */
  @Override public void run() { macroArrowInteger.instance.loadAll(activity, index - 1, level - 1); }
}
