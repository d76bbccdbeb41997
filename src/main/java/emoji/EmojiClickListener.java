/*
 * Callback through which a picked emoji is passed on as its string.
 */
package emoji;

/** Told which emoji was picked. */
public interface EmojiClickListener {
    void onEmojiClicked(String emoji);
}
