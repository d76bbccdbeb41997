// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not the real library:
// the billing service is never available, so there are no products and no purchases; nothing here marks premium.
package com.android.billingclient.api;

import java.util.List;

/** Only carries a request to this client, which reads nothing from it. */
public final class QueryProductDetailsParams {
    QueryProductDetailsParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        Builder() {
        }

        /**
         * The list is ignored in this stub, while the real builder keeps it as the products to
         * query.
         */
        public Builder setProductList(List<Product> value) {
            return this;
        }

        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams();
        }
    }

    public static final class Product {
        Product() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            Builder() {
            }

            /**
             * The id and type are dropped here; the real builder keeps them on the product.
             */
            public Builder setProductId(String value) {
                return this;
            }

            public Builder setProductType(String value) {
                return this;
            }

            public Product build() {
                return new Product();
            }
        }
    }
}
