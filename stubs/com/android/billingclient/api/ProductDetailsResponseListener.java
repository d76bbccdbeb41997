// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not the real library:
// the billing service is never available, so there are no products and no purchases; nothing here marks premium.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
