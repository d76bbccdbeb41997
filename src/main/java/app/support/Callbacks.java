/*
 * Single-method callback through which a screen is told to show its now-ready ad card.
 */
package app.support;

/** Told by AdCardHelper.loadAd that the ad card's ad is cached: show it on the caller's screen. */
public interface Callbacks {
    void showAdCard();
}
