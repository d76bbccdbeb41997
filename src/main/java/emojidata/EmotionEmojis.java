/*
 * Fixed list of heart, face and gesture emoji for one page.
 */
package emojidata;

/** Emotions page. */
public final class EmotionEmojis {
    public static final String[] DATA = {"❤️", "💔", "💕", "😢", "😭", "😡", "😱", "😴", "🤔", "😳", "🥰", "😔", "🙏", "👍", "👏", "💪"};
}
