/*
 * Callback run after the text tools back interstitial; every kind finishes the TextToolsActivity
 * it holds.
 */
package app.listeners;

import android.app.Activity;

import ads.ActionCallback;
import com.renlarex.easyurdu.Activity.TextToolsActivity;

public final class TextToolsFinishListener implements ActionCallback {
    public final TextToolsActivity activity;
    public final int kind;
    public TextToolsFinishListener(TextToolsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void onAction() {
        final Activity activity = this.activity;
        // Both branches are the same, so kind has no effect; TextToolsMenuListener passes 1, which
        // takes the default branch.
        switch (this.kind) {
            default: {
                final int index = TextToolsActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // On the ad path this is what closes the screen, because the menu listener returns
                // without finishing it.
                activity.finish();
                break;
            }
            case 0: {
                final int index2 = TextToolsActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
        }
    }
}
