/*
 * Robolectric tests that the interstitial helpers always call their continuation: exactly once
 * when no ad loads, and at once for premium users. NativeAdHelper.isPremium is static and shared
 * by all tests, so it is reset after each one.
 */
package com.renlarex.easyurdu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.InterstitialAdManager;
import ads.BackInterstitial;
import app.ads.NativeAdHelper;

/** The interstitial helpers never hold a screen back: with no ad, or for premium users, the flow goes on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsFallbackTest {

    @After
    public void notPremium() {
        NativeAdHelper.isPremium = false;
    }

    @Test
    public void facebookInterstitialCompletesOnceWhenNoAdLoads() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] calls = {0};
        InterstitialAdManager.loadInterstitial(activity, "placement", () -> calls[0]++);
        // Six seconds of main-looper time let any delayed fallback run. Exactly one call means a
        // load failure and a later timeout may not both continue the flow.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertEquals(1, calls[0]);
    }

    @Test
    public void premiumUsersGoOnAtOnce() {
        NativeAdHelper.isPremium = true;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] calls = {0};
        BackInterstitial.showThen(activity, activity, "unit", () -> calls[0]++);
        InterstitialAdManager.loadInterstitial(activity, "placement", () -> calls[0]++);
        // No looper idling happens before this check, so both continuations must run inside their
        // own calls.
        assertEquals(2, calls[0]);
    }
}
