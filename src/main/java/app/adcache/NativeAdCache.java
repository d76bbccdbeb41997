/*
 * Static fields carry a native ad from the screen that loads it to the screen that shows it,
 * across activity changes. A new load overwrites its slot, and readers such as AdCardHelper and
 * ViewPagerCallback check for null first.
 */
package app.adcache;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The native ads loaded ahead of the screen that shows them, one slot each; a slot stays null
 * until its load succeeds.
 */
public final class NativeAdCache {
    /** The language screen's ads (preloaded by the splash; first and second card). */
    public static NativeAd languageNativeAd;
    public static NativeAd languageSecondNativeAd;
    /** The intro screen's ads (the first one is also preloaded by the language screen). */
    public static NativeAd introNativeAd;
    public static NativeAd introSecondNativeAd;
    /** The ad card of the main, key style, test keyboard, themes and poetry list screens. */
    public static NativeAd cachedNativeAd;

    private NativeAdCache() {
    }

    /** Starts the Mobile Ads SDK, which the loads above need, before a screen asks for an ad. */
    public static void prepare(Context context) {
        // The application context keeps the SDK from holding an activity. The null listener means
        // nothing is told when start-up finishes.
        MobileAds.initialize(context.getApplicationContext(), null);
    }
}
