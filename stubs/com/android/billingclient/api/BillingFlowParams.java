// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not the real library:
// the billing service is never available, so there are no products and no purchases; nothing here marks premium.
package com.android.billingclient.api;

import java.util.List;

/** Only carries a request to this client, which reads nothing from it. */
public final class BillingFlowParams {
    BillingFlowParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        Builder() {
        }

        /**
         * The list is dropped here; the library keeps it so launchBillingFlow can show those
         * products.
         */
        public Builder setProductDetailsParamsList(List<ProductDetailsParams> value) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }

    public static final class ProductDetailsParams {
        ProductDetailsParams() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            Builder() {
            }

            public Builder setProductDetails(ProductDetails value) {
                return this;
            }

            public ProductDetailsParams build() {
                return new ProductDetailsParams();
            }
        }
    }
}
