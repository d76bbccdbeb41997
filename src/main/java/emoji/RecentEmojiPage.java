/*
 * Recents page: a pick is recorded in the shared store, then the adapter is told to redraw.
 */
package emoji;

import android.content.Context;

/** The recents page; the service gives it its adapter over the RecentEmojiStore. */
public final class RecentEmojiPage extends EmojiPageView {

    public RecentEmojiPage(Context context, String[] data, EmojiPopup recents, EmojiPopup popup) {
        super(context, data, recents, popup);
    }

    public void addRecentEmoji(Context context, String emoji) {
        RecentEmojiStore.getInstance(context).push(emoji);
        // Without an adapter the pick is still stored, just not redrawn.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
