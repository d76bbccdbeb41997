/*
 * Handles Audience Network interstitial events for InterstitialAdManager by reading and writing
 * its static state. A load success or failure marks adLoaded and, unless loadingSuspended is set,
 * closes the progress dialog and then either shows the ad or ends the flow through the stored
 * callback. Dismissal clears the stored ad and ends the flow. Click, display and impression events
 * are only logged.
 */
package ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    @Override
    public final void onAdClicked(Ad ad) {
        Log.d("FBInterAds", "Interstitial Clicked.");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d("FBInterAds", "Interstitial Loaded.");
        // Set before the suspended check, so the finished load is recorded even when the rest of
        // the handler is skipped.
        InterstitialAdManager.adLoaded = true;
        if (InterstitialAdManager.loadingSuspended) {
            return;
        }
        InterstitialAdManager.dismissProgressDialog();
        InterstitialAd interstitialAd = InterstitialAdManager.interstitialAd;
        // A null stored ad or a set showBlocked ends the flow without showing; callback was stored
        // by loadInterstitial before this listener was created.
        if (interstitialAd == null || InterstitialAdManager.showBlocked) {
            InterstitialAdManager.callback.onComplete();
        } else {
            interstitialAd.show();
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.d("FBInterAds", "Interstitial Failed to Load: " + adError.getErrorMessage());
        // The failed ad is dropped so the next loadInterstitial builds a new one instead of taking
        // the already-loaded branch.
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.adLoaded = true;
        if (InterstitialAdManager.loadingSuspended) {
            return;
        }
        InterstitialAdManager.dismissProgressDialog();
        InterstitialAdManager.callback.onComplete();
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        Log.d("FBInterAds", "Interstitial Dismissed.");
        // Cleared so the next request loads a new ad rather than reusing the shown one.
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.callback.onComplete();
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        Log.d("FBInterAds", "Interstitial Displayed.");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("FBInterAds", "Interstitial Impression Logged.");
    }
}
