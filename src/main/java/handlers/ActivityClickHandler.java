/*
 * Forwards a tap on the view it is attached to to the target activity's onBackPressed, so the icon
 * acts like the system back key.
 */
package handlers;

import android.app.Activity;
import android.view.View;

/** Back icon of a screen: kind 6 (ASCII faces) runs the screen's own back handling. */
public final class ActivityClickHandler implements View.OnClickListener {
    public final int kind;
    public final Activity target;

    public ActivityClickHandler(int kind, Activity target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        this.target.onBackPressed();
    }
}
