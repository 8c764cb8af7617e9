/*
 * Runs a start-up sequence for one SplashActivity in a fixed order: classBaseCompile, then
 * methMicroSupp.initialize, then prioStre overlay setup and tracking. Each of the first two steps
 * has its own try, so a compile failure still lets initialization run. A caught failure goes two
 * ways: a debug log entry, and a report through loopCoCallback.onlineFiePrefix with the exception
 * message appended.
 */
package melmeLor.commandSupportBuild.purchase;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.dereferenceBusinessPro.methMicroSupp;
import melmeLor.commandSupportBuild.dereferenceBusinessPro.prioStre;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.oveLockAssembly.guInitialization.loopCoCallback;

/**
 * Compiles the context, sets it up, then hands it to prioStre.
 * A failure in either of the first two steps is logged and does not stop the rest.
 */
class CompileAndPrioritizeTask implements Runnable {
    /**
     * Every step receives this same instance, from the compile call through both prioStre calls.
     */
    final SplashActivity builder;

    CompileAndPrioritizeTask(SplashActivity builder) {
        this.builder = builder;
    }

    @Override
    public void run() {
        try {
            builder.classBaseCompile();
        } catch (Throwable e) {
            AppLog.logDebug(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 88),
                    StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 88)
                    + e.getMessage());
            loopCoCallback.onlineFiePrefix(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 88, new byte[]{}),
                    StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 88)
                    + e.getMessage());
        }
        try {
            AppLog.logInfo(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 88),
                    StringDecoder.decodeLeadingKey((byte) 88,
                    new byte[]{}, new byte[]{}));
            methMicroSupp.initialize(builder);
        } catch (Throwable e) {
            AppLog.logDebug(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 88),
                    StringDecoder.decodeLeadingKey((byte) 88,
                    new byte[]{}, new byte[]{}) + e.getMessage());
            loopCoCallback.onlineFiePrefix(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 88, new byte[]{}),
                    StringDecoder.decodeLeadingKey((byte) 88,
                    new byte[]{}, new byte[]{}) + e.getMessage());
        }
        AppLog.logInfo(StringDecoder.decodeTrailingKey(new byte[]{},
                new byte[]{}, (byte) 88),
                StringDecoder.decodeLeadingKey((byte) 88,
                new byte[]{},
                new byte[]{}));
        // Neither prioStre call is inside a try, so an exception from either one leaves run and
        // reaches whatever executes this Runnable. addOverlayLayers always runs before
        // startTracking.
        prioStre.addOverlayLayers(builder);
        prioStre.startTracking(builder);
    }
}
