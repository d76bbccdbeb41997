/*
 * A stateless singleton Function0 for a lazy holder: each invoke builds a new AdCardHelper, so the
 * lazy keeps the first one.
 */
package app.adcard;

import kotlin.jvm.functions.Function0;

/** Makes a screen's native-ad card helper when its lazy holder is first read. */
public final class AdCardHelperFactory implements Function0<AdCardHelper> {
    public static final AdCardHelperFactory INSTANCE = new AdCardHelperFactory();

    @Override
    public final AdCardHelper invoke() {
        return new AdCardHelper();
    }
}
