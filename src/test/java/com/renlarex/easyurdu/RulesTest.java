/*
 * Covers edge rules of the text tools, the keyboard service and the back interstitial with
 * Robolectric. Small helpers click a view and drain the main looper, so posted work and toasts are
 * visible before each assertion, and they set or read text by view id. The keyboard tests share
 * two instance fields. startKeyboard builds a focused field, creates the service, gives its window
 * a token and starts input through a wrapper that records key events. press then feeds codes to
 * onKey one at a time, with a drain after each. JUnit makes a fresh instance per test, so these
 * fields start empty every time.
 */
package com.renlarex.easyurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.renlarex.easyurdu.KeyboardService.KeyBoardInputMethodService;
import com.renlarex.easyurdu.TextToolsActivities.StylishFonts.FontsStylishActivity;
import com.renlarex.easyurdu.TextToolsActivities.TextRepeaterActivity;
import com.renlarex.easyurdu.TextToolsActivities.TexttoEmojiActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import emoji.EmojiAdapter;
import emoji.EmojiPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import ads.BackInterstitial;

/** Rules and error paths under the jobs that the per-job tests don't reach. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Idles after the click so handlers posted by it, including toasts, have run before the caller
     * asserts.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setText notifies text watchers synchronously, so the font list below is rebuilt without any
     * click.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // ---- Text tools ----

    @Test
    public void stylishFontsUseLetterlikeHolesAndKeepWhatAStyleLacks() {
        FontsStylishActivity fonts = Robolectric.buildActivity(FontsStylishActivity.class).setup().get();
        // The input mixes a capital, a small letter, a digit, a space and punctuation, so each
        // style is checked on characters it maps and on characters it passes through unchanged.
        type(fonts, R.id.editText, "Ch 0!");
        assertEquals("\uD835\uDC36\u210E 0!", fonts.fontList.get(1));                   // italic: h is U+210E, no digits
        assertEquals("\u2102\uD835\uDD59 \uD835\uDFD8!", fonts.fontList.get(7));        // double-struck: C is U+2102
        assertEquals("\u24B8\u24D7 \u24EA!", fonts.fontList.get(13));                   // circled: 0 apart from 1..9
        // Whitespace-only input leaves the list empty rather than listing styled spaces.
        type(fonts, R.id.editText, "  ");
        assertEquals(0, fonts.fontList.size());
    }

    @Test
    public void repeaterTogglesToOneLineAndRefusesMissingInput() {
        TextRepeaterActivity repeater = Robolectric.buildActivity(TextRepeaterActivity.class).setup().get();
        // Copying before any repeat has run gives the nothing-yet toast.
        click(repeater, R.id.copyTxtBtn);
        assertEquals(repeater.getString(R.string.tools_nothing_yet), ShadowToast.getTextOfLatestToast());
        type(repeater, R.id.repeatCountEd, "2");
        click(repeater, R.id.repeat);
        assertEquals(repeater.getString(R.string.tools_enter_text), ShadowToast.getTextOfLatestToast());
        // A missing text leaves the result empty as well as showing the toast.
        assertEquals("", text(repeater, R.id.repeatNumber));

        // After the toggle the direction button reads ltr; with count 2 the result is the text
        // joined by one space, so "ab" gives "ab ab".
        click(repeater, R.id.toggleManualAuto);
        assertEquals(repeater.getString(R.string.ltr), text(repeater, R.id.toggleDirection));
        type(repeater, R.id.TxtRepeaterEditText, "ab");
        click(repeater, R.id.repeat);
        assertEquals("ab ab", text(repeater, R.id.repeatNumber));
    }

    @Test
    public void emojiTextSkipsCharsWithoutPatternAndRefusesTextWithNone() {
        TexttoEmojiActivity emoji = Robolectric.buildActivity(TexttoEmojiActivity.class).setup().get();
        type(emoji, R.id.sourceText, "i?");
        // The emoji field is still empty at this point, so conversion stops with the enter-emoji
        // toast.
        click(emoji, R.id.convertButton);
        assertEquals(emoji.getString(R.string.tools_enter_text_emoji), ShadowToast.getTextOfLatestToast());
        type(emoji, R.id.inputText, "*");
        click(emoji, R.id.convertButton);
        // "i" is drawn as five rows with "*" in its strokes and U+3000 in the gaps; "?" has no
        // pattern and is skipped without an error.
        assertEquals("*****\n\u3000\u3000*\n\u3000\u3000*\n\u3000\u3000*\n*****", text(emoji, R.id.convertedText));

        type(emoji, R.id.sourceText, "?!");
        click(emoji, R.id.convertButton);
        // When no character of the source has a pattern, the conversion is refused, and the
        // earlier "i" output is cleared to empty.
        assertEquals(emoji.getString(R.string.tools_no_letters), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(emoji, R.id.convertedText));
    }

    // ---- Keyboard service ----

    private KeyBoardInputMethodService service;
    /**
     * Only sendKeyEvent is wrapped, so this list holds codes sent as key events; text committed
     * directly never appears here.
     */
    private final List<Integer> sentKeys = new ArrayList<>();

    /** A field of the given input type, focused, with the keyboard started on it as the system does. */
    private EditText startKeyboard(int inputType) {
        // Runs AsyncTasks inline so background work the service starts finishes before setup
        // returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        field.setInputType(inputType);
        activity.setContentView(field);
        field.requestFocus();
        service = Robolectric.buildService(KeyBoardInputMethodService.class).create().get();
        // Robolectric gives the input method window no token, so one is set by reflection before
        // showWindow needs it.
        ReflectionHelpers.callInstanceMethod(service.getWindow(), "setToken", ClassParameter.from(IBinder.class, new Binder()));
        EditorInfo info = new EditorInfo();
        // Wrapping the field's connection records each key event in sentKeys while still passing
        // it on to the field.
        InputConnection connection = new InputConnectionWrapper(field.onCreateInputConnection(info), false) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                sentKeys.add(event.getKeyCode());
                return super.sendKeyEvent(event);
            }
        };
        ((InputMethod) service.onCreateInputMethodInterface()).startInput(connection, info);
        // showWindow builds the input view; the idle lets its layout and keyboard choice run
        // before tests read keyboardView.
        service.showWindow(true);
        shadowOf(Looper.getMainLooper()).idle();
        return field;
    }

    private void press(int... codes) {
        for (int code : codes) {
            // The code goes both as the primary code and as the only entry of the codes array,
            // like a key with no alternates.
            service.onKey(code, new int[]{code});
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void numberFieldOpensTheNumberPadWithItsOwnShiftCycle() {
        EditText field = startKeyboard(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // A decimal number field makes the service show emojiKeyboard first.
        assertSame(service.emojiKeyboard, service.keyboardView.getKeyboard());
        press('5', '.');
        // One press of "5" records KEYCODE_5 twice, while "." reaches the field as text and
        // records nothing.
        assertEquals(Arrays.asList(KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_5), sentKeys); // digits go as key events
        assertEquals(".", field.getText().toString());
        // Shift (-1) cycles emojiKeyboard, emojiShiftKeyboard, phoneKeyboard and back to
        // emojiKeyboard.
        press(-1);
        assertSame(service.emojiShiftKeyboard, service.keyboardView.getKeyboard());
        press(-1);
        assertSame(service.phoneKeyboard, service.keyboardView.getKeyboard());
        press(-1);
        assertSame(service.emojiKeyboard, service.keyboardView.getKeyboard());
    }

    @Test
    public void englishShiftLastsOneLetter() {
        EditText field = startKeyboard(InputType.TYPE_CLASS_TEXT);
        // After -15, shift lands on englishShiftKeyboard; typing one letter drops the shift again,
        // so "T" then "h" gives "Th".
        press(-15, -1);
        assertSame(service.englishShiftKeyboard, service.keyboardView.getKeyboard());
        press('T');
        assertSame(service.englishKeyboard, service.keyboardView.getKeyboard());
        press('h');
        assertEquals("Th", field.getText().toString());
    }

    @Test
    public void recentEmojiAreKeptOnceNewestFirstAndCappedAtForty() {
        startKeyboard(InputType.TYPE_CLASS_TEXT);
        // After -999 the emoji popup and its pager pages exist for the test to read.
        press(-999);
        List<emoji.EmojiPageView> pages = ((EmojiPagerAdapter) service.emojiPopup.emojiPager.getAdapter()).pages;
        // Page 0 holds the recents; page 1 is the first category, kept here for the repeat click
        // at the end.
        GridView smileys = pages.get(1).rootView.findViewById(R.id.gv_recent);
        String last = null;
        int picked = 0; // 41 different emoji, page after page
        for (int p = 1; p < pages.size() && picked < 41; p++) {
            GridView grid = pages.get(p).rootView.findViewById(R.id.gv_recent);
            // Both loops stop at 41 picks, one over the cap of 40, so the oldest pick must be
            // pushed out.
            for (int i = 0; i < grid.getAdapter().getCount() && picked < 41; i++, picked++) {
                grid.getAdapter().getView(i, null, grid).performClick();
                last = (String) grid.getAdapter().getItem(i);
            }
        }
        // Item 5 is already recent, so clicking it again moves it to the front instead of adding
        // an entry.
        smileys.getAdapter().getView(5, null, smileys).performClick();
        EmojiAdapter recents = pages.get(0).adapter;
        // 41 distinct picks overflow the cap by one and the repeat adds nothing, so exactly 40
        // remain.
        assertEquals(40, recents.getCount());
        assertEquals(smileys.getAdapter().getItem(5), recents.getItem(0));
        assertEquals(last, recents.getItem(1));
        assertEquals(-1, recents.getPosition((String) smileys.getAdapter().getItem(0))); // the oldest went at 41
        assertEquals(smileys.getAdapter().getItem(1), recents.getItem(39)); // the repeat took no second slot
    }

    // ---- Ads ----

    @Test
    public void secondBackInterstitialWithinTheCooldownGoesOnAtOnce() throws InterruptedException {
        // calls counts how often the continuation ran; the array lets the lambdas change it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] calls = {0};
        // The cooldown must be ready first, so the first showThen takes its ad path and the
        // continuation runs once the looper idles.
        waitForCooldown(true);
        BackInterstitial.showThen(activity, activity, "unit", () -> calls[0]++);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls[0]);
        // The first show started the cooldown, so the second call skips the ad and runs the
        // continuation at once, with no idle.
        waitForCooldown(false);
        BackInterstitial.showThen(activity, activity, "unit", () -> calls[0]++);
        assertEquals(2, calls[0]);
        // Waits until ready again, so the static cooldown is left as this test found it.
        waitForCooldown(true);
    }

    /** The cooldown runs on its own timer thread; waits (up to 3 s) until it is in the given state. */
    private static void waitForCooldown(boolean ready) throws InterruptedException {
        // Polls every 10 ms, at most 300 times, because the timer thread flips the static flag
        // outside the main looper.
        for (int i = 0; i < 300 && BackInterstitial.cooldownReady != ready; i++) {
            Thread.sleep(10);
        }
        // Asserting after the loop turns a timeout into a failure instead of letting the test go
        // on.
        assertEquals(ready, BackInterstitial.cooldownReady);
    }
}
