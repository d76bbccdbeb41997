// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not the real SDK:
// no ad is ever served; every load reports "no fill" to the caller's listener on the main thread.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
