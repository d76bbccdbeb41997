/*
 * Fixed list of fruit, meal and drink emoji for one page.
 */
package emojidata;

/** Food page. */
public final class FoodEmojis {
    public static final String[] DATA = {"🍎", "🍌", "🍇", "🍉", "🍓", "🍒", "🥭", "🍞", "🍕", "🍔", "🍟", "🍚", "🍗", "🍰", "☕", "🍵"};
}
