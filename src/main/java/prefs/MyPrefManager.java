/*
 * Static singleton that holds the shared preferences and one editor for them. Its fields are
 * public and are filled by whoever creates the instance.
 */
package prefs;

import android.content.SharedPreferences;

/** The app's preferences file ("blood_pressure"), built once by MyApplication. */
public final class MyPrefManager {
    public static MyPrefManager instance;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
}
