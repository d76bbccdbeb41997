/*
 * In-memory list saved as one preferences string joined by tildes after every push. It is split
 * again when loaded.
 */
package emoji;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * The recently picked emoji, newest first, kept in the "emojicon" preferences together with the
 * last selected page ("recent_page"). One store per application.
 */
public final class RecentEmojiStore extends ArrayList<String> {
    private static final int MAX_RECENTS = 40;
    private static final String KEY_RECENTS = "recent_emojis";
    private static RecentEmojiStore instance;
    public final Context context;

    private RecentEmojiStore(Context context) {
        this.context = context;
        // Empty pieces, such as those between two tildes in a row, are skipped.
        for (String emoji : preferences().getString(KEY_RECENTS, "").split("~")) {
            if (!emoji.isEmpty()) {
                add(emoji);
            }
        }
    }

    public static RecentEmojiStore getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // A call with a different application context rebuilds the store and reloads it from
        // preferences.
        if (instance == null || instance.context != appContext) {
            instance = new RecentEmojiStore(appContext);
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("emojicon", 0);
    }

    public void push(String emoji) {
        // Removing first keeps each emoji once: picking one already listed moves it to the front.
        remove(emoji);
        add(0, emoji);
        // Example: with 40 kept, a new pick makes 41 and the oldest, at the end, is dropped.
        while (size() > MAX_RECENTS) {
            remove(size() - 1);
        }
        // apply writes in the background, so saving does not block the tap.
        preferences().edit().putString(KEY_RECENTS, TextUtils.join("~", this)).apply();
    }

    public void setRecentPage(int page) {
        preferences().edit().putInt("recent_page", page).apply();
    }
}
