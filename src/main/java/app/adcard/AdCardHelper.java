/*
 * Two steps share the cached slot. loadAd requests a native ad, stores it in
 * NativeAdCache.cachedNativeAd and asks the screen's callback to show it. showCachedAd, or
 * loadInto, inflates the medium ad layout, fills it from that slot and swaps it into the
 * container. Because the slot is shared, a screen may show an ad another screen loaded.
 */
package app.adcard;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.adcache.NativeAdCache;
import app.support.Callbacks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.renlarex.easyurdu.R;

/** The ad card of the main, key style, test keyboard, themes and poetry list screens. */
public final class AdCardHelper {

    /**
     * Puts the cached ad (NativeAdCache.cachedNativeAd) into container, or hides container when
     * there is none.
     */
    public static void showCachedAd(ViewGroup container) {
        // A null container is ignored, so callers need not check.
        if (container == null) {
            return;
        }
        NativeAd ad = NativeAdCache.cachedNativeAd;
        // With no cached ad, the card space collapses with GONE instead of staying blank.
        if (ad == null) {
            container.setVisibility(View.GONE);
            return;
        }
        NativeAdView adView = (NativeAdView) LayoutInflater.from(container.getContext())
                .inflate(R.layout.medium_view_ad, container, false);
        // The asset views are registered before they are filled, and setNativeAd comes last so the
        // SDK sees all of them.
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.body));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getBodyView()).setText(ad.getBody());
        // A null body becomes INVISIBLE and keeps its space, while a null call to action or icon
        // becomes GONE.
        adView.getBodyView().setVisibility(ad.getBody() == null ? View.INVISIBLE : View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
        adView.getCallToActionView().setVisibility(ad.getCallToAction() == null ? View.GONE : View.VISIBLE);
        if (ad.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
        }
        adView.setNativeAd(ad);
        // Old children are removed first, so repeated calls never stack two ads in the container.
        container.removeAllViews();
        container.addView(adView);
        // Made visible again because an earlier call or a failed load may have hidden it.
        container.setVisibility(View.VISIBLE);
    }

    /** The same as showCachedAd, under the name the ad card's callback uses. */
    public static void loadInto(ViewGroup container) {
        showCachedAd(container);
    }

    /**
     * Loads the ad card's native ad: premium users, no network or a closing screen get no ad and
     * the container is hidden. A loaded ad is cached and callback.showAdCard() shows it; a failed
     * load hides the container.
     */
    public void loadAd(Activity activity, ViewGroup container, String adUnitId, boolean isPremium,
                       boolean isConnected, Callbacks callback) {
        // isFinishing and isDestroyed stop a load from starting for a screen that is closing. The
        // container is hidden in every one of these cases.
        if (isPremium || !isConnected || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            container.setVisibility(View.GONE);
            return;
        }
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(ad -> {
                    // Stored before showAdCard so the callback can read it from the cache; this
                    // replaces any ad another screen cached.
                    NativeAdCache.cachedNativeAd = ad;
                    callback.showAdCard();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.e("AdCardHelper", "onAdFailedToLoad: " + error.getMessage());
                        // On failure only the container is hidden; the cached slot keeps whatever
                        // it held.
                        container.setVisibility(View.GONE);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
