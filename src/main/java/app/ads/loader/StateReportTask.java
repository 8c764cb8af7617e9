/*
 * Filters one load-state report by its code before passing it to the loader's reportState. Remote
 * config flags, and for some codes the loader's forceLoad, decide which codes are dropped after an
 * info log. Every other code is forwarded with its request id and start time.
 */
package app.ads.loader;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.remoteconfig.RemoteConfig;
import melmeLor.commandSupportBuild.logging.AppLog;

class StateReportTask implements Runnable {
    final BaseAdLoader loader;

    StateReportTask(BaseAdLoader loader,int code, int requestId, long startTime) {
        this.loader = loader;
        this.code = code;
        this.requestId = requestId;
        this.startTime = startTime;
    }

    final int code;
    final int requestId;
    final long startTime;

    @Override
    public void run() {
        // Codes excluded by the remote flags are only logged, not reported.
        if (((RemoteConfig.isFlag18() || loader.forceLoad)
                && (code == 0 || code == 8 || code == 10))
                || (RemoteConfig.isFlag03() && code == 1)
                || (RemoteConfig.isFlag34() && code == 11)
                || (RemoteConfig.isFlag02()
                && (code == 2 || code == 6 || code == 7 || code == 9))) {
            AppLog.logInfo(StringDecoder.decodeByteFirst((byte) -95, new byte[]{}, new byte[]{}), loader.getLabel2() + StringDecoder.decodeByteFirst((byte) -95, new byte[]{}, new byte[]{}));
            return;
        }
        // A separate check: when isFlag55 is on, codes 3, 4 and 5 are dropped as well.
        if (RemoteConfig.isFlag55()) {
            if (code == 3 || code == 4 || code == 5) {
                AppLog.logInfo(StringDecoder.decodeByteFirst((byte) -95, new byte[]{}, new byte[]{}), loader.getLabel2() + StringDecoder.decodeByteFirst((byte) -95, new byte[]{}, new byte[]{}));
                return;
            }
        }
        loader.reportState(requestId, code, startTime);
    }
}
