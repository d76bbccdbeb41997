package com.bumptech.glide;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.util.Timer;

import ads.ActionCallback;
import ads.CounterTimerTask;
import ads.InterstitialLoadCallback;
import ads.InterstitialShowCallback;
import app.ads.NativeAdHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The app's view lookup and interstitial helpers, reached under this merged name. */
public final class d {
    /** The loaded AdMob interstitial, shown by s(); dropped once shown or failed. */
    public static InterstitialAd d_2;
    /** The current load has finished (loaded or failed). */
    public static boolean i;
    /** The flow stopped waiting for the load (timeout); a late result only fills d_2. */
    public static boolean k;

    private static Activity activity;
    private static ActionCallback callback;
    private static ProgressDialog progressDialog;

    /** The generated view bindings' child lookup: the view with this id under root, or null. */
    public static <T extends View> T d(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /**
     * Shows an interstitial, then runs cb.onAction() once it is dismissed. Premium users, the
     * cooldown, a failed load or a 5 s load timeout run cb.onAction() without an ad.
     */
    public static void o(Activity host, Activity context, String adUnitId, ActionCallback cb) {
        // The cooldown is read once, before the counter's first tick can clear it.
        boolean ready = c_2.c;
        if (ready) {
            new Timer().schedule(new CounterTimerTask(0), 0L, 1000L);
        }
        if (!ready || NativeAdHelper.isPremium) {
            cb.onAction();
            return;
        }
        activity = host;
        callback = cb;
        if (d_2 != null) {
            s();
            return;
        }
        i = false;
        k = false;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading Ad...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback());
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!i) {
                k = true;
                c();
                n();
            }
        }, 5000L);
    }

    /** Closes the wait dialog. */
    public static void c() {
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
    public static void n() {
        ActionCallback cb = callback;
        callback = null;
        activity = null;
        if (cb != null) {
            cb.onAction();
        }
    }

    /** Shows the loaded interstitial; InterstitialShowCallback ends the flow when it closes. */
    public static void s() {
        if (d_2 == null || activity == null) {
            n();
            return;
        }
        d_2.setFullScreenContentCallback(new InterstitialShowCallback());
        d_2.show(activity);
    }
}
