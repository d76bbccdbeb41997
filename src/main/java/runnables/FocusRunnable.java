/*
 * Runnable whose kind chooses between two unrelated jobs, so the type of target depends on kind.
 * Kind 10 expects a SplashActivity, and every other kind expects a View.
 */
package runnables;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.renlarex.easyurdu.Activity.SplashActivity;

/**
 * Posted runnables of two kinds. Kind 9 (ObjectWrapper): shows the soft keyboard for the focused
 * view. Kind 10 (SplashStartCoroutine, later runs): the splash wait is over, so it moves on.
 */
public final class FocusRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public FocusRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((SplashActivity) target).navigateNext();
            return;
        }
        View view = (View) target;
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags of 0 ask for the soft keyboard with no extra options.
        manager.showSoftInput(view, 0);
    }
}
