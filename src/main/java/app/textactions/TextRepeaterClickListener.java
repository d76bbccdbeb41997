/*
 * One listener class serves every button of the text repeater screen. It picks its action from the
 * code fixed at construction and reads and writes the activity's fields directly. The repeat
 * action stores the result and count there, and the toggle flag decides the separator it uses.
 * Copy and share only have something to act on after a repeat has filled repeatedText. Clear sets
 * that field back to null, so both report nothing again.
 */
package app.textactions;

import android.view.View;
import android.widget.Toast;

import com.renlarex.easyurdu.R;
import com.renlarex.easyurdu.TextToolsActivities.TextRepeaterActivity;

import textactions.TextShare;

/**
 * Buttons of the text repeater, by code: 0 back, 1 copy, 2 repeat, 3 the text field, 4 clear,
 * 5 share, 6 the toggle. The text is in inputEditText, the count in countEditText and the result
 * goes to repeatInput. Untoggled (RTL) the copies go on new lines; toggled (LTR) on one line.
 */
public final class TextRepeaterClickListener implements View.OnClickListener {
    public final TextRepeaterActivity activity;
    /**
     * Fixed per button; a code outside 0..6 falls to the default branch and does nothing.
     */
    public final int code;

    public TextRepeaterClickListener(TextRepeaterActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        TextRepeaterActivity a = this.activity;
        switch (code) {
            case 0:
                a.onBackPressed();
                return;
            case 1:
            case 5:
                // Copy and share go through one guard: before any repeat (null) or with an empty
                // result they show a toast instead.
                if (a.repeatedText == null || a.repeatedText.isEmpty()) {
                    Toast.makeText(a, R.string.tools_nothing_yet, Toast.LENGTH_SHORT).show();
                } else if (code == 1) {
                    TextShare.copy(a, a.repeatedText);
                } else {
                    TextShare.share(a, a.repeatedText);
                }
                return;
            case 2:
                repeat(a);
                return;
            case 3:
                // The text field takes focus and shows the keyboard by itself.
                return;
            case 4:
                a.inputEditText.setText("");
                a.countEditText.setText("");
                a.repeatInput.setText("");
                // Back to null, so copy and share show the nothing-yet toast until the next
                // repeat.
                a.repeatedText = null;
                a.repeatCount = 0;
                return;
            case 6:
                // Only the flag flips here; text already shown keeps its old separator until the
                // next repeat, though its text direction changes at once.
                a.isToggled = !a.isToggled;
                a.toggleLabel.setText(a.isToggled ? R.string.ltr : R.string.rtl);
                a.toggleImage.setImageResource(a.isToggled ? R.drawable.ic_ltr : R.drawable.ic_rtl);
                a.repeatInput.setTextDirection(a.isToggled ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
                return;
            default:
        }
    }

    private static void repeat(TextRepeaterActivity a) {
        // The text is used as typed, spaces included; only the count is trimmed, so " 12 " parses
        // as 12.
        String text = a.inputEditText.getText().toString();
        String countText = a.countEditText.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(a, R.string.tools_enter_text, Toast.LENGTH_SHORT).show();
            return;
        }
        int count;
        try {
            // A blank or non-numeric count, or one outside int range, throws and becomes 0, which
            // the check below rejects with the count toast.
            count = Integer.parseInt(countText);
        } catch (NumberFormatException e) {
            count = 0;
        }
        if (count <= 0) {
            Toast.makeText(a, R.string.tools_enter_count, Toast.LENGTH_SHORT).show();
            return;
        }
        a.repeatCount = count;
        // Example: text "hi" with count 3 gives "hi", newline, "hi", newline, "hi" untoggled, and
        // "hi hi hi" toggled.
        a.repeatSeparator = a.isToggled ? " " : "\n";
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // The separator goes only between copies, never before the first or after the last.
            if (i > 0) {
                out.append(a.repeatSeparator);
            }
            out.append(text);
        }
        a.repeatedText = out.toString();
        a.repeatInput.setText(a.repeatedText);
    }
}
