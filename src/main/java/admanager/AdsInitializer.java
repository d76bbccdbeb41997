/*
 * Static-only holder of the older splash's ad start-up. initialize starts the Mobile Ads SDK and
 * ignores the completion report, so callers cannot wait on it.
 */
package admanager;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Ad set-up of the older splash. isReady tells whether a splash ad is ready to show; the ad
 * networks are stand-ins in this build and serve nothing, so it stays false.
 */
public final class AdsInitializer {
    /**
     * Nothing in this class sets isReady, so it keeps the default false unless other code writes
     * it.
     */
    public static boolean isReady;

    private AdsInitializer() {
    }

    public static void initialize(Context context, String appId) {
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    /** No splash ad is ever loaded here, so there is nothing to show. */
    public static void showSplashAd(Activity activity) {
    }
}
