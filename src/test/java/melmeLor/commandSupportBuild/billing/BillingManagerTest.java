/*
 * Exercises BillingManager under Robolectric: each test builds a manager for a set-up activity
 * with a Recorder as listener, the in-app products "coins" and "gems" and the subscription "vip",
 * and the instance is cleared afterwards. Purchases are built from raw JSON so that
 * handlePurchases can be fed directly, and because results are posted, the main looper is idled
 * before events are read. The verify test replaces the static httpClient with one whose
 * interceptor sends each request to a local MockWebServer, and puts the original back in finally.
 */
package melmeLor.commandSupportBuild.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import melmeLor.commandSupportBuild.httpclient.TextResultListener;
import melmeLor.commandSupportBuild.logging.AppLog;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    /** Writes down what the manager tells it; consumes what it is asked about unless told otherwise. */
    static class Recorder extends BillingCallback {
        /**
         * Each event as text, either "error TYPE CODE active" or "found TOKEN", compared whole
         * against the expected list.
         */
        final List<String> events = new ArrayList<>();
        /**
         * Returned from canHandlePurchase; the first test sets it to false before the "vip"
         * purchase, which is then reported as found rather than consumed.
         */
        boolean consumable = true;

        @Override
        public void onError(BillingRequestType type, BillingResult result, boolean active, String skuType) {
            events.add("error " + type + " " + result.getResponseCode() + " " + active);
        }

        @Override
        public boolean canHandlePurchase(String skuType, Purchase purchase, boolean justPurchased) {
            return consumable;
        }

        @Override
        public void onPurchaseFound(Purchase purchase) {
            events.add("found " + purchase.getPurchaseToken());
        }
    }

    private Activity activity;
    private Recorder recorder;
    private BillingManager manager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppLog.init(activity, "");
        BillingManager.setInAppProductIds(new ArrayList<>(Arrays.asList("coins", "gems")));
        BillingManager.setSubsProductIds(new ArrayList<>(Collections.singletonList("vip")));
        recorder = new Recorder();
        manager = BillingManager.newBuilder().setListener(activity, recorder).build(activity);
    }

    @After
    public void tearDown() {
        BillingManager.clearInstance();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Purchase paid(String sku, String token, int state) throws Exception {
        // Builds a Purchase from a minimal JSON body with the given product id, token and
        // purchaseState; "sig" is only an arbitrary signature.
        return new Purchase("{\"productId\":\"" + sku + "\",\"purchaseToken\":\"" + token + "\",\"purchaseState\":" + state + "}", "sig");
    }

    @Test
    public void ownedPurchasesAreConsumedOrReportedAsFound() throws Exception {
        // Runs what building the manager posted and then clears whatever it reported, so only the
        // purchases handled below are compared.
        idle();
        recorder.events.clear();
        String tag = manager.getActivityTag(activity);
        manager.handlePurchases(tag, "", Arrays.asList(paid("coins", "a", 0), paid("gems", "pending", 2)));
        // The tag does not match the activity's, and the expected events hold nothing for token
        // "b".
        manager.handlePurchases("another activity", "", Collections.singletonList(paid("coins", "b", 0)));
        recorder.consumable = false;
        manager.handlePurchases(tag, "", Collections.singletonList(paid("vip", "c", 0)));
        idle();
        // The first batch of two purchases yields one consume attempt between them, which comes
        // back ITEM_NOT_OWNED with active true.
        assertEquals(Arrays.asList("found c", "error CONSUME " + BillingClient.BillingResponseCode.ITEM_NOT_OWNED + " true"), recorder.events);
    }

    @Test
    public void restoreStartsOnlyWhenConnectedAndFindsNothing() {
        AtomicReference<List<Purchase>> owned = new AtomicReference<>();
        // Right after build, restore returns false; once the looper has run it returns true and
        // the callback gets an empty purchase list.
        assertFalse(manager.restore(activity, (result, purchases) -> owned.set(purchases)));
        idle();
        assertTrue(manager.restore(activity, (result, purchases) -> owned.set(purchases)));
        idle();
        assertTrue(owned.get().isEmpty());
    }

    // The purchase records that finishing and restoring read back.
    @Test
    public void purchasesAndTheReceiptAreKept() {
        // Purchases are kept as a map from product id to JSON text, and recordPurchase keeps one
        // receipt that getStoredPurchase returns as given.
        Map<String, String> purchases = BillingManager.loadPurchases();
        purchases.put("coins", "{}");
        BillingManager.savePurchases(purchases);
        BillingManager.recordPurchase("{\"orderId\":\"o\"}");
        assertEquals("{}", BillingManager.loadPurchases().get("coins"));
        assertEquals("{\"orderId\":\"o\"}", BillingManager.getStoredPurchase());
    }

    @Test
    public void verifyRequestCarriesTheTokensAndAnErrorReachesTheListener() throws Exception {
        MockWebServer server = new MockWebServer();
        // A 401 answer must reach onError with that status code.
        server.enqueue(new MockResponse().setResponseCode(401));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The interceptor keeps only the encoded path and points the request at the local server,
        // so the real URL the manager builds can be checked; the field is restored in finally so
        // later tests see the original client.
        OkHttpClient original = BillingManager.httpClient;
        BillingManager.httpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(server.url(chain.request().url().encodedPath())).build()))
                .build();
        try {
            CountDownLatch done = new CountDownLatch(1);
            AtomicReference<Integer> code = new AtomicReference<>();
            BillingManager.verifyPurchase(activity, "vip", "purchase-token", "access", new TextResultListener() {
                @Override
                public void onSuccess(String text) {
                    done.countDown();
                }

                @Override
                public void onError(int c, String message) {
                    code.set(c);
                    done.countDown();
                }
            });
            // The listener is called off the looper, so a latch with a ten-second limit waits for
            // it instead of idle().
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertEquals(Integer.valueOf(401), code.get());
            RecordedRequest request = server.takeRequest();
            // The path carries the package name, the subscription id and the purchase token in
            // that order, and the access token is sent as a Bearer header.
            assertTrue(request.getPath(), request.getPath().endsWith("/applications/" + activity.getPackageName()
                    + "/purchases/subscriptions/vip/tokens/purchase-token"));
            assertEquals("Bearer access", request.getHeader("Authorization"));
        } finally {
            BillingManager.httpClient = original;
            server.shutdown();
        }
    }
}
