/*
 * AdCompletionListener that finishes the poem list activity when onComplete is called. The screen
 * therefore closes only after the ad step has ended, and it behaves the same for every kind.
 */
package poetry;

import ads.AdCompletionListener;
import com.renlarex.easyurdu.TextToolsActivities.PoetryClasses.PoetryListActivity;

/** Closes the poem list once the back interstitial is over (every kind does the same). */
public final class PoetryListFinishListener implements AdCompletionListener {
    public final PoetryListActivity activity;
    public final int kind;

    public PoetryListFinishListener(PoetryListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onComplete() {
        this.activity.finish();
    }
}
