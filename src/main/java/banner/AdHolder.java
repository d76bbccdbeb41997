/*
 * Static holder for the current banner view, so a screen can destroy it when that screen goes
 * away.
 */
package banner;

import android.content.Context;

import com.facebook.ads.AdView;

/** The one static slot for the Facebook banner of the screen on show. */
public final class AdHolder {
    public static AdView adView;

    private AdHolder() {
    }

    /** Destroys the banner when it is the given screen's, as that screen goes away. */
    public static void release(Context owner) {
        // The owner check stops a closing screen from destroying a banner that another screen has
        // already put in the slot.
        if (adView != null && adView.getContext() == owner) {
            adView.destroy();
            adView = null;
        }
    }
}
