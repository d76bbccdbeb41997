/*
 * Static helpers over two stores. The first-run flag and key style live in the private "Settings"
 * file, while the theme index lives in the app's default shared preferences. Setters use apply,
 * which writes to disk later, but a read right after in the same process already sees the new
 * value.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's saved choices: the first run, the key style and the keyboard theme.
 * The first-run flag is "first" in "Settings", the same flag the how-to-use slider clears.
 */
public final class AppSettings {

    private static SharedPreferences settings(Context context) {
        return context.getSharedPreferences("Settings", 0);
    }

    /** True until the first run's setup is done. */
    public static boolean isFirstRun(Context context) {
        // The default of true means that a fresh install, or one with cleared data, counts as a
        // first run.
        return settings(context).getBoolean("first", true);
    }

    /** Marks the first run's setup done. */
    public static void setFirstRunDone(Context context) {
        settings(context).edit().putBoolean("first", false).apply();
    }

    /** The saved key style, 1 to 4. */
    public static int getKeyStyle(Context context) {
        // Returns 1 when nothing is saved; saveKeyStyle stores any int without checking the range.
        return settings(context).getInt("key_style", 1);
    }

    public static void saveKeyStyle(Context context, int style) {
        settings(context).edit().putInt("key_style", style).apply();
    }

    /** The saved keyboard theme: an index into the keyboard's theme backgrounds. */
    public static int getTheme(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("theme", 0);
    }

    public static void saveTheme(Context context, int index) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("theme", index).apply();
    }
}
