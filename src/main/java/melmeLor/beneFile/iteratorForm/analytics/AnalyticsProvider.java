/*
 * Adapts the TrackerListener callbacks to the abstract methods an analytics service implements, so
 * a subclass fills in only those seven methods and receives every listener call.
 */
package melmeLor.beneFile.iteratorForm.analytics;

import android.app.Activity;

/**
 * An analytics service among the {@link FileManager} listeners: each listener call is passed on to the
 * provider's own call of the same shape.
 */
public abstract class AnalyticsProvider extends TrackerListener {

    public abstract void addDesignEventValue(String event, int value);

    public abstract void addTimedEvent(String event, long duration);

    public abstract void addEvent(String event, String value);

    public abstract void initialize(Activity activity);

    public abstract void addErrorEvent(String event, String detail);

    public abstract void onTrack(String screenName);

    public abstract void addEventWithDetail(String event, String detail);

    /**
     * Provider setup is tied to activity creation; nothing is done when the activity starts.
     */
    @Override
    void onActivityCreated(Activity activity) {
        initialize(activity);
    }

    @Override
    void onActivityStarted(Activity activity) {
    }

    @Override
    void onStatus(String key, int status) {
        addDesignEventValue(key, status);
    }

    @Override
    void onDuration(String category, long interval) {
        addTimedEvent(category, interval);
    }

    @Override
    void onTrack(String key, String value) {
        addEvent(key, value);
    }

    @Override
    void onScreenView(String screenName) {
        // This calls the one-argument abstract onTrack, not the two-argument listener method
        // above, so a screen view reaches the provider's screen tracking.
        onTrack(screenName);
    }

    @Override
    void onEventWithValue(String key, String value) {
        addEventWithDetail(key, value);
    }

    @Override
    void onError(String error) {
        // The error text becomes the event name and the detail is always an empty string.
        addErrorEvent(error, "");
    }
}
