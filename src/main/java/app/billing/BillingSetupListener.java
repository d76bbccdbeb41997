/*
 * Receives the BillingClient connection result and writes it to the static
 * NativeAdHelper.premiumChecked. The flag is true only for response code OK, false for any other
 * code, and false again if the service later disconnects.
 */
package app.billing;

import android.content.Context;
import android.util.Log;

import app.ads.NativeAdHelper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/** Ends NativeAdHelper's billing setup: premiumChecked says whether the client connected. */
public final class BillingSetupListener implements BillingClientStateListener {
    public final NativeAdHelper helper;
    public final Context context;

    public BillingSetupListener(NativeAdHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        NativeAdHelper.premiumChecked = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
        // Only a failed setup is logged, with the billing debug message as the reason.
        if (!NativeAdHelper.premiumChecked) {
            Log.i("TAG", "Billing setup failed: " + billingResult.getDebugMessage());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        NativeAdHelper.premiumChecked = false;
        Log.i("TAG", "Billing service disconnected");
    }
}
