/*
 * Robolectric tests of the keyboard service's emoji popup. They check that a tapped emoji is typed
 * at the cursor, stored as the first recent and removed whole by the popup's backspace. They also
 * check that recents outlive the service instance, and that the popup closes when the keyboard
 * view is hidden. startKeyboard and showOn drive the service the way the system would, and the
 * main looper is idled after each step so posted work finishes before the asserts.
 */
package com.renlarex.easyurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.GridView;

import com.renlarex.easyurdu.KeyboardService.KeyBoardInputMethodService;

import emoji.EmojiPagerAdapter;
import emoji.EmojiPopup;
import emojidata.SmileEmojis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class EmojiPopupTest {

    /** A new service shown for the field, as the system starts it. */
    private static KeyBoardInputMethodService startKeyboard(EditText field) {
        KeyBoardInputMethodService service = Robolectric.buildService(KeyBoardInputMethodService.class).create().get();
        // The window is given a fresh binder as its token before it is first shown.
        ReflectionHelpers.callInstanceMethod(service.getWindow(), "setToken", ClassParameter.from(IBinder.class, new Binder()));
        showOn(service, field);
        return service;
    }

    /** Starts input on the field and shows the keyboard, as the system does when the field takes focus. */
    private static void showOn(KeyBoardInputMethodService service, EditText field) {
        EditorInfo info = new EditorInfo();
        ((InputMethod) service.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
        service.showWindow(true);
        // Idling runs the work that startInput and showWindow post to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emojiIsTypedAndKeptInRecents() {
        // AsyncTask work then runs inline on the caller, so the recents are stored before the
        // asserts read them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        EditText field = new EditText(controller.get());
        controller.get().setContentView(field);
        // The window has focus before the field asks for it, as on a device.
        controller.windowFocusChanged(true);
        field.requestFocus();
        field.setText("اب");
        // The cursor at the end of the two letters is where the emoji must be inserted.
        field.setSelection(2);
        KeyBoardInputMethodService service = startKeyboard(field);

        // Key code -999 opens the emoji popup, which starts on page 1, the page after the recents
        // page 0.
        service.onKey(-999, null);
        shadowOf(Looper.getMainLooper()).idle();
        EmojiPopup popup = service.emojiPopup;
        assertTrue(popup.isShowing());
        assertEquals(1, popup.emojiPager.getCurrentItem());

        EmojiPagerAdapter pages = (EmojiPagerAdapter) popup.emojiPager.getAdapter();
        // Page 1's grid is found by R.id.gv_recent, the id its layout uses.
        GridView smileys = pages.pages.get(1).rootView.findViewById(R.id.gv_recent);
        smileys.getAdapter().getView(0, null, smileys).performClick();
        String emoji = SmileEmojis.DATA[0];
        assertEquals("اب" + emoji, field.getText().toString());
        assertEquals(emoji, pages.pages.get(0).adapter.getItem(0));

        // One backspace removes the whole emoji, whatever its length in chars, and leaves the two
        // letters.
        popup.getContentView().findViewById(R.id.backspace).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("اب", field.getText().toString());

        // A second service instance must read the same first recent, so recents are kept outside
        // the first instance.
        KeyBoardInputMethodService next = startKeyboard(field);
        EmojiPagerAdapter nextPages = (EmojiPagerAdapter) next.emojiPopup.emojiPager.getAdapter();
        assertEquals(emoji, nextPages.pages.get(0).adapter.getItem(0));
    }

    @Test
    public void popupClosesWhenTheKeyboardHides() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        EditText field = new EditText(controller.get());
        controller.get().setContentView(field);
        field.requestFocus();
        KeyBoardInputMethodService service = startKeyboard(field);
        service.onKey(-999, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.emojiPopup.isShowing());

        // The system hides the keyboard (back, or the field lost focus), then removes its surface.
        service.hideWindow();
        service.getWindow().hide();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(service.keyboardView.isShown());

        // Showing the keyboard again must not bring the popup back, because it closed while the
        // view was hidden.
        showOn(service, field);
        assertTrue(service.keyboardView.isShown());
        assertFalse(service.emojiPopup.isShowing());
    }
}
