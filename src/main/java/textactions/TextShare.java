/*
 * Static helpers that either put a text on the system clipboard with a short confirmation toast,
 * or start a system chooser for a plain-text send intent. The class holds no state and is never
 * instantiated.
 */
package textactions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.renlarex.easyurdu.R;

/** Copy and share of a text, as the text tools' copy and share buttons do it. */
public final class TextShare {
    private TextShare() {
    }

    /** Puts text on the clipboard and says so. */
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is fixed, and the new clip replaces whatever was on the clipboard before.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, R.string.tools_copied, Toast.LENGTH_SHORT).show();
    }

    /** Offers text through the system chooser to the apps that take plain text. */
    public static void share(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser title comes from a string resource, so it follows the app's locale.
        Intent chooser = Intent.createChooser(send, context.getString(R.string.tools_share));
        // The caller may hold the application context, which needs a new task to start an activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
