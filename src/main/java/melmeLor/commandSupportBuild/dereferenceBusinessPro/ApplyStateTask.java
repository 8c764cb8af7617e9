/*
 * Runnable that sets the shared offline flag, resets state and reschedules by priority from one of
 * two maps.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import melmeLor.beneFile.iteratorForm.setterLo;

class ApplyStateTask implements Runnable {
  final boolean on; final int source;
  ApplyStateTask(boolean status, int pos) { on = status; source = pos; }
  @Override public void run() {
    prioStre.offlineMode = on;
    methMicroSupp.resetState();
    // When on, the stored counter map drives scheduling and the source holder, if set, receives
    // the position; otherwise config read from the current activity is used.
    if (on) {
      methMicroSupp.scheduleByPriority(prioStre.counterMap);
      RecordStore holder = prioStre.sourceHolder;
      if (holder != null) holder.applyStatus(source);
    } else {
      methMicroSupp.scheduleByPriority(setterLo.getConfigIntMap(prioStre.currentActivity));
    }
  }
}
