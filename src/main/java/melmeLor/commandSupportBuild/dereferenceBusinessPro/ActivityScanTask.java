/*
 * Runnable that scans the loaders registered by name and hands only the first eligible one to the
 * owning selector.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.initializeSourcePair.OrientationState;
import melmeLor.commandSupportBuild.logging.AppLog;

import app.ads.loader.BaseAdLoader;

class ActivityScanTask implements Runnable {
  final LoaderSelector owner;
  ActivityScanTask(LoaderSelector selector) { owner = selector; }
  @Override public void run() {
    AppLog.logInfo(LoaderSelector.logTag, StringDecoder.decodeWithSeedFirst((byte) 57,
        new byte[]{},
        new byte[]{}));
    // Null entries are skipped and orientation is read again for each loader. In landscape a
    // loader must be enabled, otherwise loaded, and isAllowed must accept it; the boolean passed
    // to handleOutcome tells which branch matched.
    for (BaseAdLoader hw : prioStre.modulesByName.values()) {
      if (OrientationState.prefersLandscape()) {
        if (hw != null && hw.isEnabled() && owner.isAllowed(hw)) {
          owner.handleOutcome(hw, true);
          break;
        }
      } else {
        if (hw != null && hw.isLoaded2() && owner.isAllowed(hw)) {
          owner.handleOutcome(hw, false);
          break;
        }
      }
    }
  }
}
