/*
 * Runs an Audience Network interstitial request through static state shared with
 * FacebookInterstitialListener and AdDelayTask. loadInterstitial stores the context, placement and
 * callback, then takes one of three paths. It can end at once through the callback; it can build
 * and load a new ad behind a non-cancelable progress dialog with a 5-second delayed task; or it
 * can reuse a stored ad with a 2-second delayed task. dismissProgressDialog closes that dialog and
 * logs any error instead of throwing.
 */
package ads;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import adtimer.AdCooldown;

import app.ads.NativeAdHelper;

import runnables.AdDelayTask;

import com.facebook.ads.InterstitialAd;

import java.util.Timer;

public abstract class InterstitialAdManager {
    /**
     * Reset to false by each request until the listener reports a load result, success or failure.
     */
    public static boolean adLoaded = false;
    public static AdCompletionListener callback = null;
    public static Context context = null;
    public static InterstitialAd interstitialAd = null;
    /**
     * When true, the listener still records load results but leaves the dialog and callback alone.
     */
    public static boolean loadingSuspended = false;
    public static String placementId = null;
    public static ProgressDialog progressDialog = null;
    /**
     * When true, a loaded ad is not shown and the flow ends through the callback instead.
     */
    public static boolean showBlocked = false;

    public static void dismissProgressDialog() {
        try {
            Dialog dialog = progressDialog;
            // Only a dialog that is showing is dismissed and nulled; one that is not showing stays
            // referenced.
            if (dialog != null && dialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (IllegalArgumentException e) {
            Log.e("FBInterAds", "Dialog not attached to window manager: " + e.getMessage());
        } catch (Exception e) {
            Log.e("FBInterAds", "Error closing dialog: " + e.getMessage());
        }
    }

    public static void loadInterstitial(Context ctx, String placement, AdCompletionListener listener) {
        context = ctx;
        placementId = placement;
        callback = listener;
        adLoaded = false;
        // While the cooldown is ready, each request starts a once-per-second AdCooldown counter,
        // whose first tick clears ready; ready is read once, before that tick can run.
        boolean ready = AdCooldown.ready;
        if (ready) {
            new Timer().schedule(new CounterTimerTask(1), 0L, 1000L);
        }
        // A cooldown that is not ready, or a premium user, skips the ad; the listener runs
        // synchronously before return.
        if (!ready || NativeAdHelper.isPremium) {
            listener.onComplete();
            return;
        }
        // A stored ad, whether loaded or still loading, is reused below; only a null one leads to
        // building a new ad with the flags reset before loading.
        if (interstitialAd == null) {
            showProgressDialog();
            showBlocked = false;
            loadingSuspended = false;
            InterstitialAd ad = new InterstitialAd(context, placementId);
            interstitialAd = ad;
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener()).build());
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one.
            new Handler().postDelayed(new AdDelayTask(2), 5000L);
            return;
        }
        Log.d("FBInterAds", "Ad was already loaded.");
        showBlocked = false;
        showProgressDialog();
        // The reuse path waits 2 seconds behind the dialog, then hands off to AdDelayTask type 1.
        new Handler().postDelayed(new AdDelayTask(1), 2000L);
    }

    public static void showProgressDialog() {
        // Uses the stored context, so loadInterstitial must have set it to a context able to host
        // a dialog.
        ProgressDialog dialog = new ProgressDialog(context);
        progressDialog = dialog;
        dialog.setTitle("Please Wait.");
        progressDialog.setMessage("Full Screen Ad is expected to Show.");
        progressDialog.setCancelable(false);
        progressDialog.create();
        progressDialog.show();
    }
}
