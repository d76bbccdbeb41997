/*
 * Records Google Mobile Ads interstitial load results in BackInterstitial's static fields, storing
 * the loaded ad or clearing it. The timedOut flag decides whether this callback still drives the
 * dialog and the flow, so a result that arrives after a timeout only updates loadedAd and
 * loadDone.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Both outcomes set loadDone; unless the flow timed out, closeDialog() runs, then finishFlow() on
 * failure or show() on success.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError failure) {
        Log.d("Ads_", "Interstitial Failed to Load." + failure.getMessage());
        // Nulled on failure so no earlier ad remains stored for a later show.
        BackInterstitial.loadedAd = null;
        BackInterstitial.loadDone = true;
        if (!BackInterstitial.timedOut) {
            BackInterstitial.closeDialog();
            BackInterstitial.finishFlow();
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        BackInterstitial.loadedAd = obj;
        BackInterstitial.loadDone = true;
        Log.d("Ads_", "Insterstitial Loaded.");
        if (!BackInterstitial.timedOut) {
            BackInterstitial.closeDialog();
            BackInterstitial.show();
        }
    }
}
