/*
 * Keyboard whose keys are all built from the XML layout as OffsetKey. It remembers the key whose
 * first code is 10 in enterKey, so callers can reach that key once the layout has loaded.
 */
package app.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

public final class OffsetKeyboard
extends Keyboard {
    /**
     * Stays null until a key with first code 10 is parsed. If the layout has several such keys,
     * the last one parsed wins.
     */
    public OffsetKey enterKey;

    @Override
    public final Keyboard.Key createKeyFromXml(Resources resources, Keyboard.Row row, int x, int y, XmlResourceParser xmlResourceParser) {
        OffsetKey offsetKey = new OffsetKey(resources, row, x, y, xmlResourceParser);
        int code = offsetKey.codes[0];
        // Code 10 is the newline (enter) key
        if (code == 10) {
            this.enterKey = offsetKey;
        }
        return offsetKey;
    }

    public OffsetKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }
}
