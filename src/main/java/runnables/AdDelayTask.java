/*
 * Runnable posted by the interstitial manager; all the state it reads and changes is static in
 * InterstitialAdManager. Kind 1 calls the manager's callback only when no ad starts showing, and
 * kind 2 only when the load has not finished by the time it runs.
 */
package runnables;

import ads.InterstitialAdManager;

/**
 * InterstitialAdManager's delayed steps. Kind 1 (an ad was already held): close the wait dialog,
 * then show the ad, or go on when it is gone or blocked. Kind 2 (load timeout): when the load has
 * not finished, stop waiting for it and go on.
 */
public final class AdDelayTask implements Runnable {
    public final int kind;

    public AdDelayTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            InterstitialAdManager.dismissProgressDialog();
            // An ad that cannot show (show() false) is dropped, so the flow still goes on.
            if (InterstitialAdManager.interstitialAd == null || InterstitialAdManager.showBlocked
                    || !InterstitialAdManager.interstitialAd.show()) {
                InterstitialAdManager.interstitialAd = null;
                InterstitialAdManager.callback.onComplete();
            }
            return;
        }
        // Any kind other than 1 takes this timeout path; a load that has already finished makes it
        // do nothing.
        if (!InterstitialAdManager.adLoaded) {
            InterstitialAdManager.loadingSuspended = true;
            InterstitialAdManager.dismissProgressDialog();
            InterstitialAdManager.callback.onComplete();
        }
    }
}
