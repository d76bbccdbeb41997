/*
 * Robolectric tests that drive the keyboard input method service as the system and KeyboardView
 * would. startField focuses a new field and starts input on it through the service's InputMethod
 * interface. press finds a key on the shown keyboard and reports it through onPress, onKey and
 * onRelease. Each test sets the service and ime fields before calling startField or press, which
 * use them.
 */
package com.renlarex.easyurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.media.ToneGenerator;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.renlarex.easyurdu.KeyboardService.KeyBoardInputMethodService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToneGenerator;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = KeyboardTest.ToneShadow.class)
public class KeyboardTest {
    /** Notes when a tone generator is released, which Robolectric's own shadow does not record. */
    @Implements(ToneGenerator.class)
    public static class ToneShadow extends ShadowToneGenerator {
        /**
         * Static, so it keeps the last release time across tests; the sound check reads it right
         * after its own key press.
         */
        static long releasedAt;

        @Implementation
        protected void release() {
            // Robolectric's uptime clock moves only as the looper is idled, so this records how
            // far looper time had been advanced.
            releasedAt = SystemClock.uptimeMillis();
        }
    }

    /**
     * Every key event sent through startField's wrapped connection, in order; a test clears it
     * before the press it checks.
     */
    private final List<KeyEvent> sentKeys = new ArrayList<>();
    private KeyBoardInputMethodService service;
    private InputMethod ime;

    /** Focuses a new single-line field and starts input on it as the system does. */
    private EditText startField(Activity activity, int imeAction) {
        EditText field = new EditText(activity);
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        field.setImeOptions(imeAction);
        activity.setContentView(field);
        field.requestFocus();
        EditorInfo info = new EditorInfo();
        // The wrapper passes every call through and records only sendKeyEvent, the path a delete
        // takes in an empty field.
        InputConnection connection = new InputConnectionWrapper(field.onCreateInputConnection(info), false) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                sentKeys.add(event);
                return super.sendKeyEvent(event);
            }
        };
        ime.startInput(connection, info);
        service.showWindow(true);
        shadowOf(Looper.getMainLooper()).idle();
        return field;
    }

    /** Presses a key of the shown keyboard the way KeyboardView reports it. */
    private void press(int code) {
        Keyboard.Key key = null;
        for (Keyboard.Key k : service.keyboardView.getKeyboard().getKeys()) {
            // When two keys share a first code the last one wins; the assert below fails the test
            // for a code the keyboard lacks.
            if (k.codes[0] == code) {
                key = k;
            }
        }
        assertTrue("no key " + code, key != null);
        // The three callbacks run in the order a touch produces them, and the looper is then idled
        // so posted work is done before the next press.
        service.onPress(code);
        service.onKey(code, key.codes);
        service.onRelease(code);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typesUrduAndEnglish() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        service = Robolectric.buildService(KeyBoardInputMethodService.class).create().get();
        ime = (InputMethod) service.onCreateInputMethodInterface();
        // The system gives the IME window its token (attachToken needs a display area Robolectric lacks).
        ReflectionHelpers.callInstanceMethod(service.getWindow(), "setToken", ClassParameter.from(IBinder.class, new Binder()));
        shadowOf(Looper.getMainLooper()).idle();

        EditText field = startField(activity, EditorInfo.IME_ACTION_GO);
        // A fresh service with nothing saved starts on the Urdu keyboard, with its enter key
        // labelled from the field's IME_ACTION_GO.
        assertSame(service.urduKeyboard, service.keyboardView.getKeyboard());
        assertEquals(activity.getString(R.string.label_go), service.urduKeyboard.enterKey.label.toString());

        // With key sound on, a key's tone plays whole: its generator is released once the 100 ms tone is over.
        PreferenceManager.getDefaultSharedPreferences(service).edit().putBoolean("prefSound", true).commit();
        // pressedAt is taken before the press, so its gap to releasedAt covers the whole tone.
        long pressedAt = SystemClock.uptimeMillis();
        press(1587);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
        assertTrue(ToneShadow.releasedAt - pressedAt >= 100);
        // Pressed after the first key, these key codes make up the asserted text, with a space
        // between the words.
        for (int code : new int[]{1604, 1575, 1605, 32, 1729, 1746}) {
            press(code);
        }
        assertEquals("سلام ہے", field.getText().toString());
        // -100 shifts, and the next letter typed switches back to the unshifted keyboard, so shift
        // lasts for one letter.
        press(-100);
        assertSame(service.urduShiftKeyboard, service.keyboardView.getKeyboard());
        press(1681);
        assertSame(service.urduKeyboard, service.keyboardView.getKeyboard());
        assertEquals("سلام ہےڑ", field.getText().toString());
        // -5 deletes the one letter typed while shifted.
        press(-5);
        assertEquals("سلام ہے", field.getText().toString());

        // -2 goes to the symbols keyboard and, pressed there, back to the Urdu one.
        press(-2);
        assertSame(service.symbolsKeyboard, service.keyboardView.getKeyboard());
        press(-2);
        assertSame(service.urduKeyboard, service.keyboardView.getKeyboard());

        // -15 switches to English and stores INPUT_LANGUAGE as 1 in the default preferences, which
        // the next field reads.
        press(-15);
        assertSame(service.englishKeyboard, service.keyboardView.getKeyboard());
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(service).getInt("INPUT_LANGUAGE", 0));
        press(32);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a UTF-8 buffer only around the two presses and restored in
        // finally, so a failing press leaves the real stream in place.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            press('t');
            press('h');
        } finally {
            System.setOut(out);
        }
        assertTrue(field.getText().toString().endsWith(" th"));
        // The English letters form a composing word that the service holds.
        assertEquals("th", service.composingText.toString());
        // updateCandidates prints the suggestions computed for the composing word.
        String shown = printed.toString("UTF-8");
        // lastIndexOf takes the list printed for 'th' rather than the earlier one for 't'. For a
        // printed 'completions>> [the, that]', the substring is 'the, that' and split gives the
        // and that.
        int from = shown.lastIndexOf("completions>> [") + "completions>> [".length();
        List<String> suggestions = Arrays.asList(shown.substring(from, shown.indexOf(']', from)).split(", "));
        // The word list is the raw resource read as UTF-8, one word per line.
        List<String> words = Arrays.asList(new String(
                service.getResources().openRawResource(R.raw.wordlist).readAllBytes(), "UTF-8").split("\n"));
        assertTrue(suggestions.contains("the"));
        for (String word : suggestions) {
            // Every suggestion must be a list word that starts with the composing prefix.
            assertTrue(word, word.startsWith("th") && words.contains(word));
        }

        // The next field opens in English, and an empty field's delete is a DEL key event.
        EditText next = startField(activity, EditorInfo.IME_ACTION_SEND);
        assertSame(service.englishKeyboard, service.keyboardView.getKeyboard());
        assertEquals(activity.getString(R.string.label_send), service.englishKeyboard.enterKey.label.toString());
        // Cleared so that index 0 below is the event of this delete.
        sentKeys.clear();
        press(-5);
        assertEquals("", next.getText().toString());
        assertEquals(KeyEvent.KEYCODE_DEL, sentKeys.get(0).getKeyCode());
    }

    @Test
    public void tappedSuggestionReplacesTheTypedPrefix() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        service = Robolectric.buildService(KeyBoardInputMethodService.class).create().get();
        ime = (InputMethod) service.onCreateInputMethodInterface();
        ReflectionHelpers.callInstanceMethod(service.getWindow(), "setToken", ClassParameter.from(IBinder.class, new Binder()));
        EditText field = startField(activity, EditorInfo.IME_ACTION_DONE);
        press(1587);
        press(1604);
        assertEquals("سل", field.getText().toString());

        // The candidate strip's first child is the row of suggestion words, and its first word is
        // the top suggestion for the typed prefix.
        ViewGroup row = (ViewGroup) service.candidatesView.getChildAt(0);
        TextView word = (TextView) row.getChildAt(0);
        assertTrue(word.isShown());
        assertEquals("سلام", word.getText().toString());
        // Tapping replaces the composing prefix with the whole word and a space, clears the
        // composing text and empties the row.
        word.performClick();
        assertEquals("سلام ", field.getText().toString());
        assertEquals(0, service.composingText.length());
        assertEquals(0, row.getChildCount());
    }
}
