package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Whether the ad showed or failed to show, the stored ad is dropped before n() runs.
 */
public final class InterstitialShowCallback extends FullScreenContentCallback {
    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("Ads_", "Insterstitial Shown.");
        com.bumptech.glide.d.d_2 = null;
        com.bumptech.glide.d.n();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("Ads_", "Insterstitial Failed to Show.");
        com.bumptech.glide.d.d_2 = null;
        com.bumptech.glide.d.n();
    }
}
