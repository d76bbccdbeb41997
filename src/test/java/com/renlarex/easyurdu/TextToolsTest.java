/*
 * Exercises the text-tools hub and each tool it opens. The hub is checked first: each tile must
 * start its tool. Each tool is then built directly, fed input through its views, and checked
 * through its views, its clipboard or its exposed fields (fontList, categories, items). The click
 * helper idles the main looper so work posted by a click runs before the next assertion.
 */
package com.renlarex.easyurdu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renlarex.easyurdu.Activity.TextToolsActivity;
import com.renlarex.easyurdu.TextToolsActivities.AsciiFaces.MainAsciiFaces;
import com.renlarex.easyurdu.TextToolsActivities.PoetryClasses.PoetryCategoriesActivity;
import com.renlarex.easyurdu.TextToolsActivities.PoetryClasses.PoetryListActivity;
import com.renlarex.easyurdu.TextToolsActivities.StylishFonts.FontsStylishActivity;
import com.renlarex.easyurdu.TextToolsActivities.TextRepeaterActivity;
import com.renlarex.easyurdu.TextToolsActivities.TexttoEmojiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The text-tools hub and its tools. */
@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    /**
     * Idling after the click runs handlers and posted runnables the click queued.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view must be a TextView or a subclass such as EditText, or the cast throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void hubOpensEachToolAndTheToolsWork() {
        TextToolsActivity hub = Robolectric.buildActivity(TextToolsActivity.class).setup().get();
        // Parallel arrays: tile i must open tools[i].
        int[] tiles = {R.id.fontsToolButton, R.id.emojiToolButton, R.id.repeaterToolButton, R.id.asciiToolButton};
        Class<?>[] tools = {FontsStylishActivity.class, TexttoEmojiActivity.class, TextRepeaterActivity.class, MainAsciiFaces.class};
        for (int i = 0; i < tiles.length; i++) {
            click(hub, tiles[i]);
            // getNextStartedActivity removes what it returns, so each pass sees only the Intent
            // its own tap started.
            assertEquals(tools[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }

        // Stylish fonts: "Hi" lists its styled versions; copy puts one on the clipboard.
        FontsStylishActivity fonts = Robolectric.buildActivity(FontsStylishActivity.class).setup().get();
        ((EditText) fonts.findViewById(R.id.editText)).setText("Hi");
        // The test expects fontList to be filled as soon as setText returns, with no idle.
        assertTrue(fonts.fontList.contains("\uD835\uDC07\uD835\uDC22")); // 𝐇𝐢
        RecyclerView list = fonts.findViewById(R.id.recyclerView);
        // Robolectric lays out no RecyclerView rows on its own. An exact 1080 by 1920 measure and
        // layout creates row 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.fontRowCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) fonts.getSystemService(Context.CLIPBOARD_SERVICE);
        // Row 0's copy button must put fontList.get(0) on the clipboard, so row order follows list
        // order.
        assertEquals(fonts.fontList.get(0), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // ASCII faces: three tabs.
        MainAsciiFaces ascii = Robolectric.buildActivity(MainAsciiFaces.class).setup().get();
        assertEquals(3, ((TabLayout) ascii.findViewById(R.id.tabLayout)).getTabCount());

        // Poetry: 24 categories; "Love" lists its poems, and share offers a chooser.
        PoetryCategoriesActivity categories = Robolectric.buildActivity(PoetryCategoriesActivity.class).setup().get();
        GridView grid = categories.findViewById(R.id.simpleGrid_wa);
        assertEquals(24, grid.getAdapter().getCount());
        // indexOf gives -1 if "Love" is missing, and getView would then fail.
        int love = java.util.Arrays.asList(categories.categories).indexOf("Love");
        // getView builds an unattached row to pass in; position and id are both the Love index.
        grid.performItemClick(grid.getAdapter().getView(love, null, grid), love, love);
        Intent open = shadowOf(categories).getNextStartedActivity();
        PoetryListActivity poems = Robolectric.buildActivity(PoetryListActivity.class, open).setup().get();
        // The list screen must load exactly the R.array.Love strings from the category carried by
        // the Intent.
        assertArrayEquals(poems.getResources().getStringArray(R.array.Love), poems.items);
        ListView rows = poems.findViewById(R.id.simpleList_wa);
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.poetryRowShare).performClick();
        // The chooser is recorded on the application's shadow, not on the list activity's.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        // Text repeater: "abc" x 3 on new lines; an empty count leaves the screen as it was.
        TextRepeaterActivity repeater = Robolectric.buildActivity(TextRepeaterActivity.class).setup().get();
        ((EditText) repeater.findViewById(R.id.TxtRepeaterEditText)).setText("abc");
        ((EditText) repeater.findViewById(R.id.repeatCountEd)).setText("3");
        click(repeater, R.id.repeat);
        // Three copies joined by newlines, with no trailing newline.
        assertEquals("abc\nabc\nabc", text(repeater, R.id.repeatNumber));
        ((EditText) repeater.findViewById(R.id.repeatCountEd)).setText("");
        // An empty count must leave the earlier result and keep the activity open.
        click(repeater, R.id.repeat);
        assertEquals("abc\nabc\nabc", text(repeater, R.id.repeatNumber));
        assertFalse(repeater.isFinishing());

        // Text to emoji: "A" with 😀 becomes block rows of 😀; clear empties the fields.
        TexttoEmojiActivity emoji = Robolectric.buildActivity(TexttoEmojiActivity.class).setup().get();
        ((EditText) emoji.findViewById(R.id.sourceText)).setText("A");
        ((EditText) emoji.findViewById(R.id.inputText)).setText("\uD83D\uDE00");
        click(emoji, R.id.convertButton);
        // "A" becomes five rows. Row 0 pads its blank cell with U+3000, the ideographic space, and
        // then has three emoji. Row 2 is a full row of five emoji.
        String[] blockRows = text(emoji, R.id.convertedText).split("\n");
        assertEquals(5, blockRows.length);
        assertEquals("\u3000\uD83D\uDE00\uD83D\uDE00\uD83D\uDE00", blockRows[0]);
        assertEquals("\uD83D\uDE00\uD83D\uDE00\uD83D\uDE00\uD83D\uDE00\uD83D\uDE00", blockRows[2]);
        click(emoji, R.id.copyTxtBtn);
        // Joining the three fields gives an empty string only if each one is empty.
        assertEquals("", text(emoji, R.id.sourceText) + text(emoji, R.id.inputText) + text(emoji, R.id.convertedText));
    }
}
