/*
 * Listener that ignores interstitial load failures with an empty override.
 */
package ads;

import adcore.AdEventListener;
import adcore.AdFailure;

public final class InterstitialStateAdapter extends AdEventListener {
    @Override
    public final void onAdFailedToLoad(AdFailure failure) {
    }
}
