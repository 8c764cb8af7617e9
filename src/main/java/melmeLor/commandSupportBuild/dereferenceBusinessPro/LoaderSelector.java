package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import app.ads.loader.BaseAdLoader;
import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * Picks one module: ActivityScanTask offers it the first fitting module, FinishTask2 ends the pick.
 * Nothing in the program creates one.
 */
class LoaderSelector {
    static String logTag = LoaderSelector.class.getSimpleName();

    private BaseAdLoader selected;

    // Only one module is picked until the pick ends
    boolean isAllowed(BaseAdLoader loader) {
        return selected == null;
    }

    void handleOutcome(BaseAdLoader loader, boolean locked) {
        selected = loader;
        AppLog.logInfo(logTag, loader.getLabel2() + " " + locked);
    }

    void finish() {
        selected = null;
    }
}
