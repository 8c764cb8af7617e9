/*
 * Defines the callbacks FileManager dispatches: onActivityStarted, onStatus and onTrack are
 * abstract, while nine others have empty default bodies, so events a subclass does not override
 * are dropped.
 */
package melmeLor.beneFile.iteratorForm.analytics;

import android.app.Activity;

public abstract class TrackerListener {
    /**
     * Package-private abstract methods mean only classes in this package can be concrete
     * subclasses.
     */
    abstract void onActivityStarted(Activity activity);

    abstract void onStatus(String key, int status);

    abstract void onTrack(String key, String value);

    void onDuration(String category, long interval) {
    }

    void onActivityPaused(Activity activity) {
    }

    void onScreenView(String screenName) {
    }

    void onUserProperty(String key, String property) {
    }

    void onUserId(String userId) {
    }

    void onActivityCreated(Activity activity) {
    }

    void onEventWithValue(String key, String value) {
    }

    void onError(String error) {
    }

    void onActivityResumed(Activity activity) {
    }
}
