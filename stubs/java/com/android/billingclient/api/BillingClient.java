// Stand-in for Google Play Billing: a client that answers unpaid. It connects, but nothing is ever bought
// or owned: a purchase flow ends USER_CANCELED, owned purchases and history are empty, consume and
// acknowledge answer ITEM_NOT_OWNED, and product details carry only the ids asked for (no prices).
// Every answer is posted to the main thread, as the real client calls back later.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    protected BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * The context is ignored here, while the library's client needs it to connect to the Play
     * Store service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even with no listener set, whereas the library's build throws
         * IllegalArgumentException without a purchases-updated listener. Here launchBillingFlow
         * then simply posts nothing.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    /**
     * Only clears ready, so a later startConnection connects again. A client that has been ended
     * in the library cannot be reused and answers SERVICE_DISCONNECTED.
     */
    public void endConnection() {
        ready = false;
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult launched = status(BillingResponseCode.OK, "");
        BillingResult outcome = ready ? result(BillingResponseCode.USER_CANCELED, "No purchase is made in this build") : launched;
        if (purchasesUpdatedListener != null) {
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(outcome, null));
        }
        return launched;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        BillingResult answer = status(BillingResponseCode.OK, "");
        List<SkuDetails> details = new ArrayList<>();
        if (ready && params.skus != null) {
            for (String sku : params.skus) {
                details.add(new SkuDetails(sku, params.type));
            }
        }
        post(() -> listener.onSkuDetailsResponse(answer, details));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        BillingResult answer = status(BillingResponseCode.OK, "");
        post(() -> listener.onQueryPurchasesResponse(answer, new ArrayList<>()));
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        BillingResult answer = status(BillingResponseCode.OK, "");
        post(() -> listener.onPurchaseHistoryResponse(answer, new ArrayList<>()));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        BillingResult answer = status(BillingResponseCode.ITEM_NOT_OWNED, "Nothing is owned in this build");
        post(() -> listener.onConsumeResponse(answer, params.getPurchaseToken()));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult answer = status(BillingResponseCode.ITEM_NOT_OWNED, "Nothing is owned in this build");
        post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    // A request made before the connection is up fails as the real client's does.
    private BillingResult status(int code, String message) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected");
        }
        return result(code, message);
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
