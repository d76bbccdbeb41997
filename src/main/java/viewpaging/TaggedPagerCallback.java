/*
 * Page transformer that sets each page's alpha from its offset: position 0 gives 1, ±0.5 gives
 * 0.5, and ±1 or further gives 0 through the Math.max clamp.
 */
package viewpaging;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Kind 25: page transformer fading a page out as it slides away. */
public final class TaggedPagerCallback implements ViewPager.PageTransformer {
    public final int kind;

    public TaggedPagerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
