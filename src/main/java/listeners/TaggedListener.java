/*
 * Emoji listener that passes each picked emoji string to the keyboard service's onText. target
 * must be that service, or the cast fails when an emoji is picked.
 */
package listeners;

import com.renlarex.easyurdu.KeyboardService.KeyBoardInputMethodService;

import emoji.EmojiClickListener;

/** Kind 22 (target the keyboard service): a picked emoji is typed into the field. */
public final class TaggedListener implements EmojiClickListener {
    public final int kind;
    public final Object target;

    public TaggedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onEmojiClicked(String emoji) {
        ((KeyBoardInputMethodService) target).onText(emoji);
    }
}
