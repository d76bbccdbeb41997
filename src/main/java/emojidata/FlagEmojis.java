/*
 * Fixed list of country flag emoji for one popup page.
 */
package emojidata;

/** Flags page: pairs of regional indicator letters. */
public final class FlagEmojis {
    public static final String[] DATA = {"🇵🇰", "🇮🇳", "🇸🇦", "🇦🇪", "🇹🇷", "🇨🇳", "🇬🇧", "🇺🇸", "🇨🇦", "🇩🇪", "🇫🇷", "🇯🇵"};
}
