/*
 * Ad-completion callback shared by two screens, which differ only in the stored kind. It finishes
 * the target activity whatever the kind is.
 */
package callbacks;

import android.app.Activity;

import ads.AdCompletionListener;

/**
 * Closes the target screen once the back interstitial is over. Kind 16 is the text repeater,
 * kind 18 the ASCII faces screen; both finish their activity.
 */
public final class ActivityAction implements AdCompletionListener {
    public final int kind;
    public final Activity target;

    public ActivityAction(int kind, Activity target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete() {
        // kind is not consulted here.
        this.target.finish();
    }
}
