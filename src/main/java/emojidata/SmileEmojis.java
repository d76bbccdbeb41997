/*
 * Fixed list of face and animal emoji for one popup page.
 */
package emojidata;

/** Smileys and animals page. */
public final class SmileEmojis {
    public static final String[] DATA = {"😀", "😃", "😄", "😁", "😆", "😅", "😂", "🙂", "😉", "😊", "😇", "😍", "😘", "😋", "😜", "😎", "🐶", "🐱", "🐼", "🐵"};
}
