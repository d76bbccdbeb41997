/*
 * Starts an AdMob interstitial load and reports only its success or failure to
 * InterstitialPresenter. The presenter holds that result until a callback is registered, so the
 * load may finish before or after the screen asks for it.
 */
package interstitial;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.AdUnitIds;

/**
 * AdMob interstitial flow of the older UrduMain. Off by default, so UrduMain preloads its own
 * Facebook interstitial instead; when on, the settings button loads an AdMob interstitial here and
 * InterstitialPresenter tells the result.
 */
public final class AdsInitializer {
    public static boolean enabled;

    private AdsInitializer() {
    }

    public static void initialize(Activity activity) {
        // The previous result is cleared first, so a stale outcome cannot reach a callback
        // registered for this new load.
        InterstitialPresenter.reset();
        InterstitialAd.load(activity, AdUnitIds.admobInterstitialId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Both outcomes go through loaded, so a waiting callback is told either
                        // way and never left hanging.
                        InterstitialPresenter.loaded(true);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        InterstitialPresenter.loaded(false);
                    }
                });
    }
}
