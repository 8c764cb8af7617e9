/*
 * Second stage of a purchase check. On success, this StringResultCallback stores its value as
 * portTargetInitialization.pendingPayload, then passes it with the product id and purchase token
 * to BillingManager.verifyPurchase over the directiveConc connection. The inner TextResultListener
 * handles the verification reply: it parses the reply JSON, merges it with the payload JSON given
 * at construction and adds the purchase's products to ownedProducts. It reports success only when
 * isNotExpired accepts the merged object, then marks the inventory ready. Failures from the key
 * request, the verification call or JSON parsing all end in postFailure with a code and message.
 */
package melmeLor.commandSupportBuild.purchase;

import com.android.billingclient.api.Purchase;

import codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import melmeLor.commandSupportBuild.billing.StringResultCallback;
import melmeLor.commandSupportBuild.billing.BillingManager;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.commandSupportBuild.httpclient.TextResultListener;

import elleNix.bacOverflow.inheritanceLoIncrement.directiveConc;

class PurchaseVerifyCallback implements StringResultCallback {

    final directiveConc connection;

    final String productId;

    final Purchase purchase;

    final String payloadJson;

    PurchaseVerifyCallback(directiveConc connection, String productId,
                           Purchase purchase, String payloadJson) {
        this.connection = connection;
        this.productId = productId;
        this.purchase = purchase;
        this.payloadJson = payloadJson;
    }

    @Override
    public void onFailure(String error) {
        AppLog.logError(portTargetInitialization.getLogTag(),
                        StringDecoder.decodeWithSeed(new byte[]{}, (byte) 2,
                                                     new byte[]{}) + error);
        // A failed key request is reported with code -1, since no response code is available at
        // this stage.
        portTargetInitialization.postFailure(-1, error);
    }

    @Override
    public void onSuccess(String privateKey) {
        // The value is written to shared static state before verification starts, so the log line
        // and the call below read it back from portTargetInitialization rather than from the
        // parameter.
        portTargetInitialization.pendingPayload = privateKey;
        AppLog.logDebug(
                portTargetInitialization.getLogTag(),
                StringDecoder.decodeWithSeed(new byte[]{}, (byte) 2,
                                             new byte[]{}) + portTargetInitialization.pendingPayload);
        try {
            BillingManager.verifyPurchase(this.connection, productId,
                                        this.purchase.getPurchaseToken(),
                                        portTargetInitialization.pendingPayload, new TextResultListener() {
                        @Override
                        public void onError(int code, String error) {
                            AppLog.logDebug(
                                    portTargetInitialization.getLogTag(),
                                    StringDecoder
                                            .decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 92)
                                            + code
                                            + StringDecoder
                                            .decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 92)
                                            + error);
                            // The failure keeps the code passed to onError, unlike the -1 used for
                            // local failures.
                            portTargetInitialization.postFailure(code, StringDecoder
                                    .decodeWithSeed(new byte[]{}, (byte) 92, new byte[]{}) + error);
                        }

                        @Override
                        public void onSuccess(String json) {
                            try {
                                AppLog.logDebug(
                                        portTargetInitialization.getLogTag(),
                                        StringDecoder
                                                .decodeWithSeedFirst((byte) 92, new byte[]{}, new byte[]{})
                                                + json);
                                final JSONObject dataJson = new JSONObject(json);
                                // Parsing the stored payloadJson can also throw JSONException,
                                // which lands in the same catch as a malformed reply.
                                final JSONObject extrasJson = new JSONObject(PurchaseVerifyCallback.this.payloadJson);
                                final JSONObject infoJson = BillingManager.mergeJson(extrasJson, dataJson);
                                // Products are recorded as owned before the expiry check, so an
                                // expired item is still added to ownedProducts but not reported as
                                // a success.
                                portTargetInitialization.ownedProducts.addAll(PurchaseVerifyCallback.this.purchase.getProducts());
                                if (portTargetInitialization.isNotExpired(infoJson)) {
                                    portTargetInitialization.postPurchaseSuccess(PurchaseVerifyCallback.this.purchase, infoJson.toString());
                                }
                                // inventoryReady is set and checkReadiness called whether or not
                                // the purchase had expired; both are skipped only when JSON
                                // parsing throws.
                                portTargetInitialization.inventoryReady = true;
                                portTargetInitialization.checkReadiness();
                            } catch (JSONException ex) {
                                portTargetInitialization.postFailure(-1, ex.getMessage());
                                AppLog.logDebug(portTargetInitialization.getLogTag(), ex.getMessage());
                            }
                        }
                    });
        } catch (Exception ex) {
            // Any exception thrown while starting verifyPurchase is reported with code -1 before
            // its message is logged.
            portTargetInitialization.postFailure(-1, ex.getMessage());
            AppLog.logDebug(portTargetInitialization.getLogTag(), ex.getMessage());
        }
    }
}
