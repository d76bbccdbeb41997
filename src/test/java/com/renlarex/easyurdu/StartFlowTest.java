/*
 * Drives the app's first-run path through Robolectric and then checks that a push message becomes
 * a notification. Each stage builds the next activity from the Intent the previous one started, so
 * the stages must run in order: launcher, language chooser, intro, enable wizard, main screen.
 * Preferences and secure settings written during the first test stay in place for the rest of that
 * test. That is why the second splash launch at its end goes straight to the main screen.
 */
package com.renlarex.easyurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.renlarex.easyurdu.Activity.EnableActivity;
import com.renlarex.easyurdu.Activity.SplashActivity;
import com.renlarex.easyurdu.NewIntroScreen.NewIntroScreen;
import com.renlarex.easyurdu.Utils.FCMNotification;
import com.renlarex.easyurdu.Utils.MyApplication;
import com.renlarex.easyurdu.languagemodule.LanguageChangerActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Splash, language choice, intro and enable wizard on a first run; straight to the main screen later; push notification. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * A class name string, compared with the component class name of each started Intent.
     */
    private static final String MAIN = "com.renlarex.easyurdu.Activity.MainActivity";

    @Test
    public void firstRunWalksToMainScreenAndLaterRunsSkipTheSetup() throws Exception {
        // Settings.Secure writes go through this application's content resolver and stay in place
        // for the rest of the test.
        Application app = RuntimeEnvironment.getApplication();
        // As on a device, a system keyboard is the default input method until this one is picked.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                "com.android.inputmethod.latin/.LatinIME");
        // Finds the launcher activity from the manifest instead of naming it; get(0) takes the
        // first match and throws if the manifest declares none.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);

        // setup() runs create, start and resume, but the splash starts its next screen only later,
        // so runUntilStarted polls for it.
        Intent next = runUntilStarted(Robolectric.buildActivity(launcher, launch).setup().get());
        assertEquals(LanguageChangerActivity.class.getName(), next.getComponent().getClassName());

        LanguageChangerActivity language = Robolectric.buildActivity(LanguageChangerActivity.class, next).setup().get();
        // Tapping next before any language is picked must only show a toast and start nothing.
        language.findViewById(R.id.next_button).performClick();
        assertEquals("Please choose a language first", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes the Intent it returns, so null here means no start at
        // all.
        assertNull(shadowOf(language).getNextStartedActivity());
        RecyclerView list = language.findViewById(R.id.language_recycler_view);
        // Lets the adapter bind and lay out its rows; rowNamed searches only attached children.
        shadowOf(Looper.getMainLooper()).idle();
        rowNamed(list, "Hindi").performClick();
        language.findViewById(R.id.next_button).performClick();
        // Picking Hindi stores the code "hi" under the key "APP_LANGUAGEs" in the static
        // prefManager's preferences.
        assertEquals("hi", MyApplication.prefManager.preferences.getString("APP_LANGUAGEs", null));
        next = shadowOf(language).getNextStartedActivity();
        assertEquals(NewIntroScreen.class.getName(), next.getComponent().getClassName());

        NewIntroScreen intro = Robolectric.buildActivity(NewIntroScreen.class, next).setup().get();
        // Three taps on next, idling after each so posted page changes run, lead to the enable
        // wizard.
        for (int tap = 0; tap < 3; tap++) {
            intro.findViewById(R.id.nextButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        next = shadowOf(intro).getNextStartedActivity();
        assertEquals(EnableActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<EnableActivity> enable = Robolectric.buildActivity(EnableActivity.class, next).setup();
        // The app's own input method becomes the default only after the wizard is set up. Focus
        // then returns to the window, and the wizard moves on to the main screen.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                app.getPackageName() + "/.KeyboardService.KeyBoardInputMethodService");
        enable.windowFocusChanged(true);
        assertEquals(MAIN, shadowOf(enable.get()).getNextStartedActivity().getComponent().getClassName());

        // A second launch, with the saved choices still in place, goes from the splash straight to
        // the main screen.
        next = runUntilStarted(Robolectric.buildActivity(SplashActivity.class, launch).setup().get());
        assertEquals(MAIN, next.getComponent().getClassName());
    }

    @Test
    public void pushMessageBecomesNotificationOpeningTheSplash() {
        // RemoteMessage reads its notification title and body from these gcm.notification keys.
        Bundle payload = new Bundle();
        payload.putString("gcm.notification.title", "Hello");
        payload.putString("gcm.notification.body", "Test");
        // Only create() runs; the message is handed to onMessageReceived directly.
        FCMNotification service = Robolectric.buildService(FCMNotification.class).create().get();
        service.onMessageReceived(new RemoteMessage(payload));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Hello", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // contentIntent is a PendingIntent; the shadow returns the Intent it wraps, which must
        // target the splash.
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
    }

    /** Lets the main looper (and the splash's background coroutines) run until the activity starts another. */
    private static Intent runUntilStarted(Activity activity) throws InterruptedException {
        // Up to 300 rounds of 500 ms of looper time, 150 s in all. The 10 ms real sleep gives
        // background threads time to post their results.
        for (int step = 0; step < 300; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(10);
        }
        // Fails with the activity's name when nothing was started in that time.
        throw new AssertionError(activity.getClass().getSimpleName() + " started no activity");
    }

    private static View rowNamed(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = row.findViewById(R.id.start_language_name);
            // contentEquals because getText returns a CharSequence, which may not be a String.
            if (name.contentEquals(label.getText())) {
                return row;
            }
        }
        // assertNotNull with a null value always throws, with the message "no row" plus the name.
        assertNotNull("no row " + name, null);
        return null;
    }
}
