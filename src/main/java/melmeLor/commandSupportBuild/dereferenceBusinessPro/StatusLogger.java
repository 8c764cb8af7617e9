/*
 * Reacts to a finished remote-config load. It logs the start flags of several schedulers, starts
 * one of them if none has started yet, and applies a retry limit from config to every ad loader.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.butMetaBitwise.ConfigLoadListener;
import melmeLor.beneFile.iteratorForm.remoteconfig.RemoteConfig;
import melmeLor.commandSupportBuild.logging.AppLog;

import app.ads.loader.BaseAdLoader;

class StatusLogger implements ConfigLoadListener {
    @Override
    public void onConfigLoaded() {
        AppLog.logInfo(methMicroSupp.getLogTag(), StringDecoder.decodeWithSeed(new byte[]{}, (byte) -76, new byte[]{}));
        AppLog.logInfo(methMicroSupp.getLogTag(), StringDecoder.decodeWithSeedFirst((byte) -76, new byte[]{}, new byte[]{}) + methMicroSupp.started + StringDecoder.decodeWithSeedFirst((byte) -76, new byte[]{}, new byte[]{}) + delegationTempExpression.scheduleGameRequested + StringDecoder.decodeWithSeed(new byte[]{}, (byte) -76, new byte[]{}) + directoryIdenScheduler.gameScheduled + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -76) + roBanMous.initDone);
        // Start only once and only when no other path has already scheduled it.
        if (!methMicroSupp.started && !delegationTempExpression.scheduleGameRequested && !directoryIdenScheduler.gameScheduled && !roBanMous.initDone) {
            methMicroSupp.start();
            // Setting the flag after start keeps a later config load from starting it a second
            // time.
            methMicroSupp.started = true;
        }
        int maxRetries = RemoteConfig.getIntWithFallback();
        // A value of zero or below leaves the loaders' current retry limits untouched.
        if (maxRetries > 0) {
            BaseAdLoader.setMaxRetriesForAll(maxRetries);
        }
    }
}
