/*
 * Checks the settings screen, the preference screen and the intro slider with Robolectric. The
 * keyboard status is driven by writing the default input method into Settings.Secure, once before
 * build and again before a window focus change. clickAndGetStarted clicks a row, drains the main
 * looper and pops the next started intent, so each assertion consumes the intent its own row
 * produced. The preference test starts a live keyboard service first, then toggles switches in the
 * preference list and checks that the service fields and shared preferences follow.
 */
package com.renlarex.easyurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.viewpager2.widget.ViewPager2;

import com.renlarex.easyurdu.Activity.EnableActivity;
import com.renlarex.easyurdu.Activity.KeyStyleChangingActivity;
import com.renlarex.easyurdu.Activity.SettingActivity;
import com.renlarex.easyurdu.Activity.ThemesActivity;
import com.renlarex.easyurdu.IntroScreens.IntroScreenActivity;
import com.renlarex.easyurdu.KeyboardService.KeyBoardInputMethodService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The settings screen, the keyboard preferences and the how-to-use slider. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Returns null if the click started nothing, so a caller's getComponent throws and the test
     * fails there.
     */
    private static Intent clickAndGetStarted(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsShowsKeyboardStateAndEachRowStartsItsScreen() {
        Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                "default_input_method", "com.other.keyboard/.Ime");
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity activity = controller.get();
        ImageView status = activity.findViewById(R.id.keyboardStatusIcon);
        // getCreatedFromResId shows which drawable resource the icon came from; with another
        // package's keyboard as default it is the off icon.
        assertEquals(R.drawable.keyboard_status_off, shadowOf(status.getDrawable()).getCreatedFromResId());
        Settings.Secure.putString(activity.getContentResolver(), "default_input_method",
                activity.getPackageName() + "/.KeyboardService.KeyBoardInputMethodService");
        // Once this package's service is the default, a focus change makes the screen read the
        // setting again and show the on icon.
        activity.onWindowFocusChanged(true);
        assertEquals(R.drawable.keyboard_status_on, shadowOf(status.getDrawable()).getCreatedFromResId());

        // Two rows lead to the same preference screen.
        assertEquals(UrduPreferenceActivity.class.getName(), clickAndGetStarted(activity, R.id.keyboardSettingOption).getComponent().getClassName());
        assertEquals(UrduPreferenceActivity.class.getName(), clickAndGetStarted(activity, R.id.keyboardPrefOption).getComponent().getClassName());
        assertEquals(ThemesActivity.class.getName(), clickAndGetStarted(activity, R.id.themeOption).getComponent().getClassName());
        assertEquals(KeyStyleChangingActivity.class.getName(), clickAndGetStarted(activity, R.id.keyStyleOption).getComponent().getClassName());
        assertEquals(IntroScreenActivity.class.getName(), clickAndGetStarted(activity, R.id.howToUseOption).getComponent().getClassName());
        Intent share = clickAndGetStarted(activity, R.id.shareAppOption);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the share text is checked, so any wording before the store query may
        // change.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));
        assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                clickAndGetStarted(activity, R.id.rateUsOption).getDataString());
        assertEquals("https://policy.example/privacy", clickAndGetStarted(activity, R.id.privacyPolicyOption).getDataString());
        assertTrue(clickAndGetStarted(activity, R.id.moreAppsOption).getDataString().startsWith("https://play.google.com/store/apps/developer"));

        // The back arrow finishes the screen.
        activity.findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void preferenceSwitchesWriteTheKeyboardSettings() {
        // A running keyboard service, typing into a text field.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The service is created before the preference screen, so changed switches must reach a
        // service that is already running.
        KeyBoardInputMethodService service = Robolectric.buildService(KeyBoardInputMethodService.class).create().get();
        EditText field = new EditText(host);
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        host.setContentView(field);
        EditorInfo info = new EditorInfo();
        ((InputMethod) service.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
        shadowOf(Looper.getMainLooper()).idle();
        // Prediction starts enabled, matching the stored default checked below.
        assertTrue(service.predictionEnabled);

        UrduPreferenceActivity activity = Robolectric.buildActivity(UrduPreferenceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The preferences live in a framework fragment inside fragcontainer, and android.R.id.list
        // is the ListView that fragment lays out.
        ListView list = activity.getFragmentManager().findFragmentById(R.id.fragcontainer).getView()
                .findViewById(android.R.id.list);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertTrue(prefs.getBoolean("prefPrediction", false));
        // Each click flips one switch: prediction from on to off and vibrate from off to on.
        clickPreference(list, "prefPrediction");
        clickPreference(list, "prefVibrate");
        assertFalse(prefs.getBoolean("prefPrediction", true));
        assertTrue(prefs.getBoolean("prefVibrate", false));
        // The service fields changed without input being restarted, so the running service picks
        // up preference changes.
        assertTrue(service.vibrateEnabled);
        assertFalse(service.predictionEnabled);
        // With prediction off, a typed letter is committed straight to the field and nothing is
        // kept as composing text.
        service.onKey('t', new int[]{'t'});
        assertEquals("t", field.getText().toString());
        assertEquals(0, service.composingText.length());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Finds the row whose preference has the key and clicks it; a missing key throws, so a renamed
     * key fails the test.
     */
    private static void clickPreference(ListView list, String key) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (key.equals(((android.preference.Preference) adapter.getItem(i)).getKey())) {
                // No view is passed; the list's item listener works from the position and id to
                // toggle the preference.
                list.performItemClick(null, i, adapter.getItemId(i));
                return;
            }
        }
        throw new AssertionError("no preference " + key);
    }

    @Test
    public void sliderShowsItsPagesMovesItsDotsAndItsLastNextClosesIt() {
        IntroScreenActivity activity = Robolectric.buildActivity(IntroScreenActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getItemCount());
        assertTrue(activity.findViewById(R.id.viewPager).isShown());
        // Each pass checks the current page and its dot, then clicks skip, which moves on one
        // page; the fourth click ends the slider.
        for (int page = 0; page < 4; page++) {
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
            // The selected dot's drawable resource must differ from every other dot's.
            int selected = shadowOf(activity.indicators[page].getDrawable()).getCreatedFromResId();
            for (int other = 0; other < 4; other++) {
                if (other != page) {
                    assertNotEquals(selected, shadowOf(activity.indicators[other].getDrawable()).getCreatedFromResId());
                }
            }
            activity.findViewById(R.id.skipButton).performClick();
        }
        assertTrue(activity.isFinishing());
        assertEquals(EnableActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The "first" flag in the Settings preferences is written false once the slider ends.
        assertFalse(activity.getSharedPreferences("Settings", 0).getBoolean("first", true));
    }

    @Test
    public void howToUseSkipEndsTheSliderAndLeadsOnOnFirstRun() {
        // As in the settings test, another package's keyboard is the default input method.
        Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                "default_input_method", "com.other.keyboard/.Ime");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent howToUse = clickAndGetStarted(settings, R.id.howToUseOption);
        // The slider is built from the intent that settings started, so any extras it carries take
        // effect.
        IntroScreenActivity slider = Robolectric.buildActivity(IntroScreenActivity.class, howToUse).setup().get();
        // In this flow a single next on the first page ends the slider at once and hands on to
        // EnableActivity.
        slider.findViewById(R.id.nextButton).performClick();
        assertTrue(slider.isFinishing());
        assertEquals(EnableActivity.class.getName(), shadowOf(slider).getNextStartedActivity().getComponent().getClassName());
    }
}
