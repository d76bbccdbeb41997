/*
 * Runs the intro flow. onCreate checks the required views, builds a ViewPager2 of SliderItem pages
 * from three parallel resource arrays, and registers a ViewPagerCallback created with this
 * activity. The four indicator images are kept in a fixed array, and the skip button gets an
 * ActivityClickListener. onClick calls finishIntro for one view id. On a first run, finishIntro
 * clears the "first" flag through the SessionEventHandler editor and starts EnableActivity before
 * finishing, and a back press then also closes the whole task.
 */
package com.renlarex.easyurdu.IntroScreens;

import app.pager.ViewPagerCallback;

import app.listeners.ActivityClickListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import prefs.AppSettings;
import com.facebook.ads.NativeAdLayout;
import com.renlarex.easyurdu.Activity.EnableActivity;
import com.renlarex.easyurdu.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import app.sessions.SessionEventHandler;

import java.util.ArrayList;

import layouts.IntroScreenBinding;

import slider.SliderItem;
import slider.SliderAdapter;

/**
 * Intro pager with four page indicators and a skip control. Finishing stores the "first" flag only
 * when AppSettings.isFirstRun is true.
 */
public final class IntroScreenActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int $stable = 0;
    public static final int unset = 0;
    /**
     * Created in onCreate after the content view is set. finishIntro reads its editor on a first
     * run, so finishIntro must not run before onCreate.
     */
    public SessionEventHandler sharedPrefs;
    public IntroScreenBinding binding;
    /**
     * Created with the activity instance, before onCreate, and registered on the pager in
     * onCreate.
     */
    public final ViewPagerCallback pageChangeListener = new ViewPagerCallback(2, this);
    /**
     * Always exactly four images in a fixed order, whatever number of slides the resource arrays
     * produce.
     */
    public ImageView[] indicators;
    public SliderItem[] sliderList;

    public final void finishIntro() {
        if (AppSettings.isFirstRun(this)) {
            SessionEventHandler sessionEventHandler = this.sharedPrefs;
            ((SharedPreferences.Editor) sessionEventHandler.editor).putBoolean("first", false).commit();
            startActivity(new Intent(getApplicationContext(), EnableActivity.class));
        }
        // finish runs on both paths. When AppSettings.isFirstRun is false, the activity simply
        // closes without opening anything.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131558428, null, false);
        // i holds the id of the view checked next. A null lookup drops to the throw at the end,
        // which names i's resource.
        int i = 2131361867;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.adViewCardView1);
        if (constraintLayout != null) {
            i = 2131362082;
            // The guideline, indicator layout, second ad container and next button are only
            // checked for presence and are not kept in the binding.
            if (ViewBindings.findChildViewById(view, R.id.guideline) != null) {
                i = 2131362137;
                if (ViewBindings.findChildViewById(view, R.id.indicatorLayout) != null) {
                    i = 2131362138;
                    ImageView firstIndicator = ViewBindings.findChildViewById(view, R.id.indicatorFirst);
                    if (firstIndicator != null) {
                        i = 2131362139;
                        ImageView secondIndicator = ViewBindings.findChildViewById(view, R.id.indicatorSecond);
                        if (secondIndicator != null) {
                            i = 2131362140;
                            ImageView thirdIndicator = ViewBindings.findChildViewById(view, R.id.indicatorThree);
                            if (thirdIndicator != null) {
                                i = 2131362141;
                                ImageView fourthIndicator = ViewBindings.findChildViewById(view, R.id.indicatorFour);
                                if (fourthIndicator != null) {
                                    i = 2131362284;
                                    if (ViewBindings.findChildViewById(view, R.id.native_ad_container1) != null) {
                                        i = 2131362340;
                                        ViewPager2 viewPager2 = ViewBindings.findChildViewById(view, R.id.viewPager);
                                        if (viewPager2 != null) {
                                            i = 2131362431;
                                            if (ViewBindings.findChildViewById(view, R.id.nextButton) != null) {
                                                i = 2131362459;
                                                TextView skipButton = ViewBindings.findChildViewById(view, R.id.skipButton);
                                                if (skipButton != null) {
                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                    this.binding = new IntroScreenBinding(rootLayout, constraintLayout, firstIndicator, secondIndicator, thirdIndicator, fourthIndicator, viewPager2, skipButton);
                                                    setContentView(rootLayout);
                                                    this.sharedPrefs = new SessionEventHandler(this, 2);
                                                    ((ConstraintLayout) this.binding.adViewCardView1).setVisibility(8);
                                                    ArrayList arrayList = new ArrayList();
                                                    // The three arrays are read in parallel by index,
                                                    // and the loop length comes from the first array.
                                                    // The second string array must therefore have at
                                                    // least as many entries, or indexing it throws
                                                    // ArrayIndexOutOfBoundsException. A typed-array
                                                    // index with no resource yields -1. For example, if
                                                    // the first array has 3 entries, entries 0, 1 and 2
                                                    // of each array form three SliderItems.
                                                    String[] stringArray = getResources().getStringArray(2130903069);
                                                    TypedArray typedArray = getResources().obtainTypedArray(2130903044);
                                                    String[] secondStringArray = getResources().getStringArray(2130903068);
                                                    int length = stringArray.length;
                                                    for (int index = 0; index < length; index++) {
                                                        String text = stringArray[index];
                                                        int resourceId = typedArray.getResourceId(index, -1);
                                                        String secondText = secondStringArray[index];
                                                        arrayList.add(new SliderItem(text, resourceId, secondText));
                                                    }
                                                    // A TypedArray must be recycled after its last read,
                                                    // so this call has to stay after the loop that calls
                                                    // getResourceId.
                                                    typedArray.recycle();
                                                    // toArray with a zero-length SliderItem array
                                                    // returns a new SliderItem array sized to the list.
                                                    Object[] array = arrayList.toArray(new SliderItem[0]);
                                                    this.sliderList = (SliderItem[]) array;
                                                    ImageView indicatorFirst = (ImageView) this.binding.indicatorFirst;
                                                    ImageView indicatorSecond = (ImageView) this.binding.indicatorSecond;
                                                    ImageView indicatorThree = (ImageView) this.binding.indicatorThree;
                                                    ImageView indicatorFour = (ImageView) this.binding.indicatorFour;
                                                    this.indicators = new ImageView[]{indicatorFirst, indicatorSecond, indicatorThree, indicatorFour};
                                                    ActivityClickListener clickListener = new ActivityClickListener(8, this);
                                                    ((TextView) this.binding.skipButton).setOnClickListener(clickListener);
                                                    ((ViewPager2) this.binding.pager).registerOnPageChangeCallback(this.pageChangeListener);
                                                    SliderItem[] items = this.sliderList;
                                                    ((ViewPager2) this.binding.pager).setAdapter(new SliderAdapter(this, items));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        // When AppSettings.isFirstRun is true, finishAffinity also closes the activities below this
        // one in the task. Otherwise only this one closes.
        if (AppSettings.isFirstRun(this)) {
            finishAffinity();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id and does nothing. Only a view whose id equals the constant
        // checked next triggers finishIntro, and any other view is ignored.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId != null && viewId.intValue() == 2131362431) {
            finishIntro();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
