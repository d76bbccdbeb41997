/*
 * Listener with one method per outcome; InterstitialPresenter calls exactly one of them per
 * registration.
 */
package interstitial;

/** Told once whether UrduMain's AdMob interstitial is ready. */
public interface InterstitialCallback {
    void onAdReady();

    void onAdUnavailable();
}
