package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import app.ads.loader.BaseAdLoader;
import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * Shows the module's rewarded ad (type 7) in place of an interstitial; with notify, tells the game as a
 * rewarded show does.
 */
class FlaggedConsumer extends NoOpConsumer {
    final boolean notifyOnAccept;

    FlaggedConsumer(boolean notifyOnAccept) {
        this.notifyOnAccept = notifyOnAccept;
    }

    @Override
    public void accept(BaseAdLoader loader) {
        AppLog.logInfo(delegationTempExpression.getTag(), loader.getLabel2());
        loader.postUpdate();
        if (notifyOnAccept) {
            directoryIdenScheduler.reportError(loader.getLabel2());
        }
    }
}
