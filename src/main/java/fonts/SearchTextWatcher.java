/*
 * On every edit, this watcher refills the activity's font list with the whole text in each style.
 * It then notifies the adapter it built in its constructor over that same list. Letters and digits
 * become code points in Unicode's styled alphabets by their offset from each style's start. A
 * table covers single letters stored elsewhere. Three extra styles use small capitals and
 * combining marks.
 */
package fonts;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renlarex.easyurdu.TextToolsActivities.StylishFonts.FontsStylishActivity;

/**
 * Rebuilds the stylish-fonts list on every change of the typed text: one row per Unicode letter
 * style, each holding the whole text in that style.
 */
public final class SearchTextWatcher implements TextWatcher {
    /** Start of A..Z, a..z and 0..9 in each style; -1 = leave those characters as they are. */
    private static final int[][] RANGES = {
            {0x1D400, 0x1D41A, 0x1D7CE}, // bold
            {0x1D434, 0x1D44E, -1},      // italic
            {0x1D468, 0x1D482, -1},      // bold italic
            {0x1D49C, 0x1D4B6, -1},      // script
            {0x1D4D0, 0x1D4EA, -1},      // bold script
            {0x1D504, 0x1D51E, -1},      // fraktur
            {0x1D56C, 0x1D586, -1},      // bold fraktur
            {0x1D538, 0x1D552, 0x1D7D8}, // double-struck
            {0x1D5A0, 0x1D5BA, 0x1D7E2}, // sans-serif
            {0x1D5D4, 0x1D5EE, 0x1D7EC}, // sans-serif bold
            {0x1D608, 0x1D622, -1},      // sans-serif italic
            {0x1D63C, 0x1D656, -1},      // sans-serif bold italic
            {0x1D670, 0x1D68A, 0x1D7F6}, // monospace
            {0x24B6, 0x24D0, -1},        // circled (digits below)
            {0x1F150, 0x1F150, -1},      // negative circled (capitals only)
            {0x1F130, 0x1F130, -1},      // squared (capitals only)
            {0x1F170, 0x1F170, -1},      // negative squared (capitals only)
            {0xFF21, 0xFF41, 0xFF10},    // fullwidth
    };
    /** Letters that sit outside their style's block (in Letterlike Symbols): {style, letter, code point}. */
    private static final int[][] HOLES = {
            {1, 'h', 0x210E},
            {3, 'B', 0x212C}, {3, 'E', 0x2130}, {3, 'F', 0x2131}, {3, 'H', 0x210B}, {3, 'I', 0x2110},
            {3, 'L', 0x2112}, {3, 'M', 0x2133}, {3, 'R', 0x211B}, {3, 'e', 0x212F}, {3, 'g', 0x210A},
            {3, 'o', 0x2134},
            {5, 'C', 0x212D}, {5, 'H', 0x210C}, {5, 'I', 0x2111}, {5, 'R', 0x211C}, {5, 'Z', 0x2128},
            {7, 'C', 0x2102}, {7, 'H', 0x210D}, {7, 'N', 0x2115}, {7, 'P', 0x2119}, {7, 'Q', 0x211A},
            {7, 'R', 0x211D}, {7, 'Z', 0x2124},
    };
    /**
     * Index of the circled row in RANGES, whose digits do not form one run starting at 0.
     */
    private static final int CIRCLED = 13;
    /**
     * Twenty-six letters in alphabet order, so a letter's offset from 'a' or 'A' picks its small
     * capital and both cases map to the same one.
     */
    private static final String SMALL_CAPS = "ᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘǫʀsᴛᴜᴠᴡxʏᴢ";
    /** Number of styles: the ranges above, small capitals, strike-through and underline. */
    public static final int STYLE_COUNT = RANGES.length + 3;

    public final FontsStylishActivity activity;
    public final FontListAdapter adapter;

    public SearchTextWatcher(FontsStylishActivity activity) {
        this.activity = activity;
        // The adapter wraps activity.fontList itself, so afterTextChanged only edits that list and
        // notifies.
        this.adapter = new FontListAdapter(activity.fontList);
        activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = editable.toString();
        activity.fontList.clear();
        // Text made only of spaces leaves the list empty instead of listing styled spaces.
        if (text.trim().length() > 0) {
            // One row per style, in the index order style() uses.
            for (int i = 0; i < STYLE_COUNT; i++) {
                activity.fontList.add(style(text, i));
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** The text in style number index (0 .. STYLE_COUNT-1); other characters are kept. */
    public static String style(String text, int index) {
        StringBuilder out = new StringBuilder();
        // Works one char at a time; surrogate halves of emoji in the input fall through unchanged
        // and stay paired.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Indexes past RANGES are the three extra styles: small capitals, strike-through,
            // underline.
            if (index == RANGES.length) {
                out.append(c >= 'a' && c <= 'z' ? SMALL_CAPS.charAt(c - 'a')
                        : c >= 'A' && c <= 'Z' ? SMALL_CAPS.charAt(c - 'A') : c);
            } else if (index == RANGES.length + 1) {
                // A combining stroke follows each non-space character, so "ab" becomes a, stroke,
                // b, stroke. Spaces stay bare, leaving the line broken between words.
                out.append(c).append(c == ' ' ? "" : "\u0336");
            } else if (index == RANGES.length + 2) {
                out.append(c).append(c == ' ' ? "" : "\u0332");
            } else {
                // appendCodePoint writes a surrogate pair above 0xFFFF, so most styled letters
                // take two chars.
                out.appendCodePoint(mapChar(c, index));
            }
        }
        return out.toString();
    }

    private static int mapChar(char c, int index) {
        // Holes come first because the offset arithmetic below would land on unassigned code
        // points for these letters.
        for (int[] hole : HOLES) {
            if (hole[0] == index && hole[1] == c) {
                return hole[2];
            }
        }
        int[] range = RANGES[index];
        // Equal capital and small starts mark the capitals-only styles.
        boolean capitalsOnly = range[0] == range[1];
        if (c >= 'A' && c <= 'Z') {
            // Example: bold 'C' is 0x1D400 + 2 = 0x1D402.
            return range[0] + (c - 'A');
        }
        if (c >= 'a' && c <= 'z') {
            // Example: bold 'c' is 0x1D41A + 2 = 0x1D41C; in a capitals-only style 'c' takes the
            // capital's code point instead.
            return capitalsOnly ? range[0] + (c - 'a') : range[1] + (c - 'a');
        }
        if (c >= '0' && c <= '9') {
            // −1 means the style has no digit run; apart from circled, such digits fall through
            // unchanged.
            if (range[2] >= 0) {
                return range[2] + (c - '0');
            }
            if (index == CIRCLED) { // circled digits: 0 apart, 1..9 in a row
                // Example: circled '3' is 0x2460 + 2 = 0x2462, while '0' has its own code point.
                return c == '0' ? 0x24EA : 0x2460 + (c - '1');
            }
        }
        // Anything else, such as Urdu letters, punctuation or spaces, is kept as is.
        return c;
    }
}
