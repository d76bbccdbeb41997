/*
 * Click listener whose onClick does nothing, so clicks have no effect.
 */
package app.listeners;

import android.view.View;

public final class NoOpClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
    }
}
