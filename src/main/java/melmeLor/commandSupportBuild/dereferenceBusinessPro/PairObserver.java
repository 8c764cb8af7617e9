package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import melmeLor.beneFile.iteratorForm.TwoStringCallback;
import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * Until the ad SDK is ready (methMicroSupp.enableFacDot), logs the events the program reports under the
 * ad layer's tag.
 */
class PairObserver implements TwoStringCallback {
    @Override
    public void onResult(String key, String value) {
        AppLog.logInfo(methMicroSupp.getLogTag(), key + " " + value);
    }
}
