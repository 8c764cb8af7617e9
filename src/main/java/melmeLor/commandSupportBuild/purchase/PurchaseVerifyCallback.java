package melmeLor.commandSupportBuild.purchase;

import com.android.billingclient.api.Purchase;

import codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import melmeLor.commandSupportBuild.billing.StringResultCallback;
import melmeLor.commandSupportBuild.billing.BillingManager;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.commandSupportBuild.httpclient.TextResultListener;

import lib.core.dispatch.Dispatcher;

class PurchaseVerifyCallback implements StringResultCallback {

    final Dispatcher connection;

    final String productId;

    final Purchase purchase;

    final String payloadJson;

    PurchaseVerifyCallback(Dispatcher connection, String productId,
                           Purchase purchase, String payloadJson) {
        this.connection = connection;
        this.productId = productId;
        this.purchase = purchase;
        this.payloadJson = payloadJson;
    }

    @Override
    public void onFailure(String error) {
        AppLog.logError(PurchaseController.getLogTag(),
                        StringDecoder.decodeWithSeed(new byte[]{}, (byte) 2,
                                                     new byte[]{}) + error);
        PurchaseController.postFailure(-1, error);
    }

    @Override
    public void onSuccess(String privateKey) {
        PurchaseController.pendingPayload = privateKey;
        AppLog.logDebug(
                PurchaseController.getLogTag(),
                StringDecoder.decodeWithSeed(new byte[]{}, (byte) 2,
                                             new byte[]{}) + PurchaseController.pendingPayload);
        try {
            BillingManager.verifyPurchase(this.connection, productId,
                                        this.purchase.getPurchaseToken(),
                                        PurchaseController.pendingPayload, new TextResultListener() {
                        @Override
                        public void onError(int code, String error) {
                            AppLog.logDebug(
                                    PurchaseController.getLogTag(),
                                    StringDecoder
                                            .decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 92)
                                            + code
                                            + StringDecoder
                                            .decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 92)
                                            + error);
                            PurchaseController.postFailure(code, StringDecoder
                                    .decodeWithSeed(new byte[]{}, (byte) 92, new byte[]{}) + error);
                        }

                        @Override
                        public void onSuccess(String json) {
                            try {
                                AppLog.logDebug(
                                        PurchaseController.getLogTag(),
                                        StringDecoder
                                                .decodeWithSeedFirst((byte) 92, new byte[]{}, new byte[]{})
                                                + json);
                                final JSONObject dataJson = new JSONObject(json);
                                final JSONObject extrasJson = new JSONObject(PurchaseVerifyCallback.this.payloadJson);
                                final JSONObject infoJson = BillingManager.mergeJson(extrasJson, dataJson);
                                PurchaseController.ownedProducts.addAll(PurchaseVerifyCallback.this.purchase.getProducts());
                                if (PurchaseController.isNotExpired(infoJson)) {
                                    PurchaseController.postPurchaseSuccess(PurchaseVerifyCallback.this.purchase, infoJson.toString());
                                }
                                PurchaseController.inventoryReady = true;
                                PurchaseController.checkReadiness();
                            } catch (JSONException ex) {
                                PurchaseController.postFailure(-1, ex.getMessage());
                                AppLog.logDebug(PurchaseController.getLogTag(), ex.getMessage());
                            }
                        }
                    });
        } catch (Exception ex) {
            PurchaseController.postFailure(-1, ex.getMessage());
            AppLog.logDebug(PurchaseController.getLogTag(), ex.getMessage());
        }
    }
}
