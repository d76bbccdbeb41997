/*
 * Static, app-wide slot for one loaded native ad; it starts null.
 */
package app.update;

import com.facebook.ads.NativeAd;

/** The one Facebook native ad held between its load and its display (NativeAdManager). */
public final class AdCache {
    public static NativeAd nativeAd;

    private AdCache() {
    }
}
