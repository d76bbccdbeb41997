/*
 * Drives the older screens with Robolectric in one long test, where each step builds on the one
 * before. The splash is built and the main looper advanced until it hands over to UrduMain, and
 * that start intent is reused to build UrduMain. Each button is then clicked in turn, and the next
 * started activity or dialog is read from the shadow. That shadow is a queue, so every check
 * consumes the intent its own click produced. A custom InputMethodManager shadow, registered in
 * the class's Config, records the picker request in a static flag that the test resets before
 * reading.
 */
package com.renlarex.easyurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.example.dell.urduenglishkeyboard.Splash_pro;
import com.example.dell.urduenglishkeyboard.UrduHelpActivity;
import com.example.dell.urduenglishkeyboard.UrduMain;
import com.example.dell.urduenglishkeyboard.UrduPreferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.time.Duration;

/** The older version's screens, started directly, join up and run. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OldVersionTest.PickerShadow.class)
public class OldVersionTest {

    /** Notes the input-method picker request, which Robolectric's own shadow does not record. */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        /**
         * Static because Robolectric creates the shadow instance itself and the test has no handle
         * on it, so the flag is read and reset directly; it keeps its value across tests unless
         * reset.
         */
        static boolean pickerShown;

        /**
         * As an Implementation this replaces the framework method, so no picker opens and only the
         * flag changes.
         */
        @Implementation
        protected void showInputMethodPicker() {
            pickerShown = true;
        }
    }

    @Test
    public void splashReachesUrduMainOnceAndItsButtonsWork() {
        // Splash_pro: after 6 s its 1 s exit animation runs; when it ends UrduMain opens, once.
        Splash_pro splash = Robolectric.buildActivity(Splash_pro.class).setup().get();
        // Eight seconds covers the six-second delay plus the one-second animation with a second to
        // spare; with less, no intent is queued and the next lines fail on null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        ShadowActivity splashShadow = shadowOf(splash);
        Intent toMain = splashShadow.getNextStartedActivity();
        assertEquals(UrduMain.class.getName(), toMain.getComponent().getClassName());
        // The first read emptied the queue, so a null here proves only one start was requested.
        assertNull(splashShadow.getNextStartedActivity());
        assertTrue(splash.isFinishing());

        // UrduMain with a review request: update check and review end on the stand-ins' "none" paths,
        // so nothing is started and no update snackbar shows.
        UrduMain.reviewEnabled = true;
        UrduMain main = Robolectric.buildActivity(UrduMain.class, toMain).setup().get();
        // reviewEnabled is static and would outlive this test, so it is turned off right after
        // setup.
        UrduMain.reviewEnabled = false;
        // Runs work posted to the main looper during setup so it has finished before the checks
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity mainShadow = shadowOf(main);
        assertNull(mainShadow.getNextStartedActivity());
        // snackbar_text is the Material snackbar's text view; its absence means no snackbar was
        // attached.
        assertNull(main.findViewById(com.google.android.material.R.id.snackbar_text));

        main.findViewById(R.id.configure_imes_setup_btn).performClick();
        // The setup button opens an alert dialog, and its positive button leads to the
        // input-method settings screen once the looper idles.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, mainShadow.getNextStartedActivity().getAction());

        // Reset first, since the static flag may still be true from an earlier picker request in
        // the same process.
        PickerShadow.pickerShown = false;
        main.findViewById(R.id.setup_input_lang).performClick();
        assertTrue(PickerShadow.pickerShown);

        main.findViewById(R.id.generl_setup).performClick();
        assertEquals(UrduHelpActivity.class.getName(), mainShadow.getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.setting_keyboard).performClick();
        assertEquals(UrduPreferenceActivity.class.getName(),
                mainShadow.getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.btn_share).performClick();
        Intent chooser = mainShadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT, so the inner action is read
        // from that extra.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        main.findViewById(R.id.btn_rate).performClick();
        Intent store = mainShadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.renlarex.easyurdu", store.getDataString());

        main.findViewById(R.id.btn_shareprivacy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The privacy dialog is a DialogFragment found by its tag; the fragment transaction
        // completes only when the looper runs, hence the idle above.
        Dialog privacy = ((DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("frg_privacy_policy")).getDialog();
        assertTrue(privacy.isShowing());
        // Dismissed so it does not stay open over the exit dialog checked next.
        privacy.dismiss();

        // Back shows the exit dialog instead of closing the screen.
        main.onBackPressed();
        AlertDialog exitDialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exitDialog.isShowing());
        // layout_yes exists only in the exit dialog's own layout, so this is that dialog and not
        // the earlier setup one.
        assertNotNull(exitDialog.findViewById(R.id.layout_yes));
        assertTrue(!main.isFinishing());

        // The help screen shows its text above the banner.
        UrduHelpActivity help = Robolectric.buildActivity(UrduHelpActivity.class).setup().get();
        assertNotNull(help.findViewById(R.id.adView));
        // The text view is reached by position, as the first child of the first child of the
        // content frame, so reordering that layout breaks this cast or the comparison below.
        TextView text = (TextView) ((ViewGroup) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertTrue(text.isShown());
        assertEquals(help.getString(R.string.old_help_text), text.getText().toString());
    }
}
