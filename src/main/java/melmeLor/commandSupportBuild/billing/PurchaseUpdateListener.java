/*
 * Handles the billing client's purchase-update events. On an OK result each purchase is checked
 * against every registered callback. Tokens already stored with a given state are logged and
 * skipped, and purchased items whose callback tag equals skuType are granted or acknowledged
 * according to their type. Pending items are written to the stored purchase states. Any other
 * result, or a null list, goes to each callback's onError with PURCHASE_UPDATE.
 */
package melmeLor.commandSupportBuild.billing;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;
import java.util.Map;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class PurchaseUpdateListener implements PurchasesUpdatedListener {

    /**
     * Set from outside and read on every update to decide which callbacks match; it must be set
     * before updates arrive.
     */
    public String skuType;

    final BillingManager manager;

    PurchaseUpdateListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, @Nullable List<Purchase> list) {
        StringBuilder value = new StringBuilder().append(StringDecoder.decodeWithSeedFirst((byte) (14   ), (new byte[] {   }  ), (new byte[] {   }  )));
        BillingManager.log(value.append(result.getResponseCode()).append(result.getDebugMessage()).toString());
        if (result.getResponseCode() == BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                // The work is repeated once per registered callback, so each purchase is examined,
                // and the stored states reread, for every callback.
                for (BillingCallback callback : BillingManager.callbacks) {
                    // Skip purchases already recorded in the stored purchase states
                    Map<String, String> states = BillingManager.getPurchaseStates();
                    String purchaseKey = StringDecoder.decodeWithSeed(new byte[] {   }, (byte) (14   ), (new byte[] {   }  ));
                    // A token absent from the map gives null, which never equals the decoded key,
                    // so unknown purchases fall through to the else branch.
                    if ((purchaseKey).equals(states.get(purchase.getPurchaseToken()))) {
                        StringBuilder label = new StringBuilder().append((StringDecoder.decodeWithSeedFirst((byte) (14   ), (new byte[] {   }  ), (new byte[] {   }  ))));
                        BillingManager.log(label.append(purchase.getSkus().toString()).toString());
                    } else {
                        // shouldHandlePurchase is asked for every callback, matching or not, and
                        // is told whether this one matched.
                        boolean onList = callback.tag.equals(skuType);
                        boolean value1 = callback.shouldHandlePurchase(purchase, onList);
                        // Purchased items need a matching tag and at least one SKU; a pending item
                        // reaches the branch below whether or not the tag matched.
                        if (onList && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getSkus().size() > 0) {
                            StringBuilder key = new StringBuilder().append((StringDecoder.decodeWithSeedFirst((byte) (14 ), (new byte[] {   }  ), (new byte[] {   }  ))));
                            // The type is looked up from the first product id only, so a
                            // multi-product purchase is routed by its first item.
                            String map = manager.getSkuType(purchase.getProducts().get(0));
                            BillingManager.log(key.append(purchase.getProducts().toString()).append(StringDecoder.decodeWithSeedLast(new byte[] {   }, (new byte[] {   }  ), (byte) (14  ))).append(map).toString());
                            // Grant purchases the callback handles, otherwise acknowledge them when enabled
                            if (BillingManager.ignoreUpdates) continue;
                            // Items of this decoded type are granted when the callback accepted
                            // them; otherwise they are acknowledged, but only with autoAcknowledge
                            // on and only if not yet acknowledged.
                            if ((StringDecoder.decodeWithSeedFirst((byte) (14   ), (new byte[] {   }  ), (new byte[] {   }  ))).equals(map)) {
                                if (value1) {
                                    StringBuilder buffer = new StringBuilder().append(StringDecoder.decodeWithSeed(new byte[] {   }, (byte) (14  ),(new byte[] {   }  )));
                                    BillingManager.log(String.valueOf(buffer));
                                    manager.grantPurchase(skuType, purchase);
                                } else if (BillingManager.autoAcknowledge && !purchase.isAcknowledged()) {
                                    StringBuilder byte_string = new StringBuilder().append(StringDecoder.decodeWithSeed(new byte[] {   }, (byte) (14  ), (new byte[] {   }  )));
                                    BillingManager.log(byte_string.append(map).toString());
                                    manager.acknowledgePurchase(skuType, purchase);
                                }
                            } else if ((StringDecoder.decodeWithSeedFirst((byte) (14   ), (new byte[] {   }  ), (new byte[] {   }  ))).equals(map)) {
                                if (BillingManager.autoAcknowledge && !purchase.isAcknowledged()) {
                                    StringBuilder itemstack = new StringBuilder().append(StringDecoder.decodeWithSeed(new byte[] {   }, (byte) (14  ), (new byte[] {   }  )));
                                    BillingManager.log(itemstack.append(map).toString());
                                    manager.acknowledgePurchase(skuType, purchase);
                                }
                            }
                        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                            // Reads the stored map, adds this token with a decoded marker and
                            // saves the whole map back at once.
                            Map<String, String> states1 = BillingManager.getPurchaseStates();
                            states1.put(purchase.getPurchaseToken(), StringDecoder.decodeWithSeed(new byte[] {   }, (byte) (14  ), (new byte[] {   }  )));
                            BillingManager.savePurchaseStates(states1);
                            AppLog.logDebug(StringDecoder.decodeWithSeedLast(new byte[] {   }, (new byte[] {   }  ), (byte) (14  )), (StringDecoder.decodeWithSeed(new byte[] {   }, (byte) (14  ), (new byte[] {   }  )) +
                                    purchase.getSkus().toString()));
                            BillingManager.log(StringDecoder.decodeWithSeed(new byte[] {   }, (byte) (14  ), (new byte[] {   }  )) +
                                    purchase.getSkus().toString());
                        }
                    }
                }
            }
        } else {
            // The detailed failure line is logged only with debugLogging; callbacks are notified
            // either way.
            if (BillingManager.debugLogging) {
                StringBuilder message = new StringBuilder().append((StringDecoder.decodeWithSeed(new byte[] {   }, (byte) (14 ), (new byte[] {   }  ))));
                message.append(result.getResponseCode()).append(StringDecoder.decodeWithSeed(new byte[] {   }, (byte) (14 ), (new byte[] {   }  )));
                message.append(result.getDebugMessage());
                BillingManager.log(String.valueOf(message));
            }

            for (BillingCallback callback : BillingManager.callbacks) {
                // skuType is passed as null here; the boolean tells each callback whether its tag
                // matched.
                callback.onError(BillingRequestType.PURCHASE_UPDATE, result, (callback.tag.equals(skuType)), null);
            }
        }
    }
}
