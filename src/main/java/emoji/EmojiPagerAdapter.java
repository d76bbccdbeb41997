/*
 * Pager adapter over page views made in advance. Each view is added to the pager when shown and
 * removed when dropped, and is never rebuilt.
 */
package emoji;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/** Shows each page's rootView in the popup's ViewPager. */
public final class EmojiPagerAdapter extends PagerAdapter {
    /**
     * Must be set before the pager first asks for the count, or getCount throws
     * NullPointerException. EmojiPopup treats page 0 as the recents page.
     */
    public List<EmojiPageView> pages;

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pages.get(position).rootView;
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matched by identity, because instantiateItem returns the page view itself as its key.
        return view == object;
    }
}
