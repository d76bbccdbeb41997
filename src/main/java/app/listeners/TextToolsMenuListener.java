/*
 * Handles taps on the text tools menu: kinds 1 to 3 and any unlisted value each open one tool
 * screen, and kind 0 is the back action. Tool screens open on top of TextToolsActivity, which
 * stays in place. For the back action a non-premium user first sees the back interstitial, and
 * TextToolsFinishListener then closes the screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ads.NativeAdHelper;
import com.renlarex.easyurdu.Activity.TextToolsActivity;
import com.renlarex.easyurdu.R;
import com.renlarex.easyurdu.TextToolsActivities.AsciiFaces.MainAsciiFaces;
import com.renlarex.easyurdu.TextToolsActivities.StylishFonts.FontsStylishActivity;
import com.renlarex.easyurdu.TextToolsActivities.TextRepeaterActivity;
import com.renlarex.easyurdu.TextToolsActivities.TexttoEmojiActivity;
import ads.BackInterstitial;

public final class TextToolsMenuListener implements View.OnClickListener {
    public final TextToolsActivity activity;
    public final int kind;
    public TextToolsMenuListener(TextToolsActivity activity, int n) {
        this.kind = n;
        this.activity = activity;
    }
    @Override
    public final void onClick(final View view) {
        final TextToolsActivity activity = this.activity;
        switch (kind) {
            // Any kind other than 0 to 3 opens MainAsciiFaces.
            default: {
                final int index = TextToolsActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, MainAsciiFaces.class));
                return;
            }
            case 3: {
                final int index2 = TextToolsActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, TextRepeaterActivity.class));
                return;
            }
            case 2: {
                final int index3 = TextToolsActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, TexttoEmojiActivity.class));
                return;
            }
            case 1: {
                final int index4 = TextToolsActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, FontsStylishActivity.class));
                return;
            }
            case 0: {
                final int index5 = TextToolsActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Returning right after showThen leaves closing the screen to
                // TextToolsFinishListener; premium users finish here at once with no ad.
                if (!NativeAdHelper.isPremium) {
                    BackInterstitial.showThen(activity, activity, activity.getString(R.string.popup_backinterstitial), new TextToolsFinishListener(activity, 1));
                    return;
                }
                activity.finish();
            }
        }
    }
}
