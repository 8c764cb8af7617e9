/*
 * Wraps one Play Billing client held in static fields, together with the callbacks, product-id
 * lists and flags that the helper tasks read. Builder.build creates the instance and client only
 * once, but starts a connection on every call. Queries, purchase flows, consumes and
 * acknowledgements pass their answers to task and handler objects, which report to the callbacks
 * whose tag matches the activity's class name. Product lists, unconsumed purchases, purchase marks
 * and one receipt are kept as Gson json in the "billing" preference store. clearInstance ends the
 * connection and empties the callbacks, so the next build starts over.
 */
package melmeLor.commandSupportBuild.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import melmeLor.commandSupportBuild.httpclient.TextBodyCallback;
import melmeLor.commandSupportBuild.httpclient.TextResultListener;
import melmeLor.commandSupportBuild.krvjh.config.FeatureConfig;
import melmeLor.commandSupportBuild.krvjh.config.PreferenceStore;
import melmeLor.commandSupportBuild.logging.AppLog;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The one client around Google Play Billing. It keeps the product lists and the purchase records, runs the
 * queries, purchase flows, consumes and acknowledgements, and hands every answer to the registered
 * {@link BillingCallback}s, each of which carries the tag of the activity it was registered for.
 */
public class BillingManager {

    private static final String TAG = BillingManager.class.getSimpleName();

    // The product types are the same hidden names that SkuQueryTask and SkuDetailsQueryTask compare with.
    static final String SKU_TYPE_INAPP = StringDecoder.decodeWithSeed(new byte[]{}, (byte) 64, new byte[]{});
    static final String SKU_TYPE_SUBS = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 64);

    /**
     * These are the store name and keys; one store holds the two maps, the receipt and any list
     * written through saveList.
     */
    private static final String STORE_NAME = "billing";
    private static final String KEY_PURCHASES = "purchases";
    private static final String KEY_PURCHASE_STATES = "purchase_states";
    private static final String KEY_RECEIPT = "receipt";

    // Google Play Developer API: the state of one subscription purchase (package, subscription id, token).
    private static final String VERIFY_URL = "https://androidpublisher.googleapis.com/androidpublisher/v3/applications/%s/purchases/subscriptions/%s/tokens/%s";
    /**
     * This is the charset URLEncoder uses for the package, product id and token put into
     * VERIFY_URL.
     */
    private static final String CHARSET = "UTF-8";

    /**
     * One OkHttp client is shared by every verifyPurchase call, and its calls run asynchronously
     * through enqueue.
     */
    static OkHttpClient httpClient = new OkHttpClient();

    /**
     * Set by the first build and kept across later builds; clearInstance nulls it, so the methods
     * that check it return false until the next build.
     */
    static BillingClient billingClient;
    /**
     * Holds the callbacks of all activities; answers are routed by comparing each callback's tag
     * with an activity class name, and release removes them per activity.
     */
    static List<BillingCallback> callbacks = new ArrayList<>();
    /**
     * Of these four flags, only loggingEnabled is read in this class, by log.
     */
    static boolean loggingEnabled;
    static boolean debugLogging;
    static boolean autoAcknowledge;
    static boolean ignoreUpdates;
    /**
     * getSkuType maps these ids to the in-app and subscription types; the setters store the list
     * passed in, not a copy, so later changes to that list show here.
     */
    static List<String> skuIds = new ArrayList<>();
    static List<String> subscriptionIds = new ArrayList<>();

    /**
     * Builder.build creates it lazily and clearInstance resets it; the tasks and handlers get it
     * passed in.
     */
    private static BillingManager instance;

    private BillingManager() {
    }

    /**
     * Each call gives a fresh builder, and shared state lives in static fields, so builders differ
     * only in the callback they register.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each build registers at most one callback and connects the shared client.
     */
    public static class Builder {
        private BillingCallback callback;

        Builder() {
        }

        /**
         * Stamps the callback with the activity's class name so handlePurchases and release can
         * match it; the callback object itself is changed, so setting it for a second activity
         * moves its tag.
         */
        public Builder setListener(Activity activity, BillingCallback callback) {
            callback.tag = tagOf(activity);
            this.callback = callback;
            return this;
        }

        /**
         * Safe to call on every activity start: the instance and client are made only once, a
         * callback already listed (by equals) is not added twice, and startConnection runs each
         * time with a state listener tagged for this activity.
         */
        public BillingManager build(Activity activity) {
            if (instance == null) {
                instance = new BillingManager();
            }
            String tag = tagOf(activity);
            if (callback != null && !callbacks.contains(callback)) {
                callbacks.add(callback);
            }
            if (billingClient == null) {
                // The update listener is built only once and keeps the first activity's tag in its
                // skuType field, so later purchase updates carry that tag until clearInstance.
                PurchaseUpdateListener updateListener = new PurchaseUpdateListener(instance);
                updateListener.skuType = tag;
                // Play Billing requires enablePendingPurchases before the client is built.
                billingClient = BillingClient.newBuilder(activity).setListener(updateListener).enablePendingPurchases().build();
            }
            billingClient.startConnection(new BillingStateListener(instance, tag));
            return instance;
        }
    }

    /**
     * Tags are full class names, so two instances of the same activity class share the same
     * callbacks.
     */
    private static String tagOf(Activity activity) {
        return activity.getClass().getName();
    }

    /**
     * Drops the client, callbacks and instance; the product-id lists and flags stay set.
     */
    public static void clearInstance() {
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        callbacks.clear();
        instance = null;
    }

    /**
     * Logging is off by default, because loggingEnabled starts false.
     */
    public static void log(String msg) {
        if (loggingEnabled) {
            AppLog.logDebug(TAG, msg);
        }
    }

    public static void setLogEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static void setDebugEnabled(boolean enabled) {
        debugLogging = enabled;
    }

    public static void setInAppProductIds(List<String> ids) {
        skuIds = ids;
    }

    public static void setSubsProductIds(List<String> ids) {
        subscriptionIds = ids;
    }

    // Stored product lists, purchases and receipt; without a context nothing is kept

    public static List<String> loadList(String key) {
        PreferenceStore store = FeatureConfig.getStore(STORE_NAME);
        String json = store == null ? null : store.getString(key, null);
        // Returns a new empty list when there is no store, no saved value, or json that parses to
        // null, so callers never get null; malformed json throws from Gson.
        List<String> list = json == null ? null : new Gson().<List<String>>fromJson(json, new StringListTypeToken().getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void saveList(String key, List<String> list) {
        PreferenceStore store = FeatureConfig.getStore(STORE_NAME);
        if (store != null) {
            // Gson writes a null list as the json text null, which loadList reads back as an empty
            // list.
            store.putString(key, new Gson().toJson(list));
        }
    }

    private static Map<String, String> loadMap(String key) {
        PreferenceStore store = FeatureConfig.getStore(STORE_NAME);
        String json = store == null ? null : store.getString(key, null);
        // The anonymous TypeToken subclass keeps HashMap<String, String> at run time, so Gson
        // builds string values.
        Map<String, String> map = json == null ? null : new Gson().<Map<String, String>>fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
        return map == null ? new HashMap<>() : map;
    }

    private static void saveMap(String key, Map<String, String> map) {
        PreferenceStore store = FeatureConfig.getStore(STORE_NAME);
        if (store != null) {
            store.putString(key, new Gson().toJson(map));
        }
    }

    /** Product id to purchase json of the purchases not yet consumed. */
    public static Map<String, String> loadPurchases() {
        return loadMap(KEY_PURCHASES);
    }

    public static void savePurchases(Map<String, String> purchases) {
        saveMap(KEY_PURCHASES, purchases);
    }

    /** Purchase token to the mark it was recorded with. */
    public static Map<String, String> getPurchaseStates() {
        return loadMap(KEY_PURCHASE_STATES);
    }

    public static void savePurchaseStates(Map<String, String> states) {
        saveMap(KEY_PURCHASE_STATES, states);
    }

    public static String getStoredPurchase() {
        PreferenceStore store = FeatureConfig.getStore(STORE_NAME);
        // Gives an empty string, not null, when there is no store or no receipt has been recorded.
        return store == null ? "" : store.getString(KEY_RECEIPT, "");
    }

    public static void recordPurchase(String json) {
        PreferenceStore store = FeatureConfig.getStore(STORE_NAME);
        if (store != null) {
            // There is only one receipt slot, so each call overwrites the last recorded json.
            store.putString(KEY_RECEIPT, json);
        }
    }

    /** A copy of the first object with every field of the second put over it. */
    public static JSONObject mergeJson(JSONObject first, JSONObject second) throws JSONException {
        // Copying through toString leaves first unchanged; on a shared key second wins, so
        // {a:1,b:2} merged with {b:3} gives {a:1,b:3}.
        JSONObject merged = new JSONObject(first.toString());
        Iterator<String> keys = second.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            merged.put(key, second.get(key));
        }
        return merged;
    }

    /**
     * Asks Google Play for the state of a subscription purchase with an OAuth access token; the answer
     * (the subscription json) or the error reaches the listener.
     */
    public static void verifyPurchase(Context context, String productId, String purchaseToken, String accessToken,
                                      TextResultListener listener) throws IOException {
        // Package, product id and token are each URL-encoded into the path; URLEncoder throws
        // UnsupportedEncodingException, an IOException, only for an unknown charset.
        String url = String.format(VERIFY_URL, URLEncoder.encode(context.getPackageName(), CHARSET),
                URLEncoder.encode(productId, CHARSET), URLEncoder.encode(purchaseToken, CHARSET));
        Request request = new Request.Builder().url(url).header("Authorization", "Bearer " + accessToken).build();
        // enqueue returns at once, and TextBodyCallback later delivers the body or the failure to
        // the listener from OkHttp's background thread.
        httpClient.newCall(request).enqueue(new TextBodyCallback(listener));
    }

    public String getActivityTag(Activity activity) {
        return tagOf(activity);
    }

    public String getSkuType(String sku) {
        // The in-app list is checked first, so an id in both lists counts as in-app; an id in
        // neither list gives null.
        if (skuIds.contains(sku)) {
            return SKU_TYPE_INAPP;
        }
        if (subscriptionIds.contains(sku)) {
            return SKU_TYPE_SUBS;
        }
        return null;
    }

    /** Fetches an OAuth access token with the given service-account json, on its own thread. */
    public void requestPayload(String key, StringResultCallback callback) {
        // Each call starts a new plain thread running TokenFetcher, so nothing here waits for the
        // token.
        new Thread(new TokenFetcher(this, key, callback)).start();
    }

    // Product details

    public void queryInventory(String tag) {
        // Queries in-app and then subscription products for the tag; run() is called directly, so
        // each task starts on the caller's thread.
        new SkuQueryTask(this, tag, SKU_TYPE_INAPP).run();
        new SkuQueryTask(this, tag, SKU_TYPE_SUBS).run();
    }

    public void queryInventory(Activity activity, BillingCallback callback) {
        // This overload covers in-app products and queryHistory(Activity, ...) covers
        // subscriptions, both through SkuDetailsQueryTask; neither uses its activity argument.
        new SkuDetailsQueryTask(this, callback, SKU_TYPE_INAPP).run();
    }

    public void queryHistory(Activity activity, BillingCallback callback) {
        new SkuDetailsQueryTask(this, callback, SKU_TYPE_SUBS).run();
    }

    public void processPurchase(Activity activity, String skuType, String sku, SkuDetailsResponseListener listener) {
        new SkuDetailsQueryTask2(this, sku, skuType, listener).run();
    }

    // Owned purchases and history

    public void queryHistory(String tag) {
        // Unlike queryOwnedPurchases, this does not check the client, so it needs a prior build
        // and must not run after clearInstance.
        billingClient.queryPurchaseHistoryAsync(SKU_TYPE_INAPP, new PurchaseHistoryHandler(this, tag));
    }

    public boolean queryOwnedPurchases(Activity activity, PurchaseHistoryResponseListener listener) {
        // The result tells whether the query was sent: false while there is no client or it is not
        // connected, and then the listener is never called.
        if (billingClient == null || !billingClient.isReady()) {
            return false;
        }
        billingClient.queryPurchaseHistoryAsync(SKU_TYPE_INAPP, listener);
        return true;
    }

    public boolean queryPurchases(String tag, PurchasesResponseListener listener) {
        if (billingClient == null || !billingClient.isReady()) {
            return false;
        }
        // This overload asks for in-app purchases, while the Activity overload and restore ask for
        // subscriptions; none of them uses its first argument.
        billingClient.queryPurchasesAsync(SKU_TYPE_INAPP, listener);
        return true;
    }

    public boolean queryPurchases(Activity activity, PurchasesResponseListener listener) {
        if (billingClient == null || !billingClient.isReady()) {
            return false;
        }
        billingClient.queryPurchasesAsync(SKU_TYPE_SUBS, listener);
        return true;
    }

    public boolean restore(Activity activity, PurchasesResponseListener listener) {
        if (billingClient == null || !billingClient.isReady()) {
            return false;
        }
        billingClient.queryPurchasesAsync(SKU_TYPE_SUBS, listener);
        return true;
    }

    /** Owned purchases: those a callback handles are consumed, the others are reported as found. */
    public void handlePurchases(String tag, String skuType, List<Purchase> purchases) {
        // A null purchase list is ignored.
        if (purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            log(purchase.toString());
            // Pending or unspecified purchases are skipped, so only completed ones reach
            // callbacks.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // Only callbacks whose tag equals the given tag are asked; each one that accepts the
            // purchase triggers a consume through grantPurchase, and each one that declines hears
            // onPurchaseFound.
            for (BillingCallback callback : callbacks) {
                if (!callback.tag.equals(tag)) {
                    continue;
                }
                if (callback.canHandlePurchase(skuType, purchase, true)) {
                    grantPurchase(tag, purchase);
                } else {
                    callback.onPurchaseFound(purchase);
                }
            }
        }
    }

    /**
     * Only logs tag, type and list run together, and only while logging is on.
     */
    public void logPurchaseResults(String tag, String skuType, List<Purchase> purchases) {
        log(tag + skuType + purchases);
    }

    public void handlePurchase(Activity activity, Purchase purchase, String tag) {
        // Uses the first product id, or null if the purchase lists none, to look up the type;
        // without an explicit tag, the activity's class name is used.
        String sku = purchase.getProducts().size() > 0 ? purchase.getProducts().get(0) : null;
        handlePurchases(tag == null ? getActivityTag(activity) : tag, getSkuType(sku), Collections.singletonList(purchase));
    }

    // Purchase flows

    public void launchPurchase(Activity activity, String sku) {
        // Each purchase flow first fetches the product's details; BillingFlowLauncher then starts
        // the flow for the activity, while launchReplacement uses PurchaseFlowLauncher with the
        // current purchase.
        new SkuDetailsQueryTask2(this, sku, SKU_TYPE_INAPP, new BillingFlowLauncher(this, activity)).run();
    }

    public void launchSubscription(Activity activity, String sku) {
        new SkuDetailsQueryTask2(this, sku, SKU_TYPE_SUBS, new BillingFlowLauncher(this, activity)).run();
    }

    public void launchReplacement(Activity activity, Purchase purchase, String sku) {
        new SkuDetailsQueryTask2(this, sku, SKU_TYPE_SUBS, new PurchaseFlowLauncher(this, purchase, activity)).run();
    }

    // Consume and acknowledge

    public void grantPurchase(String tag, Purchase purchase) {
        // Consumes by purchase token, and ConsumePurchaseHandler gets the tag and purchase to
        // route the answer; the client is used without a readiness check.
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        billingClient.consumeAsync(params, new ConsumePurchaseHandler(this, tag, purchase));
    }

    public void acknowledgePurchase(String tag, Purchase purchase) {
        // Acknowledges by purchase token, and AcknowledgePurchaseHandler gets the tag and purchase
        // to route the answer.
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        billingClient.acknowledgePurchase(params, new AcknowledgePurchaseHandler(this, tag, purchase));
    }

    public void handleExistingPurchase(Activity activity, Purchase purchase) {
        // Both wrappers take the tag from the activity class: this one consumes, and startTracking
        // acknowledges.
        grantPurchase(getActivityTag(activity), purchase);
    }

    public void startTracking(Activity activity, Purchase purchase) {
        acknowledgePurchase(getActivityTag(activity), purchase);
    }

    /** Drops the callbacks registered for the activity. */
    public void release(Activity activity) {
        String tag = getActivityTag(activity);
        // The iterator's remove lets the list shrink during the walk, whereas callbacks.remove
        // inside a for-each loop would throw ConcurrentModificationException.
        Iterator<BillingCallback> it = callbacks.iterator();
        while (it.hasNext()) {
            if (tag.equals(it.next().tag)) {
                it.remove();
            }
        }
    }
}
