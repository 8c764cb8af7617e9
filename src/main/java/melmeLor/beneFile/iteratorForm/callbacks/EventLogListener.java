/*
 * Logs each named event through AppLog, then forwards the name to the Tenjin SDK as a plain named
 * event.
 */
package melmeLor.beneFile.iteratorForm.callbacks;

import com.tenjin.android.TenjinSDK;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.setterLo;
import melmeLor.commandSupportBuild.logging.AppLog;

class EventLogListener implements melmeLor.beneFile.iteratorForm.StringCallback {

    @Override
    public void onResult(String eventName) {
        AppLog.logInfo(
                StringDecoder.decodeWithSeed(
                        new byte[] {},
                        (byte) 0x7f,
                        new byte[] {}
                ),
                StringDecoder.decodeWithSeed(
                        new byte[] {},
                        (byte) 0x7f,
                        new byte[] {}
                ) + eventName
        );
        // The log line is written even while the SDK is unavailable. Only the forward is skipped
        // when getSdk returns null.
        TenjinSDK sdk = TenjinTracker.getSdk();
        if (sdk != null) {
            sdk.eventWithName(eventName);
        }
    }
}
