/*
 * Constant ad identifiers the older screens hand to the AdMob and Facebook SDKs: one app id plus
 * native and interstitial units for each network.
 */
package ads;

/**
 * Ad unit ids of the older screens (com.example.dell.urduenglishkeyboard). Their own ids are not
 * known, so these are zero placeholders like the rest of the app's; the ad networks are stand-ins in
 * this build and serve nothing.
 */
public final class AdUnitIds {
    public static final String appId = "ca-app-pub-0000000000000000~0000000000";
    public static final String admobNativeId = "ca-app-pub-0000000000000000/0000000000";
    public static final String admobInterstitialId = "ca-app-pub-0000000000000000/0000000000";
    public static final String facebookInterstitialId = "000000000000000_000000000000000";
    /**
     * NativeAdLoader passes facebookNativeId to every NativeAd it builds.
     */
    public static final String facebookNativeId = "000000000000000_000000000000000";

    private AdUnitIds() {
    }
}
