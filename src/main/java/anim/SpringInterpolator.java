/*
 * Maps animation progress through a damped cosine that starts at 0 and swings around 1.
 */
package anim;

import android.view.animation.Interpolator;

/** A bounce that settles at 1: 1 - e^(-t/amplitude) * cos(frequency * t). */
public final class SpringInterpolator implements Interpolator {
    public double amplitude = 1.0;
    public double frequency = 10.0;

    @Override
    public float getInterpolation(float time) {
        // At time 0 this is -1·1 + 1 = 0. A larger amplitude slows the decay, and a larger
        // frequency adds more swings.
        return (float) (-Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
