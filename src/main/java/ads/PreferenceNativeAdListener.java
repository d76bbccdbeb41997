/*
 * owner, layoutId and container are set from outside before an ad arrives. onNativeAdLoaded
 * inflates the layout with owner's inflater and copies headline, body and call to action from the
 * ad. It then registers those views with the NativeAdView.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.renlarex.easyurdu.R;

/**
 * The preference screen's native-ad listener: a loaded ad is laid out in layoutId and replaces
 * whatever the container held.
 */
public final class PreferenceNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public Activity owner;
    public int layoutId;
    public ViewGroup container;

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // attachToRoot is false: container only supplies layout params, and the view is added once
        // it is filled.
        NativeAdView adView = (NativeAdView) owner.getLayoutInflater().inflate(layoutId, container, false);
        TextView headline = adView.findViewById(R.id.pref_ad_headline);
        TextView body = adView.findViewById(R.id.pref_ad_body);
        TextView callToAction = adView.findViewById(R.id.pref_ad_call_to_action);
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        // setNativeAd comes after the asset views are registered, so the SDK knows which views to
        // track.
        adView.setNativeAd(nativeAd);
        container.removeAllViews();
        container.addView(adView);
    }
}
