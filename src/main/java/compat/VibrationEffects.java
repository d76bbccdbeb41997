/*
 * Builds the key-press vibration. VibrationEffect exists only from API 26, so this may be called
 * only on such devices.
 */
package compat;

import android.os.VibrationEffect;

/** The key-press vibration: one 50 ms pulse at the default strength (API 26+). */
public final class VibrationEffects {
    public static VibrationEffect keyPress() {
        return VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
