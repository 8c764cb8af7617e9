/*
 * Stand-in for the GameAnalytics SDK (com.gameanalytics.sdk.GameAnalytics): a small working replacement with the
 * members the program calls. It keeps the build, the keys and the design events it is given and logs each call;
 * it sends nothing.
 */
package com.gameanalytics.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GameAnalytics {

    private static final String TAG = "GameAnalytics";

    private static String build;
    private static String gameKey;
    private static boolean initialized;
    private static final List<String> designEvents = new ArrayList<>();

    protected GameAnalytics() {
    }

    public static void configureBuild(String buildName) {
        build = buildName;
        Log.i(TAG, "configureBuild " + buildName);
    }

    public static void initialize(Activity activity, String key, String secretKey) {
        gameKey = key;
        initialized = true;
        Log.i(TAG, "initialize gameKey=" + key);
    }

    public static void addDesignEvent(String eventId) {
        designEvents.add(eventId);
        Log.i(TAG, "addDesignEvent " + eventId);
    }

    public static void addDesignEvent(String eventId, double value) {
        designEvents.add(eventId + "=" + value);
        Log.i(TAG, "addDesignEvent " + eventId + " " + value);
    }

    public static String getGameKey() {
        return gameKey;
    }

    public static List<String> getDesignEvents() {
        return designEvents;
    }
}
