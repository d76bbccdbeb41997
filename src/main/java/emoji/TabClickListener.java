/*
 * Moves the pager to this tab's page; the pager's page callback then selects the tab. kind is not
 * read.
 */
package emoji;

import android.view.View;

/** Kind 1: a tap on a tab shows that tab's page. */
public final class TabClickListener implements View.OnClickListener {
    public final int tab;
    public final int kind;
    public final EmojiPopup popup;

    public TabClickListener(int tab, int kind, EmojiPopup popup) {
        this.tab = tab;
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.emojiPager.setCurrentItem(tab);
    }
}
