/*
 * Selects which layout an ad is inflated into; nothing shown depends on the order.
 */
package app.adconfig;

/** The layout NativeAdHelper.displayNativeAd inflates for the ad. */
public enum NativeAdSize {
    BANNER,
    SMALL,
    LARGE,
    LARGE_TAB_LANGUAGE,
    LARGE_ADJUSTED
}
