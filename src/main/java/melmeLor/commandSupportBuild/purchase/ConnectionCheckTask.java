/*
 * Runnable that runs a background check only once the splash activity has stopped. It stores
 * whether the app is in the background in the activity's restartPending field, calls
 * loopCoCallback.onlineFiePrefix only when it is not, and logs the outcome either way.
 */
package melmeLor.commandSupportBuild.purchase;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppStateChecker;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.oveLockAssembly.guInitialization.loopCoCallback;

/**
 * 连接检查任务，检查当前是否在后台
 */
class ConnectionCheckTask implements Runnable {
    
    final SplashActivity context;
    
    ConnectionCheckTask(SplashActivity context) {
        this.context = context;
    }
    
    @Override
    public void run() {
        if (this.context.stopped) {
            // The result is written back to the activity, so later code that reads restartPending
            // sees this check.
            this.context.restartPending = AppStateChecker.isAppInBackground(context);
            
            if (context.restartPending == false) {
                loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeed(new byte[]{
                    }, (byte)0x58, new byte[]{}), null);
            }
            AppLog.logInfo(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0x58),
                    StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{
                            }, (byte)0x58) + context.restartPending);
        } else {
            // The activity has not stopped, so nothing is checked or changed and only a log line
            // is written.
            AppLog.logInfo(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0x58),
                    StringDecoder.decodeWithSeedFirst((byte)0x58, new byte[]{
                            }, new byte[]{}));
        }
    }
}
