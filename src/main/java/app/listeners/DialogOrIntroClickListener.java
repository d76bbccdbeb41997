/*
 * Handles clicks of two kinds, chosen by caseIndex. Case 0 dismisses a dialog and then finishes
 * the MainActivity along with the activities below it in its task that share its affinity. Any
 * other index drives the intro pager: each click notifies the adapter and moves to the next page
 * while the current page is below 2. On the last page, a click records that the first run is over
 * and replaces the intro with the next setup screen.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.renlarex.easyurdu.Activity.EnableActivity;
import com.renlarex.easyurdu.Activity.MainActivity;
import com.renlarex.easyurdu.Activity.SettingActivity;
import com.renlarex.easyurdu.NewIntroScreen.NewIntroScreen;
import com.renlarex.easyurdu.Utils.MyApplication;

import app.adapters.IntroPagerAdapter;
import kotlin.jvm.internal.Intrinsics;
import prefs.AppSettings;

public final class DialogOrIntroClickListener implements View.OnClickListener {
    /**
     * 0 selects the dialog branch, and every other value selects the intro branch.
     */
    public final int caseIndex;
    /**
     * A Dialog for case 0, otherwise the NewIntroScreen.
     */
    public final Object target;
    /**
     * A MainActivity for case 0, otherwise the IntroPagerAdapter. onClick casts it without
     * checking.
     */
    public final Object context;

    /**
     * The parameter order differs from the field order: target comes first, then caseIndex.
     */
    public DialogOrIntroClickListener(Object target, int caseIndex, Object context) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        Object obj = target;
        switch (caseIndex) {
            case 0:
                int i2 = MainActivity.CLASS_INIT;
                Dialog dialog = (Dialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Object obj2 = context;
                Intrinsics.checkNotNullParameter(obj2, "this$0");
                // Dismissing first avoids leaking the window of a dialog that is still showing
                // when its activity is destroyed.
                dialog.dismiss();
                MainActivity mainActivity = (MainActivity) obj2;
                mainActivity.finishAffinity();
                return;
            default:
                int i3 = NewIntroScreen.INITIAL_PAGE;
                NewIntroScreen newIntroScreen = (NewIntroScreen) obj;
                Intrinsics.checkNotNullParameter(newIntroScreen, "this$0");
                IntroPagerAdapter adapter = (IntroPagerAdapter) context;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                ViewPager2 viewPager2 = newIntroScreen.viewPager;
                // viewPager is a late-initialized property, so a click before it is set throws
                // instead of doing nothing.
                if (viewPager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                // Read before any page change, so both branches compare against the page the click
                // happened on.
                int currentItem = viewPager2.getCurrentItem();
                Intent intent;
                // Both branches behave the same way. They differ only in the final screen:
                // SettingActivity when AppSettings.isFirstRun is false, EnableActivity when it is
                // true.
                if (!AppSettings.isFirstRun(newIntroScreen)) {
                    // The adapter is notified on every click, including the last one that leaves
                    // the screen.
                    adapter.onNextClick();
                    // Pages 0 and 1 advance: a click on page 1 moves the pager to page 2 and
                    // returns. On page 2 or above, the click finishes the intro instead.
                    if (currentItem < 2) {
                        ViewPager2 viewPager22 = newIntroScreen.viewPager;
                        if (viewPager22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                            throw null;
                        }
                        viewPager22.setCurrentItem(currentItem + 1);
                        return;
                    }
                    ((SharedPreferences.Editor) MyApplication.prefManager.editor).putBoolean("IS_FIRST_INSTALL_APPs", false).commit();
                    AppSettings.setFirstRunDone(newIntroScreen);
                    intent = new Intent(newIntroScreen, SettingActivity.class);
                } else {
                    adapter.onNextClick();
                    if (currentItem < 2) {
                        ViewPager2 viewPager24 = newIntroScreen.viewPager;
                        if (viewPager24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                            throw null;
                        }
                        viewPager24.setCurrentItem(currentItem + 1);
                        return;
                    }
                    ((SharedPreferences.Editor) MyApplication.prefManager.editor).putBoolean("IS_FIRST_INSTALL_APPs", false).commit();
                    AppSettings.setFirstRunDone(newIntroScreen);
                    intent = new Intent(newIntroScreen, EnableActivity.class);
                }
                // Calling finish after startActivity removes the intro from the back stack, so
                // Back from the next screen does not return here.
                newIntroScreen.startActivity(intent);
                newIntroScreen.finish();
                return;
        }
    }
}
