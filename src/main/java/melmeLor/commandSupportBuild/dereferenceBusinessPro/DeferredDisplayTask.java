/*
 * Runnable that asks the shared instance to prepare the held activity with the flag false.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.app.Activity;

class DeferredDisplayTask implements Runnable {
  final ScheduledActionRunnable owner; final Activity activity;
  DeferredDisplayTask(ScheduledActionRunnable action, Activity host) { owner = action; activity = host; }
  /**
   * Reaches the shared instance through getInstance, not the instance field the sibling tasks
   * read.
   */
  @Override public void run() { macroArrowInteger.getInstance().prepare(activity, false); }
}
