// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not the real library:
// the billing service is never available, so there are no products and no purchases; nothing here marks premium.
package com.android.billingclient.api;

/** Never produced here: product queries always answer with an empty list. */
public final class ProductDetails {
    private final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
