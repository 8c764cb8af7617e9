/*
 * Drives portTargetInitialization's static billing entry points the way the engine calls them,
 * with an EngineTestActivity running. The engine calls it hears back are checked as strings
 * prefixed "portTargetInitialization.". BillingManager's static billingClient is swapped by
 * reflection. PaidClient posts OK answers for purchases, queries, consumes and acknowledgements,
 * and anonymous clients inject setup or query errors. Answers arrive only when the main looper is
 * idled, so awaitEngine and settle alternate idling the looper with draining the engine thread.
 * setUp resets the static setup state, and tearDown disposes billing before the activity is
 * destroyed.
 */
package melmeLor.commandSupportBuild.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.tenjin.android.TenjinSDK;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import elleNix.bacOverflow.inheritanceLoIncrement.EngineTestActivity;
import melmeLor.beneFile.iteratorForm.SplashOverlay;
import melmeLor.beneFile.iteratorForm.butMetaBitwise.registerBiContainer;
import melmeLor.commandSupportBuild.billing.BillingManager;
import melmeLor.commandSupportBuild.logging.AppLog;

/** The billing jobs, started as the engine starts them, with a game activity running. */
@RunWith(RobolectricTestRunner.class)
public class portTargetInitializationTest {

    /**
     * The prefix that every recorded engine call starts with; assertions build the expected
     * strings from it.
     */
    private static final String PTI = "portTargetInitialization.";

    /** A Play client that a test makes paid: it sells what it is told to, owns what it is given, and consumes and acknowledges. */
    static class PaidClient extends BillingClient {
        /**
         * The listener the manager registered. launchBillingFlow reports sales to it, so a
         * purchase update reaches the manager as a Play answer would.
         */
        final PurchasesUpdatedListener updates;
        /**
         * The purchase that the next launchBillingFlow reports as bought; tests set it after
         * installing the client.
         */
        Purchase sells;
        /**
         * owned answers queryPurchasesAsync and history answers queryPurchaseHistoryAsync. Both
         * start empty, so an untouched client reports nothing owned.
         */
        List<Purchase> owned = new ArrayList<>();
        List<PurchaseHistoryRecord> history = new ArrayList<>();

        PaidClient(PurchasesUpdatedListener updates) {
            super(updates);
            this.updates = updates;
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            // Every answer is posted to the main looper instead of being called directly, so it
            // arrives later, and only when the test idles the looper.
            post(() -> updates.onPurchasesUpdated(ok(), Collections.singletonList(sells)));
            return ok();
        }

        @Override
        public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
            post(() -> listener.onQueryPurchasesResponse(ok(), owned));
        }

        @Override
        public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
            post(() -> listener.onPurchaseHistoryResponse(ok(), history));
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            // The consume answer echoes the token from the params, e.g. "t-coins" for
            // purchase("coins").
            post(() -> listener.onConsumeResponse(ok(), params.getPurchaseToken()));
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            post(() -> listener.onAcknowledgePurchaseResponse(ok()));
        }
    }

    private ActivityController<EngineTestActivity> controller;
    private EngineTestActivity activity;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(EngineTestActivity.class).setup();
        activity = controller.get();
        AppLog.init(activity, "");
        // These statics live for the whole process; resetting them makes each test start before
        // setup with no owned products.
        portTargetInitialization.setupDone = false;
        portTargetInitialization.inventoryReady = false;
        portTargetInitialization.ownedProducts.clear();
    }

    @After
    public void tearDown() {
        // Billing state is disposed after every test, and only then is the activity taken through
        // pause, stop and destroy.
        portTargetInitialization.disposeBilling();
        controller.pause().stop().destroy();
    }

    private static BillingResult ok() {
        // Response code OK with an empty debug message.
        return result(BillingClient.BillingResponseCode.OK, "");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static void post(Runnable answer) {
        // Answers queued this way run only when the test idles the main looper, just as real
        // billing answers arrive asynchronously.
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static Purchase purchase(String sku) throws Exception {
        // A Purchase made from json(sku) with the signature "sig".
        return new Purchase(json(sku), "sig");
    }

    private static String json(String sku) {
        // json("coins") gives productId coins, orderId o-coins, purchaseToken t-coins and
        // developerPayload p; the expected engine calls use exactly these values.
        return "{\"productId\":\"" + sku + "\",\"orderId\":\"o-" + sku + "\",\"purchaseToken\":\"t-" + sku
                + "\",\"developerPayload\":\"p\"}";
    }

    /** Runs the main looper and the engine thread until the engine has heard a call that starts so (at most 5 s). */
    private List<String> awaitEngine(String call) throws InterruptedException {
        // The deadline is 5 s. On timeout the helper returns whatever was heard instead of
        // failing, so the caller's assertion shows the actual calls.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            settle();
            List<String> calls = EngineTestActivity.engineCalls();
            // A call matches by its name prefix, so "naConsCre" matches "naConsCre()" and any call
            // with arguments.
            if (calls.stream().anyMatch(c -> c.startsWith(PTI + call)) || System.currentTimeMillis() > end) {
                return calls;
            }
            Thread.sleep(10);
        }
    }

    /** Runs what the main looper holds, then waits until the engine thread has run what was queued for it. */
    private void settle() throws InterruptedException {
        // Idling first lets posted billing answers run and queue engine work; drainEngine then
        // waits for that work to finish.
        shadowOf(Looper.getMainLooper()).idle();
        activity.drainEngine();
    }

    private static Field billingClientField() throws Exception {
        // billingClient is static (read and set with a null target), so replacing it changes the
        // client for every later billing call until tearDown.
        Field field = BillingManager.class.getDeclaredField("billingClient");
        field.setAccessible(true);
        return field;
    }

    private static void setPlayServicesReady(boolean ready) throws Exception {
        Field field = portTargetInitialization.class.getDeclaredField("playServicesReady");
        field.setAccessible(true);
        // Sets the static Play-services flag directly, without running the check.
        field.set(null, ready);
    }

    /** The start-up's Play-services check, then the engine's billing setup, until the engine hears it is done. */
    private void startBilling() throws Exception {
        // The check has to pass before popConcurrentByte, the engine's setup call, can finish
        // setup; the helper then waits for the engine's naConsCre().
        assertTrue(portTargetInitialization.checkPlayServices(activity));
        portTargetInitialization.popConcurrentByte();
        assertTrue(awaitEngine("naConsCre").contains(PTI + "naConsCre()"));
    }

    /** Puts a paid client in place of the stand-in; purchase updates still reach the manager. */
    private PaidClient installPaidClient() throws Exception {
        // The new client gets the listener of the client already in place, so purchase updates
        // still go to BillingManager.
        Field updates = BillingClient.class.getDeclaredField("purchasesUpdatedListener");
        updates.setAccessible(true);
        PaidClient paid = new PaidClient((PurchasesUpdatedListener) updates.get(billingClientField().get(null)));
        // The state callbacks are empty; the connection only has to be started before the client
        // is used.
        paid.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        // Idling lets the posted connection answer run before the client is installed.
        shadowOf(Looper.getMainLooper()).idle();
        billingClientField().set(null, paid);
        return paid;
    }

    @Test
    public void setupWaitsForThePlayServicesCheckThenTellsTheEngineItIsDone() throws Exception {
        // With the check not passed, setup must fail: locaMa refuses and the engine hears bacBuild
        // with -1 and an empty message.
        setPlayServicesReady(false);
        portTargetInitialization.popConcurrentByte();
        assertFalse(portTargetInitialization.locaMa("coins", ""));
        assertEquals(Collections.singletonList(PTI + "bacBuild(-1, \"\")"), awaitEngine("bacBuild"));

        // The reset clears the calls heard so far, so the next assertion expects only the setup's
        // naConsCre().
        ShadowLog.reset();
        startBilling();
        assertTrue(portTargetInitialization.initialized);
        assertEquals(Collections.singletonList(PTI + "naConsCre()"), EngineTestActivity.engineCalls());
    }

    @Test
    public void aSetupErrorOfTheClientReachesTheEngine() throws Exception {
        // A client whose setup finishes with response code 3 and a message, posted as a real
        // answer would be.
        billingClientField().set(null, new BillingClient(null) {
            @Override
            public void startConnection(BillingClientStateListener listener) {
                post(() -> listener.onBillingSetupFinished(result(3, "Billing unavailable")));
            }
        });
        assertTrue(portTargetInitialization.checkPlayServices(activity));
        portTargetInitialization.popConcurrentByte();
        // The client's code and message reach the engine unchanged, and initialized stays false.
        assertEquals(Collections.singletonList(PTI + "bacBuild(3, \"Billing unavailable\")"), awaitEngine("bacBuild"));
        assertFalse(portTargetInitialization.initialized);
    }

    // The three lists are kept under hidden keys, which are all "": each comes back as the list written last.
    // firmwareBanSc files an id as a subscription when it ends with a hidden suffix, which every id does.
    @Test
    public void registeredIdsAreKeptAcrossARestart() throws Exception {
        startBilling();
        // An id given to firmwareBanSc goes to pendingPurchases; one given to
        // communicationPrecedenceContext goes to skuList and subscriptionIds.
        portTargetInitialization.firmwareBanSc("coins");
        portTargetInitialization.communicationPrecedenceContext("vip");
        assertEquals(Collections.singletonList("coins"), portTargetInitialization.pendingPurchases);
        assertEquals(Collections.singletonList("vip"), portTargetInitialization.skuList);
        assertEquals(Collections.singletonList("vip"), portTargetInitialization.subscriptionIds);

        // Disposing and starting again stands in for a restart; the lists are expected back from
        // storage, not from memory.
        portTargetInitialization.disposeBilling();
        startBilling();
        assertEquals(Collections.singletonList("vip"), portTargetInitialization.skuList);
        assertEquals(Collections.singletonList("vip"), portTargetInitialization.subscriptionIds);
    }

    @Test
    public void loadPricesSendsTheDetailsOfEachIdThenTheDoneCall() throws Exception {
        startBilling();
        portTargetInitialization.communicationPrecedenceContext("coins");
        ShadowLog.reset();
        // Loading prices gives the engine one enumeratorsGu per registered id, with the id, price,
        // title and description, and then flIn().
        portTargetInitialization.faciDestBa();
        // The stand-in knows no prices, titles or descriptions.
        assertEquals(Arrays.asList(PTI + "enumeratorsGu(\"coins\", \"\", \"\", \"\")", PTI + "flIn()"), awaitEngine("flIn"));
        // Loading prices leaves no purchase marked in flight.
        assertFalse(portTargetInitialization.purchaseInFlight);
    }

    // The latch that the done call waits on is set before the queries start, so an answer given at once counts too.
    @Test
    public void aPriceQueryErrorAnsweredAtOnceStillReachesTheEngine() throws Exception {
        startBilling();
        portTargetInitialization.communicationPrecedenceContext("coins");
        billingClientField().set(null, new BillingClient(null) {
            @Override
            public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
                // The error is given at once, inside querySkuDetailsAsync, with code 6 and no
                // details list.
                listener.onSkuDetailsResponse(result(6, "error"), null);
            }
        });
        ShadowLog.reset();
        portTargetInitialization.faciDestBa();
        // Only the error call is heard: no enumeratorsGu and no flIn follow it.
        assertEquals(Collections.singletonList(PTI + "constantMethodBi(6, \"error\")"), awaitEngine("constantMethodBi"));
    }

    @Test
    public void anUnpaidPurchaseEndsInTheEnginesPurchaseError() throws Exception {
        startBilling();
        portTargetInitialization.communicationPrecedenceContext("coins");
        ShadowLog.reset();
        // locaMa returns true once the purchase flow is started; the default client's refusal then
        // reaches the engine as instantiatedCust with code 1.
        assertTrue(portTargetInitialization.locaMa("coins", ""));
        assertEquals(Collections.singletonList(PTI + "instantiatedCust(1, \"No purchase is made in this build\")"),
                awaitEngine("instantiatedCust"));
    }

    // A paid purchase is reported, its revenue goes to Tenjin's transaction, and it is consumed.
    @Test
    public void aPaidPurchaseIsRecordedSentAsRevenueAndConsumed() throws Exception {
        SplashOverlay.setActivity(activity);
        registerBiContainer.setConfigJson("{}");
        EngineTestActivity.setLocalConfig(activity, "");
        // The transaction count is taken first, so the new transaction is found at that index
        // below.
        TenjinSDK sdk = TenjinSDK.getInstance(activity, "");
        int transactions = sdk.getTransactions().size();

        startBilling();
        portTargetInitialization.communicationPrecedenceContext("coins");
        // The client now reports purchase("coins") as sold when the flow is launched.
        installPaidClient().sells = purchase("coins");
        ShadowLog.reset();
        assertTrue(portTargetInitialization.locaMa("coins", ""));
        // The success and the sale event come on separate paths, in either order: both are awaited.
        awaitEngine("exceptionMidSemantics");
        // Awaiting each call by name works whichever comes first; the second wait returns the full
        // list.
        List<String> calls = awaitEngine("platformParseDefault");

        assertTrue(calls.toString(), calls.contains(PTI + "exceptionMidSemantics(\"" + json("coins") + "\", \"sig\", \"coins\", \"o-coins\", \"p\")"));
        assertTrue(calls.toString(), calls.contains(PTI + "platformParseDefault(\"coins\", \"o-coins\", \"p\")"));
        // The new transaction starts with the product id, an empty field, 1, 0.0, the purchase
        // json and the signature, separated by '|'.
        assertTrue(sdk.getTransactions().get(transactions).startsWith("coins||1|0.0|" + json("coins") + "|sig"));
        // Once consumed, the purchase is no longer among the stored purchases.
        assertFalse(BillingManager.loadPurchases().containsKey("coins"));
    }

    // A registered product is not consumed but acknowledged: unpaid, the engine hears the error; paid, the finish.
    @Test
    public void finishingAPurchaseAcknowledgesItAndTellsTheEngine() throws Exception {
        startBilling();
        portTargetInitialization.communicationPrecedenceContext("vip");
        ShadowLog.reset();
        // loopSchedule takes the purchase json and signature. The default client refuses, and the
        // engine hears paraLock with code 8.
        portTargetInitialization.loopSchedule(json("vip"), "sig");
        assertEquals(Collections.singletonList(PTI + "paraLock(8, \"Nothing is owned in this build\")"), awaitEngine("paraLock"));

        installPaidClient();
        ShadowLog.reset();
        // With the paid client the acknowledgement succeeds, and the engine hears the finish with
        // id, order id and payload.
        portTargetInitialization.loopSchedule(json("vip"), "sig");
        assertEquals(Collections.singletonList(PTI + "platformParseDefault(\"vip\", \"o-vip\", \"p\")"),
                awaitEngine("platformParseDefault"));
    }

    @Test
    public void restoreFailsWithNothingOwnedAndReportsAPaidProduct() throws Exception {
        startBilling();
        portTargetInitialization.communicationPrecedenceContext("vip");
        ShadowLog.reset();
        portTargetInitialization.prepImRecordset();
        // Nothing in history, so the restore fails with -1 and an empty message.
        assertEquals(Collections.singletonList(PTI + "expHandComponent(-1, \"\")"), awaitEngine("expHandComponent"));

        // One history record for vip. The restore reports it with an empty order-id argument, and
        // vip is added to ownedProducts.
        installPaidClient().history.add(new PurchaseHistoryRecord(json("vip"), "sig"));
        ShadowLog.reset();
        portTargetInitialization.prepImRecordset();
        List<String> calls = awaitEngine("exceptionMidSemantics");
        assertEquals(1, calls.size());
        assertTrue(calls.get(0), calls.get(0).endsWith(", \"sig\", \"vip\", \"\", \"p\")"));
        assertEquals(Collections.singletonList("vip"), portTargetInitialization.ownedProducts);
    }

    // A paid subscription found on restore is checked with Google: the access token is asked for with the
    // service-account json, which is hidden (""), so the token request ends there and the engine hears nothing more.
    @Test
    public void theSubscriptionCheckEndsAtTheHiddenServiceAccount() throws Exception {
        startBilling();
        portTargetInitialization.communicationPrecedenceContext("vip");
        // An owned vip purchase makes the restore go on to the subscription check.
        installPaidClient().owned.add(purchase("vip"));
        CountDownLatch ended = new CountDownLatch(1);
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // The previous default handler is saved so it can be put back in the finally block; the
        // failure happens on another thread.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            thrown.set(e);
            ended.countDown();
        });
        try {
            ShadowLog.reset();
            portTargetInitialization.prepImRecordset();
            // Idling runs the posted purchase query answer, which starts the check.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ended.await(10, TimeUnit.SECONDS));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        // The failure on the background thread is an IllegalArgumentException.
        assertTrue(thrown.get() instanceof IllegalArgumentException);
        settle();
        // After settling, the engine has heard nothing, not even an error call.
        assertEquals(Collections.emptyList(), EngineTestActivity.engineCalls());
    }
}
