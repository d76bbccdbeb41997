// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), not the real SDK:
// no ad is ever served; every load reports an error to the caller's listener on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Banner view; stays empty. */
public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** No listener was given, so there is no one to tell that nothing was loaded. */
    public void loadAd() {
    }

    public void destroy() {
    }
}
