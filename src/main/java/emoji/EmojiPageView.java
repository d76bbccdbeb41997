/*
 * Inflates one grid page and, when given data, attaches an adapter whose clicks come back to this
 * page. Each pick is then forwarded to the popup's listener and, if recents is set, recorded as
 * recent. The popup's listener is read at pick time, so it can be set after the page is built.
 */
package emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import com.renlarex.easyurdu.R;

import java.util.Arrays;

/**
 * One page of the emoji popup: a grid of the given emoji. A picked emoji goes to the popup's
 * listener and, when recents is given, into the recents.
 */
public class EmojiPageView implements EmojiClickListener {
    public final View rootView;
    public final EmojiPopup recents;
    public final EmojiPopup popup;
    public EmojiAdapter adapter;

    public EmojiPageView(Context context, String[] data, EmojiPopup recents, EmojiPopup popup) {
        this.recents = recents;
        this.popup = popup;
        this.rootView = LayoutInflater.from(context).inflate(R.layout.kbd_emoji_page, null);
        // With null data no adapter is made. The grid stays empty and adapter stays null until set
        // from outside.
        if (data != null) {
            adapter = new EmojiAdapter(context, R.layout.emoji_item, Arrays.asList(data));
            adapter.clickListener = this;
            ((GridView) rootView.findViewById(R.id.gv_recent)).setAdapter(adapter);
        }
    }

    @Override
    public void onEmojiClicked(String emoji) {
        if (popup.emojiClickListener != null) {
            popup.emojiClickListener.onEmojiClicked(emoji);
        }
        // Pages built with null recents only forward the pick.
        if (recents != null) {
            recents.addRecentEmoji(rootView.getContext(), emoji);
        }
    }
}
