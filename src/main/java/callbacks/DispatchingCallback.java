/*
 * Receives the Play Billing product query result and, on success, starts the purchase flow for the
 * first product on the given activity. The billing client is read from NativeAdHelper's static
 * field when the response arrives, not when the query was made. That field must therefore still be
 * set at that point. The purchase outcome is not seen here.
 */
package callbacks;

import android.app.Activity;
import android.util.Log;

import app.ads.NativeAdHelper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 8: the "remove ads" product's details have come back; when Play found the product its
 * purchase screen is opened. The purchase itself is reported to NativeAdHelper's purchases listener.
 */
public final class DispatchingCallback implements ProductDetailsResponseListener {
    public final NativeAdHelper helper;
    public final int kind;
    public final Activity activity;

    public DispatchingCallback(NativeAdHelper helper, int kind, Activity activity) {
        this.helper = helper;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        BillingClient client = NativeAdHelper.billingClient;
        // Each of these ends with only a log line: a failed query, a null or empty product list,
        // or a client that is no longer set.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || productDetailsList == null
                || productDetailsList.isEmpty() || client == null) {
            Log.i("TAG", "onProductDetailsResponse: " + billingResult.getDebugMessage());
            return;
        }
        List<BillingFlowParams.ProductDetailsParams> params = new ArrayList<>();
        // Only the first product is bought; any further entries in the list are ignored.
        params.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetailsList.get(0)).build());
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(params).build());
    }
}
