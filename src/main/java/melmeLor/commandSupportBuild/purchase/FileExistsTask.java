/*
 * Works out a new-user flag for the given SplashActivity and stores it through
 * loopCoCallback.storeNewUser. If the file at the path from AppLog.logFilePath is missing, the
 * user counts as new. If the file exists, the user counts as new only when
 * setterLo.isInstallWithinDay() returns true. Any Throwable, including one raised while building
 * the path, is caught, logged at debug level and reported through onlineFiePrefix.
 */
package melmeLor.commandSupportBuild.purchase;

import java.io.File;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.setterLo;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.oveLockAssembly.guInitialization.loopCoCallback;

/**
 * Checks whether the context's file exists and sets the callback flag accordingly.
 */
class FileExistsTask implements Runnable {
    final SplashActivity builder;

    FileExistsTask(SplashActivity builder) {
        this.builder = builder;
    }

    @Override
    public void run() {
        try {
            // The path is derived from the activity on every run, so the check reflects the file's
            // state at that moment.
            File file = new File(AppLog.logFilePath(builder));
            // Example: with no file present, storeNewUser(builder, true) is called. With the file
            // present and isInstallWithinDay() false, storeNewUser(builder, false) is called.
            if (!file.exists()){
                AppLog.logInfo(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 88),
                        StringDecoder.decodeLeadingKey((byte) 88,
                        new byte[]{},
                        new byte[]{}));
                loopCoCallback.storeNewUser(builder, true);
                AppLog.logInfo(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 88),
                        StringDecoder.decodeLeadingKey((byte) 88,
                        new byte[]{}, new byte[]{}));
            }else {
                AppLog.logInfo(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 88),
                        StringDecoder.decodeTrailingKey(new byte[]{},
                        new byte[]{}, (byte) 88));
                // An existing file still yields true here, so both true branches store the same
                // flag for that window.
                if (setterLo.isInstallWithinDay()){
                    loopCoCallback.storeNewUser(builder, true);
                    AppLog.logInfo(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 88),
                            StringDecoder.decodeLeadingKey((byte) 88,
                            new byte[]{}, new byte[]{}));
                }else {
                    loopCoCallback.storeNewUser(builder, false);
                    AppLog.logInfo(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 88),
                            StringDecoder.decodeLeadingKey((byte) 88,
                            new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable e) {
            AppLog.logDebug(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 88),
                    StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 88)
                    + e.getMessage());
            loopCoCallback.onlineFiePrefix(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 88, new byte[]{}),
                    StringDecoder.decodeTrailingKey(new byte[]{},
                    new byte[]{}, (byte) 88) + e.getMessage());
        }
    }
}
