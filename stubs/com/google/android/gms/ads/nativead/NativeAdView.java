// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not the real SDK:
// no ad is ever served; every load reports "no fill" to the caller's listener on the main thread.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Holds the asset views a caller assigns and the ad bound to them. */
public final class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View advertiserView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View view) {
        this.iconView = view;
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    public void setAdvertiserView(View view) {
        this.advertiserView = view;
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Only stores the ad here; the real view registers it to track impressions and clicks on
        // the assigned asset views.
        this.nativeAd = nativeAd;
    }
}
