/*
 * Listens for Audience Network native ad events and renders only when the ad that finished loading
 * is the same instance currently cached in AdCache. In that case it hands its context, container
 * and fixed layout resource to NativeAdManager.showAd. A load error clears the cached ad, and the
 * other events are only logged. Each callback first rejects a null ad argument through Kotlin's
 * parameter checks.
 */
package ads;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import app.update.AdCache;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a native ad in the given container once the ad held in AdCache finishes loading.
 */
public final class FacebookNativeAdListener implements NativeAdListener {
    public final Context context;
    public final ViewGroup container;
    /**
     * The same layout resource id for every instance, passed unchanged to NativeAdManager.showAd.
     */
    public final int layoutRes = 2131558481;

    public FacebookNativeAdListener(Context context, ViewGroup viewGroup) {
        this.context = context;
        this.container = viewGroup;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("FacebookNativeAdManager", "Ad clicked");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        NativeAd nativeAd = AdCache.nativeAd;
        // Loads for any ad other than the cached one, or when the cache is empty, are ignored, so
        // an earlier listener cannot render into this container.
        if (nativeAd != null && Intrinsics.areEqual((Object) nativeAd, ad)) {
            Log.d("FacebookNativeAdManager", "Ad loaded successfully");
            NativeAdManager.showAd(this.context, this.container, this.layoutRes);
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.e("FacebookNativeAdManager", "Ad failed to load: " + adError.getErrorMessage());
        // Cleared so a later onAdLoaded identity check no longer matches the failed ad.
        AdCache.nativeAd = null;
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("FacebookNativeAdManager", "Ad impression logged");
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("FacebookNativeAdManager", "Media downloaded");
    }
}
