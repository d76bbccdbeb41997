/*
 * Plain holder for the slider screen's views, filled once through the constructor and read through
 * final fields. It does no lookup and holds no logic, since the caller passes every view in. The
 * constructor's parameters follow the field order, and because four of them are ImageView,
 * swapping two of them still compiles and silently binds the wrong view.
 */
package layouts;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/** The views of the how-to-use slider's layout (activity_intro_screen) that its screen keeps. */
public final class IntroScreenBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout adViewCardView1;
    public final ImageView indicatorFirst;
    public final ImageView indicatorSecond;
    public final ImageView indicatorThree;
    public final ImageView indicatorFour;
    public final ViewPager2 pager;
    public final TextView skipButton;

    public IntroScreenBinding(ConstraintLayout root, ConstraintLayout adViewCardView1, ImageView indicatorFirst,
            ImageView indicatorSecond, ImageView indicatorThree, ImageView indicatorFour, ViewPager2 pager,
            TextView skipButton) {
        this.root = root;
        this.adViewCardView1 = adViewCardView1;
        this.indicatorFirst = indicatorFirst;
        this.indicatorSecond = indicatorSecond;
        this.indicatorThree = indicatorThree;
        this.indicatorFour = indicatorFour;
        this.pager = pager;
        this.skipButton = skipButton;
    }
}
