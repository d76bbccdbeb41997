/*
 * Immutable holder of the drawable resource id for one theme background.
 */
package themeitems;

/** One keyboard background on the themes screen. */
public final class ThemeItem {
    public final int drawableRes;

    public ThemeItem(int drawableRes) {
        this.drawableRes = drawableRes;
    }
}
