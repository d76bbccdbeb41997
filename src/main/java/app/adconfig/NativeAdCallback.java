/*
 * NativeAdFailureHandler also reports exceptions thrown in a load coroutine through
 * onAdFailedToLoad.
 */
package app.adconfig;

/**
 * Told how a native-ad load ended: the ad is in its NativeAdCache slot, or the reason it is not.
 */
public interface NativeAdCallback {
    void onAdLoaded();

    void onAdFailedToLoad(String message);
}
