/*
 * Receives how InterstitialPresenter.showInterstitial ended: dismissed after showing, or failed.
 */
package admanager;

/** Told once how the older splash's interstitial ended. */
public interface InterstitialCallback {
    void onDismissed();

    void onFailed();
}
