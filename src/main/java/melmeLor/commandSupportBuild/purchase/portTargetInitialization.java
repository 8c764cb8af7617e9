/*
 * Bridges Google Play billing to native code through static state and entry points. The public
 * calls check that Play Services were found and that an activity is set, then post runnables to
 * that activity's UI thread that drive the shared BillingManager. Billing callbacks arrive through
 * listener classes, and outcomes go back through post* helpers that queue task objects on the
 * directiveConc activity via queueEvent. checkPlayServices must succeed and popConcurrentByte must
 * store the activity before the other entry points do anything. disposeBilling releases the
 * service, drops the product lists and resets the flags.
 */
package melmeLor.commandSupportBuild.purchase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import melmeLor.beneFile.iteratorForm.setterLo;
import melmeLor.beneFile.iteratorForm.cache.CryptoUtils;
import melmeLor.commandSupportBuild.billing.BillingManager;
import melmeLor.commandSupportBuild.logging.TextUtil;
import melmeLor.commandSupportBuild.logging.AppLog;

import elleNix.bacOverflow.inheritanceLoIncrement.directiveConc;
import elleNix.bacOverflow.inheritanceLoIncrement.memberwiseScList;

/**
 * Handles Google Play billing and purchases.
 */
@SuppressLint("NamingConventionWarning")
public class portTargetInitialization {

    /**
     * Cleared by startInventoryQuery each time an inventory query starts.
     */
    static boolean queryPending;
    private final static boolean debugEnabled = true;
    private final static boolean traceEnabled = true;

    private final static String labelOne = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)44);
    private final static String labelTwo = StringDecoder.decodeWithSeed(new byte[]{}, (byte)44, new byte[]{});
    private final static String labelThree = StringDecoder.decodeWithSeedFirst((byte)44, new byte[]{}, new byte[]{});
    private final static String labelFour = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)44);

    /**
     * Simple class name, used as the tag for every AppLog call here and returned by getLogTag for
     * the anonymous callback in queryAndLogPurchases.
     */
    final private static String logTag = portTargetInitialization.class.getSimpleName();
    /**
     * Cleared by queryPurchaseHistory when a history query starts.
     */
    static boolean restorePending;

    /**
     * Target for queueEvent and runOnUiThread, assigned only in popConcurrentByte. The post*
     * helpers dereference it without a null check, so it must be set before any of them run.
     */
    static directiveConc activity;

    static BillingResult lastResult;

    /** - 初始化标识 */
    static boolean initialized = false;
    /** - 谷歌服务 */
    private static boolean playServicesReady = false;

    /** - 交易标识 */
    static boolean purchaseInFlight = false;

    /** - 计费管理 */
    static BillingManager billingService;

    /**
     * Cleared and set to null in disposeBilling, together with pendingPurchases and
     * subscriptionIds.
     */
    static List<String> skuList = (new ArrayList<>())                                             ;

    static List<String> subscriptionIds = (new ArrayList<>());

    static List<String> pendingPurchases = (new ArrayList<>());

    /**
     * Filled with a stored purchase's products in handleStoredPurchase and not cleared by
     * disposeBilling. checkReadiness reports a failure while it is empty.
     */
    static List<String> ownedProducts = (new ArrayList<>());

    static String pendingPayload = "";

    /**
     * Sent as the key argument of billingService.requestPayload in consumePurchase.
     */
    static String payloadKey = "";

    static CountDownLatch connectLatch;

    static boolean setupDone = false;

    /**
     * Set true by handleStoredPurchase when no purchase is stored, then read by checkReadiness.
     */
    static boolean inventoryReady = false;

    static native void enumeratorsGu(final String sku, final String newSkuPrice,
                                  final String productPrice, final String subscriptionPrice);

    static native void constantMethodBi(final int resultCode, final String resultMessage);

    static native void flIn();

    static native void fuMacroCharacter();

    static native void exceptionMidSemantics(final String sub,final String resultCode,
                                          final String resultMessage,
                                          final String currency,
                                          final String price);

    /**
     * Like the other post* helpers, this does not report here but hands a task to the activity's
     * event queue; the task constructor takes the message first and the code second.
     */
    static void postSetupError(final int errorCode, final String errorMessage) {

        activity.queueEvent(new BuildErrorTask(errorMessage, errorCode));
    }

    static native void naConsCre();

    static native void paraLock(final int resultCode, final String resultMessage);

    static native void illinoisInteractsRecordset(final int resultCode, final String resultMessage);

    /**
     * handleStoredPurchase passes the raw stored JSON string as productID.
     */
    static void postPurchaseSuccess(final Purchase purchase,final String productID) {

        activity.queueEvent(new PurchaseTask(purchase,productID));
    }

    static void postPurchaseError(final int errorCode, final String errorMessage) {

        activity.queueEvent(new InstantiateTask(errorMessage, errorCode));
    }

    static native void platformParseDefault(final String purchaseTime,
                                             final String orderid, final String token);

    static native void instantiatedCust(final int requestCode, final String purchaseToken);

    static native void bacBuild(final int resultCode, final String resultMessage);

    static native void expHandComponent(final int resultCode, final String resultMessage);

    static void postConnected() {

        activity.queueEvent(new FlushTask());
    }

    static void postSkuDetails(final SkuDetails skuDetails) {

        activity.queueEvent(new SkuDetailsTask(skuDetails));
    }

    static void postQueryError(final int errorCode, final String errorMessage) {

        activity.queueEvent(new ConstantPortTask(errorMessage, errorCode));
    }

    static void postFailure(final int errorCode, final String errorMessage) {

        activity.queueEvent(new ErrorLogTask(errorMessage, errorCode));
    }

    static void postLoopError(final int errorCode, final String errorMessage) {

        activity.queueEvent(new PortLogTask(errorMessage, errorCode));
    }

    static void postUpdateError(final int errorCode, final String errorMessage) {

        activity.queueEvent(new ResultNotifier(errorMessage, errorCode));
    }

    static void postSetupFinished() {

        activity.queueEvent(new MacroCharacterTask());
    }

    static void postSkuEvent(final String eventName, final String eventData,
                                      final String postSenseProcessor) {

            activity.queueEvent(new PlatformLogTask(eventName, eventData,
                    postSenseProcessor));
    }

    static void postHistoryRecord(final PurchaseHistoryRecord postHistoryRecord) {

        activity.queueEvent(new PurchaseHistoryTask(postHistoryRecord));
    }

    static void postPurchaseRecord(final Purchase purchase) {

        activity.queueEvent(new PurchaseLogTask(purchase));
    }

    /**
     * A new SimpleDateFormat is built on every call in the default locale, so concurrent callers
     * share no formatter.
     */
    private static String currentTimestamp() {

        final Date date = new Date();
        final SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)44));

        return sdf.format(date);
    }

    /**
     * Formats the current timestamp and the message into the decoded pattern in the default
     * locale, then logs the result at debug level.
     */
    static void logWithTimestamp(String msg) {
        msg = String.format(Locale.getDefault(), StringDecoder.decodeWithSeedFirst((byte)44, new byte[]{}, new byte[]{}), currentTimestamp(), msg);
        AppLog.logDebug(logTag, msg);
    }

    /**
     * On failure this returns false and leaves playServicesReady unchanged. Nothing here resets
     * the flag, so once one check succeeds, later failed checks do not clear it.
     */
    public static boolean checkPlayServices(final directiveConc conc) {

        int errorCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(conc);

        if (errorCode != ConnectionResult.SUCCESS) {

            AppLog.logInfo(logTag, StringDecoder.decodeWithSeedFirst((byte)44, new byte[]{}, new byte[]{}));

            return false;
        }

        AppLog.logInfo(logTag, StringDecoder.decodeWithSeedFirst((byte)44, new byte[]{}, new byte[]{}));
        playServicesReady = true;

        return true;
    }

    public static void onActivityResume() {
    }

    public static void onActivityDestroy() {
    }

    /**
     * Reports a failure only when all three hold. For example, inventoryReady true (nothing
     * stored), setupDone true and zero owned products leads to postFailure(-1, ...). If either
     * flag is still false, it only logs.
     */
    static void checkReadiness() {
        AppLog.logError(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)44) + inventoryReady);
        AppLog.logError(logTag,StringDecoder.decodeWithSeedFirst((byte)44, new byte[]{}, new byte[]{}) + setupDone);
        AppLog.logError(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)44) + ownedProducts.size());
        if (inventoryReady && setupDone && ownedProducts.size() == 0) {
            postFailure(-1, StringDecoder.decodeWithSeed(new byte[]{}, (byte)44, new byte[]{}));
        }
    }

    // Get all owned products

    static void queryOwnedPurchases(final directiveConc conc) {
        // The results arrive later through PurchaseHistoryListener. A false return means the query
        // was not started, which is reported as failure code -1.
        boolean restoreResult = billingService.queryOwnedPurchases(conc , new PurchaseHistoryListener());
        if (!restoreResult) {
            postFailure(-1, StringDecoder.decodeWithSeedFirst((byte)44, new byte[]{}, new byte[]{}));
        }
    }

    // Query and handle the stored purchase

    static void handleStoredPurchase(final directiveConc conc) {
        // A blank stored value marks the inventory ready and triggers checkReadiness. A
        // JSONException is only logged, so it posts no event and leaves inventoryReady unchanged.
        logWithTimestamp(StringDecoder.decodeWithSeedFirst((byte)44, new byte[]{}, new byte[]{}));
        String jsonStored = BillingManager.getStoredPurchase();

        if (!TextUtil.isBlank(jsonStored)) {
            try {
                // get the json object
                JSONObject jsonPurchase = new JSONObject(jsonStored);
                // The order id with its suffix removed replaces the field in the JSON before the
                // Purchase is built. The Purchase gets an empty signature because none is stored.
                String orderId = stripOrderSuffix(jsonPurchase);
                jsonPurchase.put(StringDecoder.decodeWithSeed(new byte[]{}, (byte)44, new byte[]{}), orderId);
                AppLog.logDebug(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)44) + jsonPurchase.toString());

                // get the purchase object
                Purchase purchaseObject = new Purchase(jsonPurchase.toString(), "");

                // An unexpired purchase adds all its products to ownedProducts and reports
                // success. An expired one goes to consumePurchase instead.
                if (isNotExpired(jsonPurchase)) {
                    // Adding all owned purchases
                    ownedProducts.addAll(purchaseObject.getProducts());
                    // report purchase success
                    postPurchaseSuccess(purchaseObject,jsonStored);
                } else {
                    // Expired purchase, handled in the consume callback
                    AppLog.logInfo(logTag, StringDecoder.decodeWithSeedFirst((byte)44, new byte[]{}, new byte[]{}) + purchaseObject.getProducts().size());
                    // A purchase with no products cannot be consumed and is reported as failure
                    // -1. Otherwise only the first product id is passed to consumePurchase.
                    if (purchaseObject.getProducts() == null || purchaseObject.getProducts().size() == 0) {
                        postFailure(-1, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)44));
                    } else {
                        // Consume
                        consumePurchase(conc, purchaseObject, purchaseObject.getProducts().get(0),purchaseObject.getOriginalJson());
                    }
                }
            } catch (JSONException e) {
                AppLog.logDebug(logTag, e.getMessage());
            }
        } else {
            inventoryReady = true;
            checkReadiness();
        }
    }

    /**
     * Starts a purchase for the given sku on the UI thread.
     *
     * @param sku            the sku for which purchase should be initiated
     * @param upgradeSkuFrom not used
     * @return returns true when the purchase call was started
     */
    public static boolean locaMa(final String sku, final String upgradeSkuFrom) {

        // These two failures are only logged and post no event, so the false return is the
        // caller's only signal. True means PurchaseProcessor was scheduled, not that a purchase
        // finished.
        if (!playServicesReady) {
            AppLog.logInfo(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte)44, new byte[]{}));
            return false;
        }

        if (activity == null) {
            AppLog.logError(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)44));
            return false;
        }

        AppLog.logError(logTag, StringDecoder.decodeWithSeedFirst((byte)44, new byte[]{}, new byte[]{}));
        activity.runOnUiThread(new PurchaseProcessor(sku));
        return true;
    }

    /**
     * Parses the purchase and acknowledges it on the UI thread.
     * @param json purchase
     * @param signature purchase
     * @throws JSONException Exception
     */
    public static void loopSchedule(@NonNull final String json,@NonNull final String signature) throws JSONException {

        // Both early returns only log and post no event.
        if (!playServicesReady) {
            AppLog.logInfo(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte)44, new byte[]{}));
            return;
        }

        if (activity == null) {
            AppLog.logWarning(logTag, StringDecoder.decodeWithSeedFirst((byte)44, new byte[]{}, new byte[]{}));
            return;
        }

        // Any exception thrown in this block, JSON parsing included, is caught and reported
        // through postLoopError(-1, message). So the declared JSONException does not leave this
        // body.
        try {
            AppLog.logInfo(logTag, StringDecoder.decodeWithSeedFirst((byte)44, new byte[]{}, new byte[]{}) + json);

            // Log signature
            AppLog.logInfo(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)44)  + signature);

            // Parse purchased object and inject stripped orderid
            JSONObject jsonPurchase = new JSONObject(json);

            // Log stripped orderid
            String orderId = stripOrderSuffix(jsonPurchase);
            // Written back under the order-id key before the Purchase is constructed, so the
            // Purchase is built from the modified JSON together with the caller's signature.
            AppLog.logInfo(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte)44, new byte[]{}) + orderId);

            // Inject stripped orderid into result
            jsonPurchase.put(StringDecoder.decodeWithSeed(new byte[]{}, (byte)44, new byte[]{}), orderId);

            // Parse purchase object
            Purchase purchaseObject = new Purchase(jsonPurchase.toString(), signature);

            // Check product array
            AppLog.logInfo(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte)44, new byte[]{}) + purchaseObject.getProducts().toString());
            // A purchase with no products is reported as an error. Otherwise PurchaseRestoreTask
            // receives both the Purchase and the JSON and runs on the UI thread.
            if (purchaseObject.getProducts().size() == 0) {
                postLoopError(-1, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)44));
            } else {
                // Acknowledge
                activity.runOnUiThread(new PurchaseRestoreTask(purchaseObject,jsonPurchase));
            }
        } catch (Exception e) {
            postLoopError(-1, e.getMessage());
            AppLog.logDebug(logTag, e.getMessage());
        }
    }

    // Check if a purchase is expired and should be consumed

    static boolean isNotExpired(final JSONObject jsonPurchase) {

        // A missing or blank expiry field counts as expired, which sends handleStoredPurchase down
        // the consume path.
        if (TextUtil.isBlank(jsonPurchase.optString(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)44)))) {
            return false;
        }

        final long currentTime = System.currentTimeMillis();
        // The field must hold a decimal epoch-millisecond count. A non-numeric value makes
        // Long.parseLong throw NumberFormatException out of this method.
        final long purchaseExpiration = Long.parseLong(jsonPurchase.optString(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)44)));

        AppLog.logDebug(logTag, StringDecoder.decodeWithSeedFirst((byte)44, new byte[]{}, new byte[]{}) + currentTime + StringDecoder.decodeWithSeedFirst((byte)44, new byte[]{}, new byte[]{}) + purchaseExpiration);

        // Strict comparison: with the current time at 1000 and the expiry at 2000 this returns
        // true, but when both equal 2000 it returns false.
        return currentTime < purchaseExpiration;
    }

    // Consume a purchase, success/failure will be reported in consume callback

    static void consumePurchase(final directiveConc conc, final Purchase purchaseObject, final String productId,String purchaseOriginalJson) {
        // Nothing is consumed directly here. A payload is requested under payloadKey, and
        // PurchaseVerifyCallback receives the activity, product id, Purchase and original JSON to
        // continue.
        AppLog.logDebug(logTag, StringDecoder.decodeWithSeedFirst((byte)44, new byte[]{}, new byte[]{}));

        try {
            // Without a billing service, and on any exception from requestPayload, the outcome is
            // reported as failure -1.
            if (billingService != null) {
                billingService.requestPayload(payloadKey, new PurchaseVerifyCallback(conc, productId, purchaseObject,purchaseOriginalJson));
            } else {
                postFailure(-1, StringDecoder.decodeWithSeedFirst((byte)44, new byte[]{}, new byte[]{}));
            }

        } catch (Exception e) {
            postFailure(-1, e.getMessage());
            AppLog.logDebug(logTag, e.getMessage());
        }
    }

    // Strip order id suffix

    static String stripOrderSuffix(final JSONObject jsonPurchase) {

        // optString returns an empty string when the field is missing, so no separator is found
        // and the empty id comes back unchanged.
        String orderId = jsonPurchase.optString(StringDecoder.decodeWithSeed(new byte[]{}, (byte)44, new byte[]{}));
        // Only the part after the last separator is cut off: with separator s, an id of the form a
        // s b s c becomes a s b.
        if (orderId.lastIndexOf(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)44)) > -1) {
            orderId = orderId.substring(0, orderId.lastIndexOf(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)44)));
        }

        return orderId;
    }

    public static void firmwareBanSc(final String sku) {

        // A missing activity is only logged, because the error path below would itself need the
        // activity to queue its event.
        if (activity == null) {
            AppLog.logError(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)44));
            return;
        }

        if (!playServicesReady) {
            postUpdateError(-1, StringDecoder.decodeWithSeed(new byte[]{}, (byte)44, new byte[]{}));
            return;
        }

        AppLog.logError(logTag, StringDecoder.decodeWithSeedFirst((byte)44, new byte[]{}, new byte[]{}));
        // Scheduled on the UI thread and returns right away without waiting for ItemRecorder.
        activity.runOnUiThread(new ItemRecorder(sku));
    }

    /**
     * Same checks and error path as firmwareBanSc, but it schedules ProductRegistrar.
     */
    public static void communicationPrecedenceContext(final String sku) {

        if (activity == null) {
            AppLog.logError(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)44));
            return;
        }

        if (!playServicesReady) {
            postUpdateError(-1, StringDecoder.decodeWithSeed(new byte[]{}, (byte)44, new byte[]{}));
            return;
        }

        AppLog.logError(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)44));
        activity.runOnUiThread(new ProductRegistrar(sku));
    }

    /**
     * Activity results are not handled here.
     *
     * @return always false, the event is not consumed
     */
    public static boolean handleActivityResult(final int requestCode, final int resultCode, final Intent data) {

        return false;
    }

    public static void faciDestBa() {

        if (activity == null) {
            AppLog.logError(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte)44, new byte[]{}));
            return;
        }

        if (!playServicesReady) {
            postQueryError(-1, StringDecoder.decodeWithSeed(new byte[]{}, (byte)44, new byte[]{}));
            return;
        }

        // The guard rejects a second call while a query is in flight. The flag is set before
        // runOnUiThread, so a call that comes in before BillingInitTask runs is rejected too. In
        // this class, only disposeBilling sets it back to false.
        if (purchaseInFlight) {
            AppLog.logError(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)44));
            return;
        }
        purchaseInFlight =true;
        AppLog.logError(logTag,StringDecoder.decodeWithSeed(new byte[]{}, (byte)44, new byte[]{}));
        activity.runOnUiThread(new BillingInitTask());
    }

    public static void popConcurrentByte() {

        AppLog.logInfo(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)44));
        // The field is assigned before the null check, so a null current activity clears any
        // activity stored earlier. A current activity of another type makes the cast throw
        // ClassCastException.
        directiveConc conc = (directiveConc) memberwiseScList.getCurrentActivity();
        activity = conc;

        if (conc == null) {
            AppLog.logError(logTag, StringDecoder.decodeWithSeedFirst((byte)44, new byte[]{}, new byte[]{}));
            return;
        }

        if (!playServicesReady) {
            postSetupError(-1, StringDecoder.decodeWithSeedFirst((byte)44, new byte[]{}, new byte[]{}));
            return;
        }

        // BillingSetupTask runs only when Play Services were found. Otherwise the error goes to
        // the newly stored activity's queue.
        conc.runOnUiThread(new BillingSetupTask());
    }

    public static void prepImRecordset() {

        AppLog.logError(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)44));
        // The static field is read once into a local, so a concurrent popConcurrentByte cannot
        // swap the activity between the check and the call.
        final Activity activity = portTargetInitialization.activity;

        if (activity == null) {
            AppLog.logError(logTag, StringDecoder.decodeWithSeedFirst((byte)44, new byte[]{}, new byte[]{}));
            return;
        }

        if (!playServicesReady) {
            postFailure(-1, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)44));
            return;
        }

        // Failures before this point use postFailure, the same error path as checkReadiness and
        // the stored-purchase flow.
        activity.runOnUiThread(new PurchaseRestoreTask2());
    }

    static void startInventoryQuery(final directiveConc conc) {

        queryPending = false;
        logWithTimestamp(StringDecoder.decodeWithSeed(new byte[]{}, (byte)44, new byte[]{}));
        // billingService must already be set here, since it is dereferenced without a check.
        // Results come back through SkuDetailsListener.
        billingService.queryInventory(conc, new SkuDetailsListener());
    }

    // Query purchase history, results are reported in the history callback

    static void queryPurchaseHistory(final directiveConc conc) {

        restorePending = false;
        logWithTimestamp(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)44));
        // Needs a non-null billingService. History results are handled by SkuQueryListener.
        billingService.queryHistory(conc, new SkuQueryListener());
    }

    // Restore purchases, falls back to the stored purchase when the restore call is not started

    static void restorePurchases(final directiveConc conc) {

        // When restore reports that it did not start, the stored purchase is processed right away
        // so that ownership can still be reported.
        if (!billingService.restore(conc, new PurchasesResponseForwarder(conc))) {
            handleStoredPurchase(conc);
        }
    }

    private static void queryAndLogPurchases() {
        final directiveConc activity = portTargetInitialization.activity ;

        if (activity == null) {
            AppLog.logError(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte)44, new byte[]{}));
            return;
        }
        // A false return means no query was started and is only logged.
        if (!billingService.queryPurchases(activity, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                    // The callback may run off the UI thread, so the work is reposted there. This
                    // reads the static activity again at callback time rather than the local
                    // captured above.
                    portTargetInitialization.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                             billingService.handlePurchases(billingService.getActivityTag(portTargetInitialization.activity), StringDecoder.decodeWithSeed(new byte[]{}, (byte)61, new byte[]{}), purchases);
                            // The purchases are handed to handlePurchases first; the count only
                            // changes which message is logged afterwards.
                            if (purchases.size() == 0) {
                                AppLog.logInfo(getLogTag(), StringDecoder.decodeWithSeed(new byte[]{}, (byte)61, new byte[]{}));
                            } else {
                                AppLog.logInfo(getLogTag(), StringDecoder.decodeWithSeed(new byte[]{}, (byte)61, new byte[]{}) + purchases.size() + StringDecoder.decodeWithSeedFirst((byte)61, new byte[]{}, new byte[]{}));
                            }
                        }
                    });
            }
        })) {
            AppLog.logInfo(logTag, StringDecoder.decodeWithSeedFirst((byte)44, new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives the anonymous runnable in queryAndLogPurchases the private logTag.
     */
    static String getLogTag() {
        return logTag;
    }

    // Reads the file whose path is derived from the activity
    static String resolveDeviceToken(final Activity act) {

        // The suffix is appended to the result of setterLo.projectDe before decodeDirectoryPath,
        // so that method sees the combined string.
        String swFilePath = CryptoUtils.decodeDirectoryPath(setterLo.projectDe(act) + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)44));

        // The return value is whatever decryptAsset produces for that path, read through the given
        // activity.
        return CryptoUtils.decryptAsset(act, swFilePath);
    }

    public static void disposeBilling() {
        AppLog.logError(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte)44, new byte[]{}));
        // Release happens only when an activity is set, and any exception from it is only logged.
        // clearInstance still runs in both cases because it sits outside the try block.
        if (billingService != null) {
            try {
                if (activity == null) {
                    AppLog.logError(logTag, StringDecoder.decodeWithSeedFirst((byte)44, new byte[]{}, new byte[]{}));
                } else {
                    billingService.release(activity);
                }
            } catch(Exception e){
                AppLog.logDebug(logTag,e.getMessage());
            }
            BillingManager.clearInstance();
        }
        // After this the three lists are null, so anything that adds to them must run before
        // disposal or replace them first.
        if (skuList != null) {
            skuList.clear();
            skuList = null;
        }

        if (pendingPurchases != null) {
            pendingPurchases.clear();
            pendingPurchases = null;
        }

        if (subscriptionIds != null) {
            subscriptionIds.clear();
            subscriptionIds = null;
        }

        initialized = false;
        // Resetting this lets faciDestBa schedule a new BillingInitTask.
        purchaseInFlight = false;
    }

}
