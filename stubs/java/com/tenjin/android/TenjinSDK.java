/*
 * Stand-in for the Tenjin SDK (com.tenjin.android.TenjinSDK): a small working replacement with the members the
 * program calls. It keeps the settings, events, purchases and ad impressions it is given and logs each call; it
 * sends nothing. Attribution answers with the data it holds, which stays empty: no install is attributed here.
 */
package com.tenjin.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TenjinSDK {

    public enum AppStoreType { unspecified, googleplay, amazon, other }

    private static final String TAG = "TenjinSDK";
    private static TenjinSDK instance;

    private final String apiKey;
    private Boolean cacheEvents = Boolean.FALSE;
    private int appSubversion;
    private AppStoreType appStore = AppStoreType.unspecified;
    private String customerUserId;
    private String installationId;
    private boolean connected;
    private final Map<String, String> attribution = new HashMap<>();
    private final List<String> events = new ArrayList<>();
    private final List<String> transactions = new ArrayList<>();
    private final List<Object> adImpressions = new ArrayList<>();

    private TenjinSDK(String apiKey) {
        this.apiKey = apiKey;
    }

    /** One instance per process, as the SDK keeps it; the first key given is the one kept. */
    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK(apiKey);
        }
        Log.i(TAG, "getInstance apiKey=" + apiKey);
        return instance;
    }

    public void setCacheEventSetting(Boolean cache) {
        cacheEvents = cache;
        Log.i(TAG, "setCacheEventSetting " + cache);
    }

    public void appendAppSubversion(int subversion) {
        appSubversion = subversion;
        Log.i(TAG, "appendAppSubversion " + subversion);
    }

    public void setAppStore(AppStoreType store) {
        appStore = store;
        Log.i(TAG, "setAppStore " + store);
    }

    public void setCustomerUserId(String userId) {
        customerUserId = userId;
        Log.i(TAG, "setCustomerUserId " + userId);
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    /** The id of this installation, made once on first request as the SDK does. */
    public synchronized String getAnalyticsInstallationId() {
        if (installationId == null) {
            installationId = UUID.randomUUID().toString();
        }
        return installationId;
    }

    public void connect() {
        connected = true;
        Log.i(TAG, "connect");
    }

    public void eventWithName(String name) {
        events.add(name);
        Log.i(TAG, "eventWithName " + name);
    }

    public void transaction(String productName, String currencyCode, int quantity, double unitPrice,
            String purchaseData, String dataSignature) {
        transactions.add(productName + "|" + currencyCode + "|" + quantity + "|" + unitPrice + "|" + purchaseData
                + "|" + dataSignature);
        Log.i(TAG, "transaction " + productName + " " + currencyCode + " " + quantity + " " + unitPrice);
    }

    public void eventAdImpressionAppLovin(Object adData) {
        adImpressions.add(adData);
        Log.i(TAG, "eventAdImpressionAppLovin " + adData);
    }

    public void eventAdImpressionTopOn(Object adData) {
        adImpressions.add(adData);
        Log.i(TAG, "eventAdImpressionTopOn " + adData);
    }

    /** Answers later on the main thread with the attribution data held (none is ever received here). */
    public void getAttributionInfo(final AttributionInfoCallback callback) {
        Log.i(TAG, "getAttributionInfo");
        final Map<String, String> data = new HashMap<>(attribution);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(data);
            }
        });
    }

    public boolean isConnected() {
        return connected;
    }

    public List<String> getEvents() {
        return events;
    }

    public List<String> getTransactions() {
        return transactions;
    }

    public List<Object> getAdImpressions() {
        return adImpressions;
    }
}
