package melmeLor.beneFile.iteratorForm.butMetaBitwise;

import org.json.JSONObject;

import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * Holds the remote config, which the engine hands in as JSON text, and tells the registered listener once it
 * is loaded. Until then there is no remote config and readers fall back to their local defaults.
 */
public class registerBiContainer {
    private static final String TAG = "registerBiContainer";

    private static JSONObject configJson = null;
    private static ConfigLoadListener loadCallback = null;

    public static JSONObject getConfigJson() {
        return configJson;
    }

    // A listener set after the config has been loaded is told at once.
    public static void setLoadCallback(ConfigLoadListener listener) {
        loadCallback = listener;
        if (configJson != null) {
            notifyLoaded();
        }
    }

    // Engine entry: the remote config as JSON text. Text that is not a JSON object is logged and dropped.
    public static void setConfigJson(String json) {
        try {
            configJson = new JSONObject(json);
        } catch (Exception e) {
            AppLog.logDebug(TAG, e.getMessage());
            return;
        }
        AppLog.logInfo(TAG, "remote config loaded: " + configJson.length() + " keys");
        notifyLoaded();
    }

    private static void notifyLoaded() {
        if (loadCallback == null) {
            return;
        }
        try {
            loadCallback.onConfigLoaded();
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
    }
}
