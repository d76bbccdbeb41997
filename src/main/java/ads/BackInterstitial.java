/*
 * Runs one interstitial flow at a time in static state. showThen records the host and callback,
 * then either shows a cached ad at once or loads one behind a modal wait dialog, with a 5 s
 * main-thread timeout ending the wait. Every exit goes through finishFlow. Because the fields are
 * static, a second showThen before the first ends replaces the waiting callback.
 */
package ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

import app.ads.NativeAdHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The interstitial shown when a screen is left, then the screen's own next step. */
public final class BackInterstitial {
    /** The interstitial's cooldown, driven by CounterTimerTask(0); no ad shows while it counts. */
    public static TimerTask cooldownTask;
    public static int cooldownSeconds;
    public static boolean cooldownReady = true;
    /** The loaded AdMob interstitial, shown by show(); dropped once shown or failed. */
    public static InterstitialAd loadedAd;
    /** The current load has finished (loaded or failed). */
    public static boolean loadDone;
    /** The flow stopped waiting for the load (timeout); a late result only fills loadedAd. */
    public static boolean timedOut;

    private static Activity activity;
    private static ActionCallback callback;
    private static ProgressDialog progressDialog;

    /**
     * Shows an interstitial, then runs cb.onAction() once it is dismissed. Premium users, the
     * cooldown, a failed load or a 5 s load timeout run cb.onAction() without an ad.
     */
    public static void showThen(Activity host, Activity context, String adUnitId, ActionCallback cb) {
        // The cooldown is read once, before the counter's first tick can clear it.
        boolean ready = cooldownReady;
        if (ready) {
            // Starts the cooldown counter: CounterTimerTask(0) runs at once and then every 1000 ms
            // on the Timer's own thread, not the main thread.
            new Timer().schedule(new CounterTimerTask(0), 0L, 1000L);
        }
        // On this path no dialog or load happens, and cb runs synchronously before showThen
        // returns.
        if (!ready || NativeAdHelper.isPremium) {
            cb.onAction();
            return;
        }
        // host, not context, is the activity that show() later displays the ad over.
        activity = host;
        callback = cb;
        // An ad loaded earlier, including one that arrived after a previous timeout, is shown
        // without a new load.
        if (loadedAd != null) {
            show();
            return;
        }
        loadDone = false;
        timedOut = false;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading Ad...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback());
        // After 5000 ms on the main thread, an unfinished load is abandoned: the dialog closes and
        // the step runs. loadDone being true means the load path already ended the wait.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!loadDone) {
                timedOut = true;
                closeDialog();
                finishFlow();
            }
        }, 5000L);
    }

    /** Closes the wait dialog. */
    public static void closeDialog() {
        // dismiss can throw if the dialog's window is already gone; the error is only logged, and
        // the reference is dropped either way.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            Log.e("Ads_", "Error closing dialog: " + e.getMessage());
        }
        progressDialog = null;
    }

    /** Ends the flow: runs the waiting callback once. */
    public static void finishFlow() {
        // callback is cleared before cb runs, so a second finishFlow in the same flow finds
        // nothing to call.
        ActionCallback cb = callback;
        callback = null;
        activity = null;
        if (cb != null) {
            cb.onAction();
        }
    }

    /** Shows the loaded interstitial; InterstitialShowCallback ends the flow when it closes. */
    public static void show() {
        if (loadedAd == null || activity == null) {
            finishFlow();
            return;
        }
        loadedAd.setFullScreenContentCallback(new InterstitialShowCallback());
        loadedAd.show(activity);
    }
}
