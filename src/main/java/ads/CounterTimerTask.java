/*
 * Counts seconds into static cooldown fields, on BackInterstitial for type 0 and on AdCooldown for
 * any other type. Each run stores itself as the current task. Once the count reaches 1, the task
 * resets the count to -1, sets the ready flag and cancels itself, and the increment that follows
 * leaves the count at 0.
 */
package ads;

import android.util.Log;

import adtimer.AdCooldown;

import java.util.TimerTask;

public final class CounterTimerTask extends TimerTask {
    /**
     * Fixed at construction, so one instance always updates the same class's fields.
     */
    public final int type;

    public CounterTimerTask(int type) {
        this.type = type;
    }

    // Ticks once per second and marks the counter ready after the first full second.
    @Override
    public final void run() {
        // Type 0 drives the counter fields on BackInterstitial; any other type drives AdCooldown.
        switch (type) {
            case 0:
                BackInterstitial.cooldownTask = this;
                // With a 1000 ms period starting at count 0: the first run sees 0, clears ready
                // and leaves 1; the second run sees 1, sets -1, sets ready, cancels, then
                // increments to 0.
                if (BackInterstitial.cooldownSeconds >= 1) {
                    BackInterstitial.cooldownSeconds = -1;
                    BackInterstitial.cooldownReady = true;
                    cancel();
                } else {
                    BackInterstitial.cooldownReady = false;
                }
                BackInterstitial.cooldownSeconds++;
                Log.d("Ads_", ": Counter second: " + BackInterstitial.cooldownSeconds);
                return;
            default:
                AdCooldown.timerTask = this;
                if (AdCooldown.seconds >= 1) {
                    AdCooldown.seconds = -1;
                    AdCooldown.ready = true;
                    cancel();
                } else {
                    AdCooldown.ready = false;
                }
                AdCooldown.seconds++;
                Log.d("Ads_", ": Counter second: " + AdCooldown.seconds);
                return;
        }
    }
}
