/*
 * Stores the activity at construction and finishes it in onAction, the step BackInterstitial runs
 * when its flow ends.
 */
package app.listeners;

import android.app.Activity;

import ads.ActionCallback;

/** Closes the screen once its back interstitial is over (or at once when none shows). */
public final class BackNavigationCallback implements ActionCallback {
    public final Activity activity;
    public final int kind;

    public BackNavigationCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
