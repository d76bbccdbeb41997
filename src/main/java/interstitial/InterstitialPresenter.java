/*
 * Static meeting point between the load result and the listener. Whichever of setCallback and
 * loaded runs second triggers report, so the two calls may come in either order.
 */
package interstitial;

/** Hands the outcome of AdsInitializer's load to the callback once both are known. */
public final class InterstitialPresenter {
    private static InterstitialCallback callback;
    private static Boolean available;

    private InterstitialPresenter() {
    }

    public static void setCallback(InterstitialCallback interstitialCallback) {
        callback = interstitialCallback;
        report();
    }

    static void reset() {
        // null means no result yet, which is distinct from false, meaning the load failed.
        available = null;
    }

    static void loaded(boolean ok) {
        available = ok;
        report();
    }

    private static void report() {
        if (callback == null || available == null) {
            return;
        }
        InterstitialCallback target = callback;
        // The callback is cleared before it is called, so it fires at most once even if loaded
        // runs again.
        callback = null;
        if (available) {
            target.onAdReady();
        } else {
            target.onAdUnavailable();
        }
    }
}
