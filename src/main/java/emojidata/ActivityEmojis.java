/*
 * Fixed list of sports and hobby emoji for one popup page.
 */
package emojidata;

/** Activity page. */
public final class ActivityEmojis {
    public static final String[] DATA = {"⚽", "🏏", "🏀", "🏐", "🎾", "🏸", "🏓", "🏆", "🎮", "🎯", "🎲", "🎨", "🎵", "🎸", "🚴", "🏊"};
}
