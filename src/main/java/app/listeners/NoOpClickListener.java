/*
 * Click listener whose onClick only reads a static MainActivity field and otherwise does nothing.
 */
package app.listeners;

import android.view.View;

import com.renlarex.easyurdu.Activity.MainActivity;

public final class NoOpClickListener implements View.OnClickListener {

    public NoOpClickListener() {
    }

    @Override
    public final void onClick(View v) {
        int i2 = MainActivity.CLASS_INIT;
    }
}
