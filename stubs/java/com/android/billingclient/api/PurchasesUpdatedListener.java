// Stand-in for Google Play Billing: told how a purchase flow ended (never paid in this build).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
