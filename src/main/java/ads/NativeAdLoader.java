/*
 * A lazily created loader, kept for the whole process, that builds a Facebook NativeAd for the
 * native unit in AdUnitIds and listens for the outcome. Only an error acts: it hides the container
 * passed to the load. The other listener methods are empty, so a successful load leaves the
 * container exactly as the layout set it.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

/**
 * Facebook native-ad loader of the older screens (Splash_pro, UrduMain, the old
 * UrduPreferenceActivity). It asks the Audience Network for an ad and hides the container when none
 * comes; the network is a stand-in in this build, so none ever comes.
 */
public class NativeAdLoader {
    private static NativeAdLoader instance;
    private NativeAd nativeAd;

    public static NativeAdLoader getInstance() {
        // Created on the first call and then kept in the static field, so every screen shares one
        // loader.
        if (instance == null) {
            instance = new NativeAdLoader();
        }
        return instance;
    }

    /** Nothing to set up: the Audience Network stand-in needs no initialization. */
    public void initialize(Activity activity, Context context) {
    }

    public void loadFacebookNativeAd(Activity activity, final NativeAdLayout container) {
        // Each call replaces nativeAd, so the loader holds only the latest request.
        nativeAd = new NativeAd(activity, AdUnitIds.facebookNativeId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The stand-in never fills, so there is no ad to lay out.
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }
}
