// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), not the real SDK:
// no ad is ever served; every load reports an error to the caller's listener on the main thread.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
