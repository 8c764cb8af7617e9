/*
 * Consumer that, for each loader handed to accept, logs its label, places it full-size in the
 * shared popup layout, requests an ad for the current activity, and then, if enabled, reports the
 * label.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.widget.RelativeLayout;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

import app.ads.loader.BaseAdLoader;

class EntryLayouter extends NoOpConsumer {

    final boolean notifyOnAccept;

    EntryLayouter(boolean notifyOnAccept) {
        this.notifyOnAccept = notifyOnAccept;
    }

    @Override
    public void accept(BaseAdLoader ad) {
        AppLog.logInfo(delegationTempExpression.getTag(), ad.getLabel2() + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 18));
        // Both LayoutParams values of -1 are MATCH_PARENT, so the loader fills the popup layout;
        // the same -1001 and 6 are passed to requestAd next.
        ad.showInLayout(BaseAdLoader.getPopupLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, 6);
        ad.requestAd(prioStre.currentActivity, -1001, 6, null);
        // The flag is fixed at construction, so one instance reports every accepted label through
        // reportError, or none.
        if (notifyOnAccept) {
            directoryIdenScheduler.reportError(ad.getLabel2());
        }
    }
}
