/*
 * On an OK result with a list, goes through every purchase and sends an acknowledgement through
 * the static NativeAdHelper.billingClient for each one that is PURCHASED and not yet acknowledged.
 * A non-OK code or a null list is only logged.
 */
package app.purchases;

import android.content.Context;
import android.util.Log;

import app.ads.NativeAdHelper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/** Hears the purchases Play reports to NativeAdHelper's billing client and acknowledges the new ones. */
public final class PurchasesUpdateListener implements PurchasesUpdatedListener {
    public final NativeAdHelper helper;
    public final int kind;
    public final Context context;

    public PurchasesUpdateListener(NativeAdHelper helper, int kind, Context context) {
        this.helper = helper;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            Log.i("TAG", "onPurchasesUpdated: " + billingResult.getDebugMessage());
            return;
        }
        // The client is read once from the static field; when it is null, no purchase is
        // acknowledged and nothing is logged.
        BillingClient client = NativeAdHelper.billingClient;
        for (Purchase purchase : purchases) {
            // PENDING purchases are skipped until Play reports them as PURCHASED. Already
            // acknowledged ones are skipped, so a replay from PurchasesQueryListener sends nothing
            // twice.
            if (client != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                client.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                        result -> Log.i("TAG", "acknowledgePurchase: " + result.getResponseCode()));
            }
        }
    }
}
