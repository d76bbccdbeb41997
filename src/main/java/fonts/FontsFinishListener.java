/*
 * Completion callback for the interstitial shown on leaving the stylish-fonts screen. It finishes
 * the activity it was built with, so the screen stays open until then.
 */
package fonts;

import ads.AdCompletionListener;
import com.renlarex.easyurdu.TextToolsActivities.StylishFonts.FontsStylishActivity;

/** Closes the stylish-fonts screen once the back interstitial is over (every kind does the same). */
public final class FontsFinishListener implements AdCompletionListener {
    public final FontsStylishActivity activity;
    public final int kind;

    public FontsFinishListener(FontsStylishActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onComplete() {
        this.activity.finish();
    }
}
