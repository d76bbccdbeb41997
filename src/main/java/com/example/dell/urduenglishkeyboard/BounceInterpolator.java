/*
 * Maps progress t to 1 − e^(−t/amplitude)·cos(frequency·t), which starts at 0 and swings ever less
 * around 1.
 */
package com.example.dell.urduenglishkeyboard;

import android.view.animation.Interpolator;

/** Bounce easing for UrduMain's buttons: a damped oscillation settling at 1. */
public class BounceInterpolator implements Interpolator {
    private final double amplitude;
    private final double frequency;

    public BounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // Example: amplitude 0.2 and frequency 20 at t=1 give about 1 − 0.0067·0.41 ≈ 0.997.
        return (float) (-1 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
