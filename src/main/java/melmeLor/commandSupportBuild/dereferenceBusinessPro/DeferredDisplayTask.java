package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.app.Activity;

class DeferredDisplayTask implements Runnable {
  final DelayedAction owner; final Activity activity;
  DeferredDisplayTask(DelayedAction action, Activity host) { owner = action; activity = host; }
  @Override public void run() { macroArrowInteger.getInstance().displayDeferred(activity, false); }
}
