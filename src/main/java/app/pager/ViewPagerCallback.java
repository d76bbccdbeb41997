/*
 * Casts target by kind. Kind 2 repaints every indicator dot of the older intro screen on each page
 * change. Any other kind is treated as NewIntroScreen, whose ad area is shown or collapsed.
 */
package app.pager;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import app.adcache.NativeAdCache;

import com.renlarex.easyurdu.IntroScreens.IntroScreenActivity;
import com.renlarex.easyurdu.NewIntroScreen.NewIntroScreen;
import com.renlarex.easyurdu.R;

/**
 * Page-change callback of the intro pagers. kind 2: IntroScreenActivity, whose indicator of the
 * shown page is marked. kind 3: NewIntroScreen, whose native ad shows on the first page only
 * (when one is cached); on the other pages, or with no ad, the ad area collapses.
 */
public final class ViewPagerCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public ViewPagerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPageSelected(int position) {
        if (kind == 2) {
            ImageView[] indicators = ((IntroScreenActivity) target).indicators;
            // All dots are reset each time, so exactly one stays selected; position 1 of three
            // marks only indicators[1].
            for (int i = 0; i < indicators.length; i++) {
                indicators[i].setImageResource(i == position ? R.drawable.start_dot_selected : R.drawable.start_dot_unselected);
            }
            return;
        }
        NewIntroScreen screen = (NewIntroScreen) target;
        // The cache is checked on every selection, so an ad that arrives later shows when the user
        // comes back to page 0.
        if (position == 0 && NativeAdCache.introNativeAd != null) {
            screen.displayNativeAd();
        } else {
            screen.collapseAdArea();
        }
    }
}
