/*
 * Static helpers that report the device's network state through Android's ConnectivityManager,
 * using the application context of the activity that SplashOverlay holds. A self-reposting
 * NetworkPollTask on the shared handler refreshes the cached connected flag once a second, and
 * isConnected reads that flag. hasTransport and hasActiveNetworkType query the active network, and
 * each logs any exception and returns false. Each connection-settings method builds a new
 * ConnectionSettings for the current project and calls one method on it.
 */
package melmeLor.beneFile.iteratorForm.checkPrime;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.SplashOverlay;
import melmeLor.beneFile.iteratorForm.setterLo;
import melmeLor.commandSupportBuild.core.logging.NetworkUtils;
import melmeLor.commandSupportBuild.logging.AppLog;

public class NetworkStatus {
    private static final int POLL_INTERVAL_MS = 1000;
    /**
     * Stays false until the first poll runs, and only updateConnectionState writes it.
     */
    private static boolean connected;
    private static final String LOG_TAG = "retuAudioEfficient";
    /**
     * The no-argument Handler binds to the looper of the thread that first loads this class, so
     * that thread must have a Looper, or construction throws.
     */
    static Handler handler = new Handler();

    public static boolean isConnected() {
        return connected;
    }

    public static void updateConnectionState() {
        // Only Wi-Fi counts here, so a device on cellular alone is cached as not connected.
        if (isWifiConnected())
            connected = true;
        else
            connected = false;
    }

    // Starts a repeating poll that refreshes the cached connection state.
    public static void startPolling(Activity unneededActivity, Bundle unneededSavedInstanceState) {
        // The first check runs on the handler's next turn. Each call starts another independent
        // loop that reposts itself, so calling this twice doubles the polling.
        handler.post(new NetworkPollTask());
    }

    public static void startConnectionSettings() {
        AppLog.logInfo(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 126));
        // Relies on SplashOverlay.getActivity() returning an activity at call time.
        Context context = SplashOverlay.getActivity().getApplicationContext();
        // A new instance is made on each call, so the instances used by start, stop and refresh
        // share no state.
        new ConnectionSettings(context, setterLo.projectDe()).start();
    }

    public static boolean isWifiConnected() {
        return hasTransport(SplashOverlay.getActivity().getApplicationContext(), NetworkCapabilities.TRANSPORT_WIFI);
    }

    static boolean hasCellularTransport() {
        boolean result = hasTransport(SplashOverlay.getActivity().getApplicationContext(), NetworkCapabilities.TRANSPORT_CELLULAR);
        // Logs the result appended to a decoded label before returning it.
        AppLog.logInfo(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 126, new byte[]{}) + result);
        return result;
    }

    public static boolean isVpnConnected() {
        boolean result = hasTransport(SplashOverlay.getActivity().getApplicationContext(), NetworkCapabilities.TRANSPORT_VPN);
        AppLog.logInfo(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 126, new byte[]{}) + result);
        return result;
    }

    @SuppressLint({"NewApi", "MissingPermission"})
    private static boolean hasTransport(Context context, int transport) {
        boolean result = false;
        try {
            // NewApi is suppressed because getActiveNetwork needs API 23.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 126, new byte[]{}));
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            // Caps are null when there is no active network, which leaves the result false.
            if (caps != null) {
                result = caps.hasTransport(transport);
            }
        } catch (Exception e) {
            // Any exception, such as a SecurityException when the network-state permission is
            // missing, is logged and the result stays false.
            AppLog.logDebug(LOG_TAG, e.getMessage());
        }
        return result;
    }

    public static boolean isNetworkAvailable() {
        // Passes the activity itself rather than its application context.
        return NetworkUtils.isNetworkConnectedAndAvailable(SplashOverlay.getActivity());
    }

    @SuppressWarnings("deprecation")
    private static boolean hasActiveNetworkType(Context context, int type) {
        boolean result = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 126, new byte[]{}));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // Compares the legacy NetworkInfo type, and a null active network yields false.
            result = (activeNetwork != null) && (activeNetwork.getType() == type);
        } catch (Exception e) {
            AppLog.logDebug(LOG_TAG, e.getMessage());
        }
        return result;
    }

    public static boolean isConnectionReady() {
        Context context = SplashOverlay.getActivity().getApplicationContext();
        // Always true, because ConnectionSettings.isReady returns true.
        return new ConnectionSettings(context, setterLo.projectDe()).isReady();
    }

    public static void stopConnectionSettings() {
        AppLog.logInfo(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 126));
        Context context = SplashOverlay.getActivity().getApplicationContext();
        new ConnectionSettings(context, setterLo.projectDe()).stop();
    }

    public static void refreshConnectionSettings() {
        AppLog.logInfo(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 126, new byte[]{}));
        Context context = SplashOverlay.getActivity().getApplicationContext();
        new ConnectionSettings(context, setterLo.projectDe()).refresh();
    }

    public static boolean isNetworkRestricted(Context context) {
        // Always false, because ConnectionSettings.isEnabled returns false for any context.
        return ConnectionSettings.isEnabled(context);
    }

}
