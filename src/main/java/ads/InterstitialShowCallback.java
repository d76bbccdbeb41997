package ads;

import android.util.Log;

/**
 * Whether the ad showed or failed to show, the stored ad is dropped before n() runs.
 */
public final class InterstitialShowCallback extends com.bumptech.glide.d {
    @Override
    public final void g() {
        Log.d("Ads_", "Insterstitial Shown.");
        com.bumptech.glide.d.d_2 = null;
        com.bumptech.glide.d.n();
    }

    @Override
    public final void h() {
        Log.d("Ads_", "Insterstitial Failed to Show.");
        com.bumptech.glide.d.d_2 = null;
        com.bumptech.glide.d.n();
    }
}
