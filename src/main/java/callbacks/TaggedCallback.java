/*
 * One class fills two roles chosen by kind, and each method casts the target to the type it
 * expects. The kind itself is never checked, so calling the wrong method for a target throws
 * ClassCastException.
 */
package callbacks;

import android.view.View;

import com.renlarex.easyurdu.KeyboardService.KeyBoardInputMethodService;

import emoji.EmojiClickListener;
import emoji.RecentEmojiPage;

/**
 * Kind 14 (target RecentEmojiPage): a recent emoji picked goes to the popup's emoji listener.
 * Kind 5 (target the keyboard service): the popup's backspace deletes through the service.
 */
public final class TaggedCallback implements EmojiClickListener, View.OnClickListener {
    public final int kind;
    public final Object target;

    public TaggedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onEmojiClicked(String emoji) {
        // Meant for kind 14, whose target is a RecentEmojiPage.
        RecentEmojiPage page = (RecentEmojiPage) target;
        // With no listener set on the popup, the pick is dropped.
        if (page.popup.emojiClickListener != null) {
            page.popup.emojiClickListener.onEmojiClicked(emoji);
        }
    }

    @Override
    public void onClick(View v) {
        ((KeyBoardInputMethodService) target).handleBackspace();
    }
}
