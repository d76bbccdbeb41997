/*
 * One listener class covers the key style screen's five clicks, told apart by kind.
 */
package app.listeners;

import android.view.View;

import com.renlarex.easyurdu.Activity.KeyStyleChangingActivity;

/** Kinds 0 to 3 apply key style kind + 1; kind 4 closes the screen as back does. */
public final class KeyStyleClickListener implements View.OnClickListener {
    public final KeyStyleChangingActivity activity;
    public final int kind;

    public KeyStyleClickListener(KeyStyleChangingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 4) {
            activity.onBackPressed();
            return;
        }
        // Example: kind 0 applies style 1 and kind 3 applies style 4, so styles are numbered from
        // 1.
        activity.applyKeyStyle(kind + 1);
    }
}
