/*
 * One listener class serves every button of the text-to-emoji screen, and the code fixed at
 * construction picks the action. Clear empties all three fields. Convert reads the source text and
 * the emoji, builds the result with blocks and writes it to the result field. Copy and share hand
 * the result field to TextShare, or show a toast when it is empty. blocks is static and reads no
 * screen state.
 */
package textactions;

import android.view.View;
import android.widget.Toast;

import com.renlarex.easyurdu.R;
import com.renlarex.easyurdu.TextToolsActivities.TexttoEmojiActivity;

/**
 * Buttons of the text-to-emoji screen, by code: 0 clear, 1 convert, 2 the result field, 3 copy,
 * 4 share. The text is in sourceText, the emoji in inputText; the result goes to convertedText,
 * each letter or digit as a 5 x 5 block drawn with the emoji, one block under the other.
 */
public final class TexttoEmojiClickListener implements View.OnClickListener {
    /**
     * A character's index here picks its pattern in ROWS, so the two must keep the same order and
     * length; any character not listed here is skipped.
     */
    private static final String GLYPHS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /** Five rows of five cells per glyph, in the order of GLYPHS; '#' is drawn with the emoji. */
    private static final String[] ROWS = {
            ".###.#...#######...##...#", "####.#...#####.#...#####.", ".#####....#....#.....####",
            "####.#...##...##...#####.", "######....####.#....#####", "######....####.#....#....",
            ".#####....#..###...#.###.", "#...##...#######...##...#", "#####..#....#....#..#####",
            "..###...#....#.#..#..##..", "#...##..#.###..#..#.#...#", "#....#....#....#....#####",
            "#...###.###.#.##...##...#", "#...###..##.#.##..###...#", ".###.#...##...##...#.###.",
            "####.#...#####.#....#....", ".###.#...##.#.##..#..##.#", "####.#...#####.#..#.#...#",
            ".#####.....###.....#####.", "#####..#....#....#....#..", "#...##...##...##...#.###.",
            "#...##...##...#.#.#...#..", "#...##...##.#.###.###...#", "#...#.#.#...#...#.#.#...#",
            "#...#.#.#...#....#....#..", "#####...#...#...#...#####", ".###.#..###.#.###..#.###.",
            "..#...##....#....#...###.", ".###.#...#..##..#...#####", "####.....#.###.....#####.",
            "#..#.#..#.#####...#....#.", "######....####.....#####.", ".###.#....####.#...#.###.",
            "#####...#...#...#....#...", ".###.#...#.###.#...#.###.", ".###.#...#.####....#.###.",
    };
    /**
     * Text drawn for a '.' cell that lies before the last '#' of its row.
     */
    private static final String BLANK = "\u3000";

    public final TexttoEmojiActivity activity;
    public final int code;

    public TexttoEmojiClickListener(TexttoEmojiActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        TexttoEmojiActivity a = this.activity;
        String result = a.getConvertedText().getText().toString();
        switch (code) {
            case 0:
                a.sourceText.setText("");
                a.inputText.setText("");
                a.getConvertedText().setText("");
                return;
            case 1:
                convert(a);
                return;
            case 3:
            case 4:
                if (result.isEmpty()) {
                    Toast.makeText(a, R.string.tools_nothing_yet, Toast.LENGTH_SHORT).show();
                } else if (code == 3) {
                    TextShare.copy(a, result);
                } else {
                    TextShare.share(a, result);
                }
                return;
            default:
                // Code 2, the result field: it takes focus and selection by itself.
        }
    }

    private static void convert(TexttoEmojiActivity a) {
        // Case is folded here and again per character in blocks, so lower-case letters draw the
        // same glyphs as upper-case ones.
        String text = a.sourceText.getText().toString().toUpperCase();
        String emoji = a.inputText.getText().toString().trim();
        // Text made only of spaces, or an empty emoji field, stops here before anything is
        // written, so the old result stays on screen.
        if (text.trim().isEmpty() || emoji.isEmpty()) {
            Toast.makeText(a, R.string.tools_enter_text_emoji, Toast.LENGTH_SHORT).show();
            return;
        }
        String converted = blocks(text, emoji);
        // Text with no letter or digit, as in '?!', gives an empty string: the toast says so, and
        // the setText below still clears the old result.
        if (converted.isEmpty()) {
            Toast.makeText(a, R.string.tools_no_letters, Toast.LENGTH_SHORT).show();
        }
        a.getConvertedText().setText(converted);
    }

    /** The letters and digits of text as blocks of emoji; other characters are left out. */
    public static String blocks(String text, String emoji) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // indexOf gives -1 for anything outside A-Z and 0-9, such as a space or an Urdu
            // letter, so that character adds nothing.
            int glyph = GLYPHS.indexOf(Character.toUpperCase(text.charAt(i)));
            if (glyph < 0) {
                continue;
            }
            // A blank line goes only between two blocks, so the result neither starts nor ends
            // with one.
            if (out.length() > 0) {
                out.append("\n\n");
            }
            String cells = ROWS[glyph];
            for (int row = 0; row < 5; row++) {
                // Row r of a glyph is cells r*5 to r*5+4; for row 2 that is substring(10, 15).
                String line = cells.substring(row * 5, row * 5 + 5);
                // Cells after the last '#' are dropped: a row '#.#..' gives end 2 and writes
                // emoji, BLANK, emoji. A row of dots gives end -1 and an empty line.
                int end = line.lastIndexOf('#');
                for (int col = 0; col <= end; col++) {
                    out.append(line.charAt(col) == '#' ? emoji : BLANK);
                }
                if (row < 4) {
                    out.append('\n');
                }
            }
        }
        return out.toString();
    }
}
