/*
 * Receives the text result of a verification request for one purchase flow held in
 * SubscriptionVerifyCallback. Both outcomes first hand the flow's product ID and the purchase's
 * order ID to loopCoCallback.onlineFiePrefix. A failure is logged and reported through
 * postLoopError with the received code. A success is parsed as JSON, merged with the flow's
 * developer payload, and posted with the purchase through postPurchaseSuccess.
 */
package melmeLor.commandSupportBuild.purchase;

import codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import melmeLor.commandSupportBuild.billing.BillingManager;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.commandSupportBuild.httpclient.TextResultListener;
import melmeLor.oveLockAssembly.guInitialization.loopCoCallback;

class PurchaseFlowCallback implements TextResultListener {
    final SubscriptionVerifyCallback flow;

    PurchaseFlowCallback(SubscriptionVerifyCallback flow) {
        this.flow = flow;
    }

    @Override
    public void onError(int i, String str) {
        loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -24), flow.productId);
        loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -24), flow.purchase.getOrderId());
        AppLog.logDebug(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedFirst((byte) -24, new byte[]{}, new byte[]{}) + i + StringDecoder.decodeWithSeedFirst((byte) -24, new byte[]{}, new byte[]{}) + str);
        // The incoming error code i is passed on unchanged, unlike the JSON failure path below,
        // which always reports -1.
        portTargetInitialization.postLoopError(i, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -24));
    }

    @Override
    public void onSuccess(String str) {
        try {
            loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -24), flow.productId);
            loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -24), flow.purchase.getOrderId());
            AppLog.logDebug(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -24) + str);
            JSONObject jSONObject = new JSONObject(str);
            // The developer payload is parsed here too, so a malformed developerPayload falls into
            // the same catch as a malformed response, and no success is posted.
            portTargetInitialization.postPurchaseSuccess(flow.purchase, BillingManager.mergeJson(new JSONObject(flow.developerPayload), jSONObject).toString());
        } catch (JSONException e) {
            // By the time parsing fails, the two onlineFiePrefix calls above have already run, so
            // they happen even when the result is rejected.
            AppLog.logDebug(portTargetInitialization.getLogTag(), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -24) + e.getMessage());
            portTargetInitialization.postLoopError(-1, e.getMessage());
        }
    }
}
