/*
 * Completion callback for the interstitial shown on leaving the text-to-emoji screen. It finishes
 * the activity it was built with.
 */
package app.textactions;

import ads.AdCompletionListener;
import com.renlarex.easyurdu.TextToolsActivities.TexttoEmojiActivity;

/** Closes the text-to-emoji screen once the back interstitial is over (every kind does the same). */
public final class TexttoEmojiFinishListener implements AdCompletionListener {
    public final TexttoEmojiActivity activity;
    public final int kind;

    public TexttoEmojiFinishListener(TexttoEmojiActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onComplete() {
        // The screen stays open until this callback runs.
        this.activity.finish();
    }
}
