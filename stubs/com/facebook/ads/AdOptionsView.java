// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), not the real SDK:
// no ad is ever served; every load reports an error to the caller's listener on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** The AdChoices view of a native ad; stays empty. */
public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
