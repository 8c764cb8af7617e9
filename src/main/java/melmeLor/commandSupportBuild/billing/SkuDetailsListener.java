/*
 * Receives the result of a SKU details query for one SKU type and passes it to every registered
 * callback. On an OK result with a list it logs the count and each SKU id, then calls
 * onSkuDetails; otherwise it calls onError with SKU_DETAILS. In both cases each callback learns
 * whether it is the active one by comparing its tag with the tag captured at construction.
 */
package melmeLor.commandSupportBuild.billing;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class SkuDetailsListener implements SkuDetailsResponseListener {

    /**
     * The type that was queried, handed to callbacks unchanged so they can tell which list they
     * received.
     */
    private String skuType;
    /**
     * May be null, which makes every callback inactive because equals(null) is false; the
     * callbacks' own tags must not be null.
     */
    private String callbackTag;

    final BillingManager manager;


    public SkuDetailsListener(BillingManager manager, String skuType, String tag) {

        this.manager = manager;
        this.skuType = skuType;
        this.callbackTag = tag;

    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
        // An OK result with a null list counts as an error, while an OK result with an empty list
        // is delivered as success with a logged count of 0.
        if (result.getResponseCode() == BillingResponseCode.OK && skuDetailsList != null) {
            AppLog.logDebug(StringDecoder.decodeWithSeedLast(new byte[] {   }, (new byte[] {   }  ), (byte) -(30  )), StringDecoder.decodeWithSeedFirst(  (byte) -(30  ), (new byte[] {   }  ), (new byte[] {   }  )) + result.getDebugMessage());
            AppLog.logDebug(StringDecoder.decodeWithSeedLast(new byte[] {   }, (new byte[] {   }  ), (byte) -(30  )), (StringDecoder.decodeWithSeed(new byte[] {   }, (byte) -(30  ), (new byte[] {   }  )) + skuDetailsList.size()));
            for (SkuDetails details : skuDetailsList) {
                StringBuilder comment = new StringBuilder().append(StringDecoder.decodeWithSeedLast(new byte[] {   }, (new byte[] {   }  ), (byte) -(30  )));
                comment.append(details.getSku());
                AppLog.logDebug(StringDecoder.decodeWithSeedLast(new byte[] {   }, (new byte[] {   }  ), (byte) -(30  )), String.valueOf(comment));
            }
            // Every callback receives the same list, not only the matching one; the boolean lets
            // the others ignore it.
            for (BillingCallback callback : BillingManager.callbacks) {
                callback.onSkuDetails(skuType, skuDetailsList, (callback.tag.equals(callbackTag)));
            }
        } else {
            // Callbacks are told of the error before the debug line is logged.
            for (BillingCallback callback : BillingManager.callbacks) {
                callback.onError(BillingRequestType.SKU_DETAILS, result, (callback.tag.equals(callbackTag)), skuType);
            }
            if (BillingManager.debugLogging) {
                StringBuilder field = new StringBuilder().append((StringDecoder.decodeWithSeedFirst((byte) -(30  ), (new byte[] {   }  ), (new byte[] {   }  ))));
                field.append(result.getResponseCode()).append(StringDecoder.decodeWithSeedFirst((byte) -(30  ), (new byte[] {   }  ), (new byte[] {   }  )));
                field.append(result.getDebugMessage());
                BillingManager.log(String.valueOf(field));
            }
        }
    }

}
