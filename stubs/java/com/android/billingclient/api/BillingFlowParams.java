// Stand-in for Google Play Billing: what a purchase flow is asked to buy (it never ends paid here).
package com.android.billingclient.api;

/**
 * Holds the SkuDetails and the subscription-update settings set on the builders. build() here
 * checks nothing, whereas Play Billing's build() throws when no SkuDetails were set.
 */
public class BillingFlowParams {
    final SkuDetails skuDetails;
    final SubscriptionUpdateParams subscriptionUpdateParams;

    private BillingFlowParams(Builder builder) {
        skuDetails = builder.skuDetails;
        subscriptionUpdateParams = builder.subscriptionUpdateParams;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private SkuDetails skuDetails;
        private SubscriptionUpdateParams subscriptionUpdateParams;

        Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public Builder setSubscriptionUpdateParams(SubscriptionUpdateParams params) {
            this.subscriptionUpdateParams = params;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(this);
        }
    }

    public static class SubscriptionUpdateParams {
        final String oldSkuPurchaseToken;
        final int replaceSkusProrationMode;

        private SubscriptionUpdateParams(Builder builder) {
            oldSkuPurchaseToken = builder.oldSkuPurchaseToken;
            replaceSkusProrationMode = builder.replaceSkusProrationMode;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {
            private String oldSkuPurchaseToken;
            private int replaceSkusProrationMode;

            Builder() {
            }

            public Builder setOldSkuPurchaseToken(String token) {
                this.oldSkuPurchaseToken = token;
                return this;
            }

            public Builder setReplaceSkusProrationMode(int mode) {
                this.replaceSkusProrationMode = mode;
                return this;
            }

            public SubscriptionUpdateParams build() {
                return new SubscriptionUpdateParams(this);
            }
        }
    }
}
