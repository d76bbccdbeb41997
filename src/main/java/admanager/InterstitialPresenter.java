/*
 * showInterstitial calls onFailed synchronously before returning; onDismissed is never called from
 * this class.
 */
package admanager;

/**
 * Splash interstitial of the older version. AdsInitializer never has an ad ready (the ad networks
 * are stand-ins in this build), so showing one always fails.
 */
public final class InterstitialPresenter {
    private InterstitialPresenter() {
    }

    public static void showInterstitial(InterstitialCallback callback) {
        callback.onFailed();
    }
}
