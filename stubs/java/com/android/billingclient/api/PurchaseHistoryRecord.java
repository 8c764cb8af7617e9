// Stand-in for Google Play Billing: one entry of the purchase history, read from its JSON like Purchase.
// The client stand-in answers an empty history; tests may build records themselves.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class PurchaseHistoryRecord {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public List<String> getProducts() {
        return Purchase.products(json);
    }

    public String getDeveloperPayload() {
        return json.optString("developerPayload");
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public String toString() {
        return "PurchaseHistoryRecord: " + originalJson;
    }
}
