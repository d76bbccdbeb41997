package banner;

import com.facebook.ads.AdView;

/** The one static slot for the Facebook banner of the screen on show. */
public final class AdHolder {
    public static AdView adView;

    private AdHolder() {
    }
}
