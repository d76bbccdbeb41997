/*
 * Keyboard key whose hit test for the key with code -3 is moved 10 pixels down; every other key
 * uses the stock Keyboard.Key test.
 */
package app.keyboard;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

public final class OffsetKey
extends Keyboard.Key {
    @Override
    public final boolean isInside(int x, int y) {
        // The cancel key (code -3) has its touch area shifted by 10 pixels
        if (this.codes[0] == -3) {
            // Example: for a key with top 0 and height 50, a touch at y 55 is tested as 45 and
            // counts as inside.
            y -= 10;
        }
        return super.isInside(x, y);
    }

    public OffsetKey(Resources resources, Keyboard.Row row, int x, int y, XmlResourceParser xmlResourceParser) {
        super(resources, row, x, y, xmlResourceParser);
    }
}
