/*
 * Routes a view click by the kind number fixed at construction, with target as the object acted
 * on.
 */
package actions;

import android.app.Activity;
import android.view.View;

/** Click handler chosen by kind; kind 1 closes the target activity. */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Any other kind leaves the click without effect.
        if (kind == 1) {
            ((Activity) target).finish();
        }
    }
}
