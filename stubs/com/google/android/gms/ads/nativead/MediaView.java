// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not the real SDK:
// no ad is ever served; every load reports "no fill" to the caller's listener on the main thread.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
