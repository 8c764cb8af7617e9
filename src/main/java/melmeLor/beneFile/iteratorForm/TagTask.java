package melmeLor.beneFile.iteratorForm;

import melmeLor.commandSupportBuild.logging.AppLog;

// A tag the engine asks about (SplashOverlay.isKnownTag). Nothing in the code says what the UI does with a tag,
// so it is only logged.
class TagTask implements Runnable {
    private static final String TAG = "TagTask";
    final String tag;

    TagTask(String tag) {
        this.tag = tag;
    }

    @Override
    public void run() {
        AppLog.logInfo(TAG, tag);
    }
}
