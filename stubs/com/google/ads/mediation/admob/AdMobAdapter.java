// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not the real SDK:
// only the class is needed (its name keys the AdMob network extras bundle).
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
