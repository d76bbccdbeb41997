package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Both outcomes set the i flag; when k is false, c() runs, then n() on failure or s() on success.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError failure) {
        Log.d("Ads_", "Interstitial Failed to Load." + failure.getMessage());
        // Clears the stored interstitial so no failed ad is kept for showing.
        com.bumptech.glide.d.d_2 = null;
        com.bumptech.glide.d.i = true;
        if (!com.bumptech.glide.d.k) {
            com.bumptech.glide.d.c();
            com.bumptech.glide.d.n();
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        com.bumptech.glide.d.d_2 = obj;
        com.bumptech.glide.d.i = true;
        Log.d("Ads_", "Insterstitial Loaded.");
        if (!com.bumptech.glide.d.k) {
            com.bumptech.glide.d.c();
            com.bumptech.glide.d.s();
        }
    }
}
