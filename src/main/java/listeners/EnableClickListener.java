/*
 * Click listener whose kind chooses the action. Kind 0 opens the system screen where input methods
 * are switched on, and every other value shows the picker for choosing the active keyboard.
 */
package listeners;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.renlarex.easyurdu.Activity.EnableActivity;

/** EnableActivity's two steps. kind 0 opens the system's input-method settings; kind 1 the input-method picker. */
public final class EnableClickListener implements View.OnClickListener {
    public final EnableActivity activity;
    public final int kind;

    public EnableClickListener(EnableActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only 0 is tested, so any kind other than 0 takes the picker branch.
        if (kind == 0) {
            activity.startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
        } else {
            ((InputMethodManager) activity.getSystemService(EnableActivity.INPUT_METHOD_SERVICE)).showInputMethodPicker();
        }
    }
}
