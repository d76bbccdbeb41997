/*
 * Completion listener used after the test keyboard screen's interstitial: whichever kind it was
 * built with, onComplete opens MainActivity. It does not finish TestKeyBoardActivity, so that
 * screen stays beneath the new one unless something else closes it.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import ads.AdCompletionListener;
import kotlin.jvm.internal.Intrinsics;
import com.renlarex.easyurdu.Activity.MainActivity;
import com.renlarex.easyurdu.Activity.TestKeyBoardActivity;

public final class TestKeyboardRedirectListener implements AdCompletionListener {
    public final int kind;
    public final TestKeyBoardActivity activity;

    public TestKeyboardRedirectListener(TestKeyBoardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        Context ctx = this.activity;
        // kind only selects between two identical branches; ActivityClickListener passes 1, which
        // lands in default.
        switch (this.kind) {
            default: {
                int index = TestKeyBoardActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(ctx, "this$0");
                ctx.startActivity(new Intent(ctx, MainActivity.class));
                break;
            }
            case 0: {
                int index = TestKeyBoardActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(ctx, "this$0");
                ctx.startActivity(new Intent(ctx, MainActivity.class));
                break;
            }
        }
    }
}
