// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not the real SDK:
// no ad is ever served; every load reports "no fill" to the caller's listener on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Banner view; stays empty. */
public final class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad is served, and no listener can be set on this stand-in, so nothing is reported. */
    public void loadAd(AdRequest adRequest) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
