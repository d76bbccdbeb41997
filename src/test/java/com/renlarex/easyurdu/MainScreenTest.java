/*
 * Robolectric tests of the main screen. launch seeds the preferences of a second run with couplet
 * index 1 saved on a given day, starts MainActivity and consumes its permission request. After
 * that, click and getNextStartedActivity return only what a tap started. The tests cover the
 * screen each tile opens, the drawer, the couplet's copy and share, and the exit dialog. They also
 * check how the shown couplet moves with the day, and how the keyboard buttons follow whether this
 * app's keyboard is enabled and the default.
 */
package com.renlarex.easyurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import app.ads.NativeAdHelper;

import com.renlarex.easyurdu.Activity.EnableActivity;
import com.renlarex.easyurdu.Activity.MainActivity;
import com.renlarex.easyurdu.Activity.SettingActivity;
import com.renlarex.easyurdu.Activity.TestKeyBoardActivity;
import com.renlarex.easyurdu.Activity.TextToolsActivity;
import com.renlarex.easyurdu.Activity.ThemesActivity;
import com.renlarex.easyurdu.TextToolsActivities.PoetryClasses.PoetryCategoriesActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's daily couplet, tiles, copy/share, exit dialog and keyboard buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Date offset days from today as yyyy-MM-dd in the default locale; day(-1) is yesterday, in
     * the form launch stores as LastDate.
     */
    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
    }

    /** Preferences of a second run: the couplet index 1 was saved on the given day. */
    private static MainActivity launch(String lastDate) {
        Context ctx = RuntimeEnvironment.getApplication();
        // Both preference writes use commit, so they are in place before the activity is built.
        ctx.getSharedPreferences("MyPREFERENCES", 0).edit().putBoolean("firstRunMainActivity", false).commit();
        // With CurrentIndex 1, the couplet shown is couplets[1] on the same day and couplets[2] on
        // a later one, as the tests below check.
        ctx.getSharedPreferences("ShairiPrefs", 0).edit().putString("LastDate", lastDate).putInt("CurrentIndex", 1).commit();
        // The activity is built with an explicit intent and run to resumed. The looper is then
        // idled so posted startup work ends before the permission check.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen asks for the notification permission as it opens.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        return activity;
    }

    private static Intent click(MainActivity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns and removes the next started intent, or null when the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Presses the menu button and lets the drawer's slide end, as the frames a device draws would. */
    private static void pressMenu(MainActivity activity) {
        click(activity, activity.getBinding().activityButton);
        // One second of looper time covers the slide, and computeScroll then moves the drawer to
        // where the slide ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.getBinding().drawerLayout.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertOpens(Class<?> screen, Intent started) {
        // Compares only the target class name, not the intent's action or extras.
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    /** As on a device, a system keyboard is the default input method until this one is picked. */
    @Before
    public void systemKeyboardIsTheDefault() {
        // Another package's keyboard is set as the default, so this app's keyboard counts as not
        // picked.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD, "com.android.inputmethod.latin/.LatinIME");
    }

    @Test
    public void coupletTilesCopyShareAndExitDialog() {
        // Today's date is saved, so the index stays at 1.
        MainActivity activity = launch(day(0));
        String[] couplets = activity.getResources().getStringArray(R.array.shayari_array);
        TextView shairi = activity.findViewById(R.id.shairi);
        assertEquals(couplets[1], shairi.getText().toString());
        assertEquals(View.GONE, activity.getBinding().adViewCardView1.getVisibility());
        // Another keyboard is the default: both keyboard buttons stay.
        assertEquals(View.VISIBLE, activity.getBinding().enableKeyboardButton.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().keyboardSettingButton.getVisibility());

        String store = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
        // button1 and button9 both open the store page of this package, checked by the intent's
        // data string.
        assertEquals(store, click(activity, activity.getBinding().button1).getDataString());
        assertOpens(TextToolsActivity.class, click(activity, activity.getBinding().button2));
        assertOpens(ThemesActivity.class, click(activity, activity.getBinding().button3));
        assertOpens(SettingActivity.class, click(activity, activity.getBinding().button4));
        // button5 and the howtouse view both open PoetryCategoriesActivity.
        assertOpens(PoetryCategoriesActivity.class, click(activity, activity.getBinding().button5));
        assertOpens(PoetryCategoriesActivity.class, click(activity, activity.findViewById(R.id.howtouse)));
        Intent test = click(activity, activity.getBinding().button8);
        assertOpens(TestKeyBoardActivity.class, test);
        assertEquals("home", test.getStringExtra("home"));
        assertEquals(store, click(activity, activity.getBinding().button9).getDataString());
        // Premium goes through the billing stand-in, which answers unpaid: nothing opens, the screen stays.
        assertNull(click(activity, activity.getBinding().button6));
        assertNull(click(activity, activity.getBinding().button7));
        assertFalse(NativeAdHelper.isPremium);
        assertFalse(activity.isFinishing());

        // The drawer's items run the tiles.
        NavigationView drawer = activity.findViewById(R.id.navigation_view);
        // performIdentifierAction runs the item's selection handler as a tap would, and nav_themes
        // opens the same screen as button3.
        drawer.getMenu().performIdentifierAction(R.id.nav_themes, 0);
        assertOpens(ThemesActivity.class, shadowOf(activity).getNextStartedActivity());
        // The menu button opens the drawer and, pressed again, closes it.
        DrawerLayout drawerLayout = activity.getBinding().drawerLayout;
        pressMenu(activity);
        assertTrue(drawerLayout.isDrawerOpen(GravityCompat.START));
        pressMenu(activity);
        assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START));

        // The nextshairi view copies the shown couplet: the clipboard holds couplets[1], and a
        // toast confirms the copy.
        click(activity, activity.findViewById(R.id.nextshairi));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(couplets[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        // The previousshairi view starts a chooser that wraps a send intent whose text contains
        // the couplet.
        Intent chooser = click(activity, activity.findViewById(R.id.previousshairi));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(couplets[1]));

        // Back opens the exit dialog: ca_yes only closes it and keeps the screen, while ca_no
        // closes it and finishes the activity.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ca_yes).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ca_no).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    /** With no default input method set, the screens that read it open and count it as another keyboard. */
    @Test
    public void unsetDefaultKeyboardCountsAsAnotherOne() {
        Context ctx = RuntimeEnvironment.getApplication();
        // A null value clears the default input method that @Before set.
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, null);
        MainActivity main = launch(day(0));
        assertEquals(View.VISIBLE, main.getBinding().keyboardSettingButton.getVisibility());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ImageView status = settings.findViewById(R.id.keyboardStatusIcon);
        // getCreatedFromResId names the resource the image was loaded from, so this checks which
        // status drawable was chosen.
        assertEquals(R.drawable.keyboard_status_off, shadowOf(status.getDrawable()).getCreatedFromResId());
        ActivityController<EnableActivity> enable = Robolectric.buildActivity(EnableActivity.class).setup();
        // Even after its window gains focus, EnableActivity starts no activity when no default is
        // set.
        enable.windowFocusChanged(true);
        assertNull(shadowOf(enable.get()).getNextStartedActivity());
    }

    @Test
    public void newDayMovesTheCoupletAndEnabledKeyboardHidesItsButtons() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The id is the package name, a slash and the service class relative to that package, the
        // form DEFAULT_INPUT_METHOD holds.
        String id = ctx.getPackageName() + "/.KeyboardService.KeyBoardInputMethodService";
        InputMethodInfo ime = new InputMethodInfo(ctx.getPackageName(), "com.renlarex.easyurdu.KeyboardService.KeyBoardInputMethodService", "Urdu Keyboard", null);
        // The app's keyboard is both listed as enabled and set as the default, so both keyboard
        // buttons hide.
        shadowOf((InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE))
                .setEnabledInputMethodInfoList(Collections.singletonList(ime));
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, id);

        // With LastDate yesterday and index 1, the new day shows couplets[2] and saves 2 as
        // CurrentIndex.
        MainActivity activity = launch(day(-1));
        String[] couplets = activity.getResources().getStringArray(R.array.shayari_array);
        assertEquals(couplets[2], ((TextView) activity.findViewById(R.id.shairi)).getText().toString());
        assertEquals(2, activity.getSharedPreferences("ShairiPrefs", 0).getInt("CurrentIndex", 0));
        assertEquals(View.GONE, activity.getBinding().enableKeyboardButton.getVisibility());
        assertEquals(View.GONE, activity.getBinding().keyboardSettingButton.getVisibility());
    }
}
