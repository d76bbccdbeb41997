/*
 * Completion listener for the themes screen's interstitial: for either kind, onComplete sets the
 * shared MyApplication.interstitialCounter to 1 and opens MainActivity. ActivityClickListener kind
 * 3 shows the ad only at counter 2, so the reset here sends the next tap straight to MainActivity.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import ads.AdCompletionListener;
import kotlin.jvm.internal.Intrinsics;
import com.renlarex.easyurdu.Activity.MainActivity;
import com.renlarex.easyurdu.Activity.ThemesActivity;
import com.renlarex.easyurdu.Utils.MyApplication;

public final class ThemesRedirectListener implements AdCompletionListener {
    public final ThemesActivity activity;
    public final int kind;
    public ThemesRedirectListener(ThemesActivity activity, int n) {
        this.kind = n;
        this.activity = activity;
    }
    @Override
    public final void onComplete() {
        final Context context = this.activity;
        switch (this.kind) {
            default: {
                final int index = ThemesActivity.unset;
                Intrinsics.checkNotNullParameter(context, "this$0");

                // 1 rather than 0 matters: the next tap in ActivityClickListener moves the counter
                // to 2, which brings the ad back on the tap after that.
                MyApplication.interstitialCounter = 1;

                context.startActivity(new Intent(context, MainActivity.class));
                break;
            }
            case 0: {
                final int index2 = ThemesActivity.unset;
                Intrinsics.checkNotNullParameter(context, "this$0");

                MyApplication.interstitialCounter = 1;

                context.startActivity(new Intent(context, MainActivity.class));
                break;
            }

        }
    }
}
