/*
 * Popup window that is also its pager's page listener. Swiping to a page selects the matching tab,
 * and the chosen index is saved as the recent page. Picks go out through emojiClickListener and
 * backspace through backspaceListener, both set by the popup's user. tabs, emojiPager and
 * recentStore must be set before any tab is selected.
 */
package emoji;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

/**
 * The emoji popup shown over the keyboard: pages in emojiPager, one tab view per page, and the
 * recents kept in recentStore. The service builds its content.
 */
public class EmojiPopup extends PopupWindow implements ViewPager.OnPageChangeListener {
    /**
     * Defaults to 0; selectTab returns early when asked for this index again.
     */
    public int lastSelectedTab;
    public Boolean pendingOpen;
    public Boolean opened;
    public Context context;
    public View rootView;
    public ViewPager emojiPager;
    public View[] tabs;
    public RecentEmojiStore recentStore;
    public View.OnClickListener backspaceListener;
    public EmojiClickListener emojiClickListener;

    public EmojiPopup(Context context) {
        super(context);
    }

    /** Marks tab i as selected and remembers it as the page to open next time. */
    public void selectTab(int i) {
        if (i == lastSelectedTab) {
            return;
        }
        // Guard so an earlier index outside the tabs, such as −1, deselects nothing.
        if (lastSelectedTab >= 0 && lastSelectedTab < tabs.length) {
            tabs[lastSelectedTab].setSelected(false);
        }
        // i itself is not checked and must be a valid tab index.
        tabs[i].setSelected(true);
        lastSelectedTab = i;
        // Saved to preferences on every tab change.
        recentStore.setRecentPage(i);
    }

    /** Puts the emoji first in the recents and refreshes the recents page (page 0). */
    public void addRecentEmoji(Context context, String emoji) {
        // Assumes the pager's adapter is an EmojiPagerAdapter whose page 0 is a RecentEmojiPage;
        // otherwise the casts throw.
        EmojiPagerAdapter adapter = (EmojiPagerAdapter) emojiPager.getAdapter();
        ((RecentEmojiPage) adapter.pages.get(0)).addRecentEmoji(context, emoji);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
