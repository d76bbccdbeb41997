// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not the real library:
// the billing service is never available, so there are no products and no purchases; nothing here marks premium.
package com.android.billingclient.api;

/** Only carries a request to this client, which reads nothing from it. */
public final class QueryPurchasesParams {
    QueryPurchasesParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        Builder() {
        }

        /**
         * The type is ignored in this stub, while the real builder keeps it for the purchase
         * query.
         */
        public Builder setProductType(String value) {
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams();
        }
    }
}
