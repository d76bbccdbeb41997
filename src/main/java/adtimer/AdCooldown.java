/*
 * Holds no logic: other classes read and write these static fields, and the private constructor
 * blocks instances.
 */
package adtimer;

import java.util.TimerTask;

/**
 * The Facebook interstitial's cooldown, driven by CounterTimerTask(1): while it counts, ready is
 * false and InterstitialAdManager skips the ad. It starts ready, or no interstitial would ever show.
 */
public final class AdCooldown {
    public static boolean ready = true;
    public static int seconds;
    public static TimerTask timerTask;

    private AdCooldown() {
    }
}
