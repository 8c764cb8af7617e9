package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import app.ads.loader.BaseAdLoader;
import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * Shows the module's interstitial (type 2) and clears its price; with notify, tells the game as a rewarded
 * show does.
 */
class DeviceConsumer extends NoOpConsumer {
    final boolean notifyOnAccept;

    DeviceConsumer(boolean notifyOnAccept) {
        this.notifyOnAccept = notifyOnAccept;
    }

    @Override
    public void accept(BaseAdLoader loader) {
        AppLog.logInfo(delegationTempExpression.getTag(), loader.getLabel2());
        loader.loadAd2();
        loader.setScaleFactor(0.0d);
        if (notifyOnAccept) {
            directoryIdenScheduler.reportError(loader.getLabel2());
        }
    }
}
