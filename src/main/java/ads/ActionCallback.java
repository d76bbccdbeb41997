/*
 * One no-argument method, so a lambda or a small class can serve as the callback.
 */
package ads;

/**
 * Run once the interstitial shown by BackInterstitial.showThen has closed, or at once when none
 * shows.
 */
public interface ActionCallback {
    void onAction();
}
