/*
 * Receives the result of a purchases query and hands any purchases found to
 * PurchasesUpdateListener. Restored purchases are then acknowledged the same way as new ones.
 */
package app.purchases;

import android.app.Activity;
import android.util.Log;

import app.ads.NativeAdHelper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/**
 * The earlier purchases that Play reports for this user; they go through the same handling as new
 * purchases (NativeAdHelper's purchases listener).
 */
public final class PurchasesQueryListener implements PurchasesResponseListener {
    public final NativeAdHelper helper;
    public final Activity activity;

    public PurchasesQueryListener(NativeAdHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // A null or empty list returns after logging, without looking at the response code.
        if (purchases == null || purchases.isEmpty()) {
            Log.i("TAG", "getOldPurchases: none (" + billingResult.getDebugMessage() + ")");
            return;
        }
        // The activity serves as the Context the update listener stores.
        new PurchasesUpdateListener(helper, 7, activity).onPurchasesUpdated(billingResult, purchases);
    }
}
