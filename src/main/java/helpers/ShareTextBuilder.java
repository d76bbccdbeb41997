/*
 * Wraps a drawable resource in a ThemeItem and appends it to the given theme list.
 */
package helpers;

import java.util.ArrayList;

import themeitems.ThemeItem;

public final class ShareTextBuilder {

    public static void addTheme(ArrayList list, int drawableRes) {
        list.add(new ThemeItem(drawableRes));
    }
}
