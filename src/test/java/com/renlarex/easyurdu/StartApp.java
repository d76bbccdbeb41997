/*
 * Runs the app from start to finish as a JUnit test that a main method can also start, printing
 * what shows rather than asserting. The launcher activity is found through the manifest. Each
 * activity it starts is then built in turn, with the main looper advanced between checks, until
 * nothing more starts or ten hops pass. The last screen's view tree is printed. Then the
 * manifest's input method service is created, given a window token and started on a new text
 * field, and the keys of the keyboard it shows are printed.
 */
package com.renlarex.easyurdu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app as Android does, with Robolectric as the host: the manifest's launcher activity, then the
 * screens it hands on to while the main looper runs, and the keyboard service as it is created when a text
 * field takes focus. Prints the screen that shows and the keys of the keyboard that shows.
 * Run: mvn -q test-compile exec:java
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        // Running through JUnitCore keeps the Robolectric runner, so the sandbox is set up even
        // when started from main.
        Result r = new JUnitCore().run(StartApp.class);
        // Only the stack trace of each failure is printed.
        for (Failure f : r.getFailures()) System.out.println("FAILED: " + f.getTrace());
        System.out.println((r.getRunCount() - r.getFailureCount()) + " passed, " + r.getFailureCount() + " failed");
        // Robolectric's looper thread and the libraries' thread pools are not daemons: exit explicitly.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As on a device, a system keyboard is the default input method until this one is picked.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                "com.android.inputmethod.latin/.LatinIME");
        // Matches the launcher filter, limited to this package so other activities are ignored.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        // The first match is used; an empty list throws here and the run ends as a failure.
        Class<? extends Activity> first = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity shown = Robolectric.buildActivity(first, launch).setup().get();
        System.out.println("[app] launched " + first.getName());
        // Android starts the next screen when the current one asks for it: follow each started activity.
        for (int hop = 0; hop < 10; hop++) {
            Intent next = null;
            // the main looper runs while the app's background work (the splash's coroutines) goes on
            for (int step = 0; step < 100 && next == null; step++) {
                // Each step moves the looper clock 500 ms and then sleeps 10 ms of real time so
                // background threads can post; 100 steps give up to 50 s of looper time per hop.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
                next = shadowOf(shown).getNextStartedActivity();
                Thread.sleep(10);
            }
            // Stops when nothing was started or the intent names no component, since such an
            // intent cannot be built as a class.
            if (next == null || next.getComponent() == null) break;
            Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(c, next).setup().get();
            System.out.println("[app] started " + c.getName());
        }
        System.out.println("[app] screen that shows: " + shown.getClass().getName());
        dump(shown.getWindow().getDecorView(), "  ");

        // A text field takes focus: the input method service is created and shows its input view.
        Intent imeIntent = new Intent("android.view.InputMethod").setPackage(app.getPackageName());
        // The service is found by the standard input-method action within this package; the first
        // match is used.
        String serviceName = app.getPackageManager().queryIntentServices(imeIntent, 0).get(0).serviceInfo.name;
        InputMethodService service = (InputMethodService) Robolectric
                .buildService(Class.forName(serviceName).asSubclass(android.app.Service.class)).create().get();
        android.view.inputmethod.InputMethod ime = (android.view.inputmethod.InputMethod) service.onCreateInputMethodInterface();
        // The system hands the input method's window its token (Robolectric has no display area for attachToken).
        ReflectionHelpers.callInstanceMethod(service.getWindow(), "setToken",
                ReflectionHelpers.ClassParameter.from(android.os.IBinder.class, new android.os.Binder()));
        // The field replaces the last screen's content so that it is the view that takes focus.
        EditText field = new EditText(shown);
        shown.setContentView(field);
        field.requestFocus();
        android.view.inputmethod.EditorInfo info = new android.view.inputmethod.EditorInfo();
        // startInput on the interface hands the field's connection to the service, as the system
        // does when focus lands.
        ime.startInput(field.onCreateInputConnection(info), info);
        service.showWindow(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The input view lives in the service's own dialog window; the first KeyboardView found
        // there is used.
        KeyboardView kv = find(service.getWindow().getWindow().getDecorView(), KeyboardView.class);
        StringBuilder keys = new StringBuilder();
        if (kv != null && kv.getKeyboard() != null) {
            for (Keyboard.Key k : kv.getKeyboard().getKeys()) {
                // Keys without a label print their first code instead.
                keys.append('[').append(k.label != null ? k.label : String.valueOf(k.codes[0])).append(']');
            }
        }
        System.out.println("[ime] " + serviceName + " keyboard keys: " + keys);
    }

    /**
     * Depth-first search that checks a parent before its children; returns null when no view
     * matches.
     */
    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static void dump(View v, String indent) {
        String text = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        // Views without an id have a non-positive id and print none.
        String id = v.getId() > 0 ? " #" + safeName(v) : "";
        // The indent starts at two spaces and grows by two per level, so only the first eleven
        // levels (lengths 2 to 22) print; deeper views are still walked.
        if (indent.length() < 24) System.out.println("[view]" + indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    /**
     * Ids made at runtime have no resource entry, and getResourceEntryName throws for them, so the
     * hex id is shown instead.
     */
    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }
}
