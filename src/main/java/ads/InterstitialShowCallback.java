package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Whether the ad showed or failed to show, the stored ad is dropped before finishFlow() runs.
 */
public final class InterstitialShowCallback extends FullScreenContentCallback {
    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("Ads_", "Insterstitial Shown.");
        BackInterstitial.loadedAd = null;
        BackInterstitial.finishFlow();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("Ads_", "Insterstitial Failed to Show.");
        BackInterstitial.loadedAd = null;
        BackInterstitial.finishFlow();
    }
}
