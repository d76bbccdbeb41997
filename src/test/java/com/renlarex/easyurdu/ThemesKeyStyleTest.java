/*
 * Covers the themes list, the key-style picker and the test-keyboard screen. AppSettings stores
 * the chosen theme and key style in the application context. A keyboard service built after a
 * change must pick up the new values, which newKeyboard and colorOf check. idle advances the
 * looper six seconds so delayed work, such as ad callbacks, runs before assertions.
 */
package com.renlarex.easyurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import prefs.AppSettings;
import com.renlarex.easyurdu.Activity.KeyStyleChangingActivity;
import com.renlarex.easyurdu.Activity.MainActivity;
import com.renlarex.easyurdu.Activity.TestKeyBoardActivity;
import com.renlarex.easyurdu.Activity.ThemesActivity;

import java.time.Duration;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import com.renlarex.easyurdu.KeyboardService.KeyBoardInputMethodService;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The themes, key style and test keyboard screens. */
@RunWith(RobolectricTestRunner.class)
public class ThemesKeyStyleTest {

    private static void idle() {
        // Runs everything posted with a delay of up to six seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    private static int checkOf(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which throws
        // here. Positions 2 and 4 must be on screen.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.themeCheck).getVisibility();
    }

    /**
     * Calls onInitializeInterface before onCreateInputView, the order the input-method framework
     * uses, so keyboardView is set afterwards.
     */
    private static KeyBoardInputMethodService newKeyboard() {
        KeyBoardInputMethodService service = Robolectric.buildService(KeyBoardInputMethodService.class).create().get();
        service.onInitializeInterface();
        service.onCreateInputView();
        return service;
    }

    /** The colour of a solid image, or of a key's shape when it is not pressed. */
    private static int colorOf(Drawable drawable) {
        // getCurrent picks the state-list child in use; with no pressed state, that is the normal
        // key shape.
        Drawable current = drawable.getCurrent();
        if (current instanceof BitmapDrawable) {
            // A solid bitmap has one colour, so pixel (0,0) stands for all of it.
            return ((BitmapDrawable) current).getBitmap().getPixel(0, 0);
        }
        // Any drawable that is neither a bitmap nor a GradientDrawable throws ClassCastException
        // here.
        return ((GradientDrawable) current).getColor().getDefaultColor();
    }

    @Test
    public void themesListMarksTheSavedOneAndATapSavesIt() {
        Context ctx = RuntimeEnvironment.getApplication();
        // Saved before the activity opens, so its first bind must mark row 2.
        AppSettings.saveTheme(ctx, 2);
        ThemesActivity activity = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.themesRecycler);
        // The list shows 39 themes.
        assertEquals(39, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, checkOf(list, 2));
        assertEquals(View.GONE, checkOf(list, 4));

        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        idle();
        assertEquals(4, AppSettings.getTheme(ctx));
        assertEquals(View.VISIBLE, checkOf(list, 4));
        assertEquals(View.GONE, checkOf(list, 2));
        // a keyboard created afterwards takes the 5th background
        KeyBoardInputMethodService service = newKeyboard();
        // getDrawable returns a new instance, so the check compares colours rather than objects.
        // Index 4 is the fifth background.
        assertEquals(colorOf(ctx.getDrawable(service.themeBackgrounds[4])), colorOf(service.keyboardView.getBackground()));

        activity.findViewById(R.id.backButton).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void keyStyleMarksTheSavedStyleAndKeepsTheNewOne() {
        Context ctx = RuntimeEnvironment.getApplication();
        // Style 3 is saved first, so the screen must open with its check shown.
        AppSettings.saveKeyStyle(ctx, 3);
        KeyStyleChangingActivity activity = Robolectric.buildActivity(KeyStyleChangingActivity.class).setup().get();
        assertEquals(3, AppSettings.getKeyStyle(ctx));
        assertEquals(View.VISIBLE, activity.getBinding().styleThreeCheck.getVisibility());
        assertEquals(View.GONE, activity.getBinding().styleOneCheck.getVisibility());

        activity.getBinding().styleTwoButton.performClick();
        assertEquals(2, AppSettings.getKeyStyle(ctx));
        assertEquals(View.VISIBLE, activity.getBinding().styleTwoCheck.getVisibility());
        assertEquals(View.GONE, activity.getBinding().styleThreeCheck.getVisibility());

        // a new keyboard input view is the style-2 layout, with its keys
        Drawable keys = ReflectionHelpers.getField(newKeyboard().keyboardView, "mKeyBackground");
        assertEquals(colorOf(ctx.getDrawable(R.drawable.kbd_key_style2)), colorOf(keys));

        // A fresh screen must read the saved style 2, not the earlier 3.
        KeyStyleChangingActivity reopened = Robolectric.buildActivity(KeyStyleChangingActivity.class).setup().get();
        assertEquals(2, AppSettings.getKeyStyle(ctx));
        assertEquals(View.VISIBLE, reopened.getBinding().styleTwoCheck.getVisibility());
        assertEquals(View.GONE, reopened.getBinding().styleOneCheck.getVisibility());
    }

    @Test
    public void testKeyboardHidesTheEmptyAdCardAndBackReturnsToMain() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The "home" extra marks the screen as opened from the main screen, which sends back
        // through the interstitial.
        Intent intent = new Intent(ctx, TestKeyBoardActivity.class).putExtra("home", "home");
        TestKeyBoardActivity activity = Robolectric.buildActivity(TestKeyBoardActivity.class, intent).setup().get();
        idle();
        // No ad loads, so the ad card's container is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.adViewCardView1).getVisibility());

        // Opened from the main screen, the back image goes through the interstitial, then opens the main screen.
        activity.findViewById(R.id.back).performClick();
        // Six seconds of idle lets the ad attempt fail before the main screen starts.
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // On this path the screen starts the main screen but stays open.
        assertFalse(activity.isFinishing());

        // Opened from elsewhere, back opens the main screen and closes this one at once.
        TestKeyBoardActivity other = Robolectric.buildActivity(TestKeyBoardActivity.class).setup().get();
        // Without the extra, back starts the main screen and finishes this screen.
        other.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        assertTrue(other.isFinishing());
    }
}
