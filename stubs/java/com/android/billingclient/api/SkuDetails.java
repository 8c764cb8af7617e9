// Stand-in for Google Play Billing: the details of one product. Only the id and type are known here;
// there is no store to give a price, title or description, so those are empty and the amount is 0.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String type;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return "";
    }

    public long getPriceAmountMicros() {
        return 0L;
    }

    public String getPriceCurrencyCode() {
        return "";
    }

    public String getTitle() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    @Override
    public String toString() {
        return "SkuDetails{sku=" + sku + ", type=" + type + "}";
    }
}
