/*
 * Turns a held press into repeated clicks through a main-thread Handler. On touch down it clicks
 * once and schedules the repeat runnable. The runnable reschedules itself while a view is held,
 * and up or cancel removes it.
 */
package emoji;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/** Clicks once on touch down, then again after 500 ms and every 50 ms until the touch ends. */
public final class RepeatTouchListener implements View.OnTouchListener {
    /**
     * Main looper, so the repeated clicks run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View.OnClickListener clickListener;
    private View touchedView;
    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            // touchedView is null once the press has ended; the runnable then stops rescheduling.
            if (touchedView != null) {
                // Rescheduled before the click, so the 50 ms spacing does not include the click's
                // own work.
                handler.postDelayed(this, 50);
                clickListener.onClick(touchedView);
            }
        }
    };

    public RepeatTouchListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Clears any pending repeat, so two chains never run at once.
                handler.removeCallbacks(repeat);
                touchedView = view;
                view.setPressed(true);
                clickListener.onClick(view);
                handler.postDelayed(repeat, 500);
                // Returning true on down makes the rest of this touch's events come here.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeat);
                view.setPressed(false);
                touchedView = null;
                return true;
            default:
                // Other events, such as moves, are not consumed; the repeat keeps going while the
                // finger moves.
                return false;
        }
    }
}
