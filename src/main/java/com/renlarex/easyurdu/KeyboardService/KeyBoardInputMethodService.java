/*
 * Runs a soft keyboard service with Urdu and English letter layouts, plus symbol, numeric, phone,
 * poetry and emoji layouts that negative key codes switch between in onKey. Soft keys arrive at
 * onKey, and hardware keys reach it through translateKeyEvent while prediction is on. Ordinary
 * characters either go straight to the editor or collect in the shared composingText buffer, whose
 * prefix is looked up in a word trie to fill a row of tappable candidates. onCreate loads
 * preferences and the dictionary, onInitializeInterface builds the layouts, and onCreateInputView
 * inflates the keyboard view and the emoji popup; onStartInput and onStartInputView then pick the
 * layout and prediction mode for each field. The composing buffer is cleared when the word is
 * committed through commitComposing or a candidate, when the cursor leaves it, and when a field
 * starts or ends.
 */
package com.renlarex.easyurdu.KeyboardService;

import prediction.DictionaryLoadTask;
import prediction.WordTrieNode;

import compat.VibrationEffects;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.method.MetaKeyKeyListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import callbacks.TaggedCallback;

import app.core.ObjectWrapper;

import com.renlarex.easyurdu.Activity.ThemesActivity;
import com.renlarex.easyurdu.R;
import com.renlarex.easyurdu.TextToolsActivities.PoetryClasses.PoetryCategoriesActivity;
import com.renlarex.easyurdu.UrduPreferenceActivity;

import app.keyboard.OffsetKeyboard;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import emoji.EmojiAdapter;
import emoji.EmojiPageView;
import emoji.EmojiPagerAdapter;
import emoji.EmojiPopup;
import emoji.PopupAction;
import emoji.RecentEmojiPage;
import emoji.RecentEmojiStore;
import emoji.RepeatTouchListener;
import emoji.TabClickListener;

import emojidata.ActivityEmojis;
import emojidata.EmotionEmojis;
import emojidata.FlagEmojis;
import emojidata.FoodEmojis;
import emojidata.SmileEmojis;

import listeners.TaggedListener;

import viewpaging.TaggedPagerCallback;

import viewtree.TaggedLayoutListener;
import prefs.AppSettings;

/**
 * The service is its own keyboard action listener, its own preference listener and the click
 * listener of every candidate word. Key presses, setting changes and candidate taps therefore all
 * land in methods of this class and share the same fields.
 */
@SuppressLint("NewApi")
public class KeyBoardInputMethodService extends InputMethodService implements KeyboardView.OnKeyboardActionListener, SharedPreferences.OnSharedPreferenceChangeListener, View.OnClickListener {
    /**
     * Static, so it outlives any one service instance; each onCreate appends thirteen common
     * English words to it.
     */
    public static final ArrayList commonWords = new ArrayList();
    /**
     * Shared holder whose target is the root WordTrieNode of the word list; updateWordPredictions
     * walks down from that root.
     */
    public ObjectWrapper dictionary;
    /**
     * When true, letters and digits collect in composingText with suggestions instead of being
     * committed at once. onStartInput turns it on only for plain text fields where the preference
     * allows it.
     */
    public boolean predictionEnabled;
    /**
     * Set from isFullscreenMode for fields flagged for auto-completion. When true, the candidates
     * row shows the editor's own completions and showComposingCandidates does nothing.
     */
    public boolean fullscreenInput;
    /**
     * With prediction on, this decides whether a typed separator commits the word through
     * commitComposing, which also refreshes the row, or commits it directly.
     */
    public boolean autoCompleteEnabled;
    /**
     * The max width the keyboards were last built for; onInitializeInterface skips rebuilding when
     * getMaxWidth still matches it.
     */
    public int lastMaxWidth;
    /**
     * Mirrors the editor's caps mode while the Urdu layout is showing, and some layout keys set or
     * clear it. The fallthrough in onKey reads it before typing the letters A to Z.
     */
    public boolean shiftOn;
    /**
     * Packed modifier state that MetaKeyKeyListener carries across hardware key presses. onKeyDown
     * updates it through translateKeyEvent, and onKeyUp updates it on release.
     */
    public long metaState;
    public View inputView;
    /**
     * The layout onStartInput chose for the field; its enter key gets the IME action label.
     * onStartInputView puts it on the view only when it is the emoji layout.
     */
    public OffsetKeyboard currentKeyboard;
    /**
     * onKey tests each key's character for membership in these two strings, which are loaded from
     * resources in onCreate.
     */
    public String letterChars;
    public String punctuationChars;
    /**
     * onKey compares the view's keyboard to these fields by reference, so the view must show the
     * instances built by the latest onInitializeInterface.
     */
    public OffsetKeyboard symbolsKeyboard, symbolsShiftKeyboard, symbolsAltKeyboard, urduKeyboard,
            urduShiftKeyboard, englishKeyboard, englishShiftKeyboard, numericKeyboard,
            emojiKeyboard, emojiShiftKeyboard, phoneKeyboard, phoneSymbolsKeyboard, poetryKeyboard;
    public EmojiPopup emojiPopup;
    /** The candidates row: one scrollable line of the words in the last updateCandidates list. */
    public HorizontalScrollView candidatesView;
    public LinearLayout linearLayout;
    public MyKeyboardView keyboardView;
    /**
     * The editor's completions last passed to onDisplayCompletions; swipeRight commits the first
     * one. onStartInput resets it to null.
     */
    public CompletionInfo[] completions;
    /**
     * The default shared preferences, registered for change callbacks in onCreate. INPUT_LANGUAGE
     * and the pref* flags are read from here.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public boolean vibrateEnabled;
    public boolean soundEnabled;
    public boolean keyPreviewEnabled;
    public final StringBuilder scratchBuffer = new StringBuilder();
    /**
     * The word typed but not yet committed. It is mirrored in the editor as composing text by
     * updateWordPredictions.
     */
    public final StringBuilder composingText = new StringBuilder();
    /**
     * Set when key -100 switches Urdu to its shifted layout. The next ordinary key returns to
     * plain Urdu and clears it, giving a shift that lasts for one key.
     */
    public boolean tempShift = false;
    /**
     * 0 selects the Urdu layout and any other value the English one. Keys -14 and -15 store 0 and
     * 1 under INPUT_LANGUAGE, and the value is reread at each field start.
     */
    public int inputLanguage = 0;
    // Keyboard background drawables, indexed by the selected theme
    public final int[] themeBackgrounds = {2131230873, 2131230878, 2131230879, 2131230880, 2131230881, 2131230882, 2131230883,
            2131230884, 2131230885, 2131230874, 2131230875, 2131230876, 2131232112, 2131232123, 2131232132, 2131232133,
            2131232134, 2131232135, 2131232136, 2131232137, 2131232138, 2131232113, 2131232114, 2131232115, 2131232116,
            2131232117, 2131232118, 2131232119, 2131232120, 2131232121, 2131232122, 2131232124, 2131232125, 2131232126,
            2131232127, 2131232128, 2131232129, 2131232130, 2131232131};

    /**
     * Commits one Unicode code point as text. Character.toChars yields two chars above 0xFFFF, so
     * 0x1F600 commits as a whole surrogate pair. A null input connection throws inside the try and
     * is only printed.
     */
    public final void commitCodePoint(int codePoint) {
        try {
            getCurrentInputConnection().commitText(String.valueOf(Character.toChars(codePoint)), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Commits the pending word, which replaces the editor's composing region with the same text.
     * It then clears the buffer and refreshes the candidates row; an empty buffer makes it do
     * nothing.
     */
    public final void commitComposing(InputConnection inputConnection) {
        StringBuilder sb = this.composingText;
        if (sb.length() > 0) {
            inputConnection.commitText(sb, 1);
            sb.setLength(0);
            showComposingCandidates();
        }
    }

    /**
     * Backspace trims the composing word when there is one and otherwise deletes in the editor.
     * "abc" becomes "ab" and shows predictions for "ab". A lone "a" empties the buffer and commits
     * an empty string to drop the composing "a". An empty buffer sends KEYCODE_DEL (67).
     */
    public final void handleBackspace() {
        StringBuilder sb = this.composingText;
        int length = sb.length();
        if (length > 1) {
            sb.delete(length - 1, length);
            updateWordPredictions();
        } else if (length > 0) {
            sb.setLength(0);
            getCurrentInputConnection().commitText("", 0);
            showComposingCandidates();
        } else {
            sendKeyCode(67);
        }
        // Deleting can bring the cursor back to a sentence start, so the caps state is recomputed.
        updateShiftState(getCurrentInputEditorInfo());
    }

    /**
     * Handles a printable key: optional haptic and tone feedback first, then the character is
     * either committed or added to the composing word.
     */
    public final void handleTypedChar(int code) {
        if (vibrateEnabled) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (vibrator != null) {
                // API 26 and later use a VibrationEffect from VibrationEffects; older releases
                // take a plain 50 ms duration.
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffects.keyPress());
                } else {
                    vibrator.vibrate(50L);
                }
            }
        }
        if (soundEnabled) {
            // Stream 5 is STREAM_NOTIFICATION at volume 90. A new generator is created for every
            // key and released once its 100 ms tone has played, so none is held between presses.
            ToneGenerator toneGenerator = new ToneGenerator(5, 90);
            toneGenerator.startTone(8, 100);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                toneGenerator.stopTone();
                toneGenerator.release();
            }, 100L);
        }
        // The view's shift is honoured only while the input view is shown. Character.toUpperCase
        // works on the int code point, so 'a' (97) becomes 'A' (65).
        if (isInputViewShown() && keyboardView.isShifted()) {
            code = Character.toUpperCase(code);
        }
        if (!predictionEnabled) {
            commitCodePoint(code);
        } else if (Character.isLetter(code) || Character.isDigit(code)) {
            composingText.append((char) code);
            updateWordPredictions();
        } else {
            if (autoCompleteEnabled) {
                commitComposing(getCurrentInputConnection());
            } else {
                getCurrentInputConnection().commitText(composingText, 1);
                composingText.setLength(0);
            }
            commitCodePoint(code);
        }
        updateShiftState(getCurrentInputEditorInfo());
    }

    /**
     * Sends a down event then an up event for a framework key code, as a tapped hardware key
     * would. Failures such as a missing input connection are printed and dropped.
     */
    public final void sendKeyCode(int keyCode) {
        try {
            getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
            getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the keyboard view's background to the stored theme's drawable. An OutOfMemoryError
     * while loading it leaves the previous background in place.
     */
    public final void applyBackground() {
        try {
            Drawable drawable = getResources().getDrawable(themeBackgrounds[AppSettings.getTheme(this)]);
            keyboardView.setBackground(drawable);
        } catch (OutOfMemoryError unused) {
        }
    }

    /**
     * Shows the base layout for inputLanguage: 0 gives Urdu and any other value English. The
     * themed background is applied first on both paths.
     */
    public final void updateKeyboard() {
        applyBackground();
        if (inputLanguage == 0) {
            try {
                Drawable drawable = getResources().getDrawable(themeBackgrounds[AppSettings.getTheme(this)]);
                keyboardView.setBackground(drawable);
            } catch (OutOfMemoryError unused) {
            }
            keyboardView.setKeyboard(urduKeyboard);
            return;
        }
        keyboardView.setKeyboard(englishKeyboard);
    }

    /**
     * Rebuilds the candidates row from list, one tappable TextView per element using its toString.
     * A null or empty list just clears the row.
     */
    public final void updateCandidates(List list, boolean completionsShown, boolean typedWordValid) {
        System.out.println("completions>> " + list);
        System.out.println("wordChoices>> " + ((Object) null));
        System.out.println("completions>> " + completionsShown);
        System.out.println("typedWordValid>> " + typedWordValid);
        // onCreateCandidatesView returns the cached scroll view, so this reaches the same row the
        // framework displays. Its single child is the LinearLayout that holds the words.
        LinearLayout row = (LinearLayout) ((HorizontalScrollView) onCreateCandidatesView()).getChildAt(0);
        row.removeAllViews();
        for (int i = 0; list != null && i < list.size(); i++) {
            TextView item = new TextView(this);
            item.setText(list.get(i).toString());
            item.setTextSize(18);
            item.setPadding(32, 16, 32, 16);
            // Every word routes to onClick, which commits that word's text.
            item.setOnClickListener(this);
            row.addView(item);
        }
        // The row is made visible when there are words or when the extract view is shown;
        // otherwise an empty list leaves visibility as it was.
        if ((list != null && list.size() > 0) || isExtractViewShown()) {
            setCandidatesViewShown(true);
            // The framework shows the area around the candidates only as they were when the window
            // was first shown; switching the extract view lays that area out again.
            setExtractViewShown(false);
            setExtractViewShown(true);
        }
    }

    /**
     * Built once and then returned again, so the call onStartInputView makes on each field keeps
     * the row that shows.
     */
    @Override
    public final View onCreateCandidatesView() {
        if (candidatesView == null) {
            candidatesView = new HorizontalScrollView(this);
            candidatesView.addView(new LinearLayout(this));
        }
        return candidatesView;
    }

    /** A tapped word of the candidates row replaces the composing word, followed by a space. */
    @Override
    public final void onClick(View view) {
        // commitText replaces the editor's composing region, so the partial word is swapped for
        // the chosen one. Clearing the buffer and refreshing keeps the service in step with the
        // editor.
        getCurrentInputConnection().commitText(((TextView) view).getText() + " ", 1);
        composingText.setLength(0);
        showComposingCandidates();
    }

    /**
     * Turns a hardware key into a character for onKey and is called only while prediction is on.
     * It returns false when the key has no character or there is no input connection, so the
     * caller leaves the key to the framework.
     */
    public final boolean translateKeyEvent(int keyCode, KeyEvent keyEvent) {
        // MetaKeyKeyListener keeps shift and alt as sticky states. handleKeyDown folds this key
        // in, getMetaState reads the modifiers to apply, and adjustMetaAfterKeypress clears
        // one-shot modifiers so they affect only this character.
        metaState = MetaKeyKeyListener.handleKeyDown(metaState, keyCode, keyEvent);
        int metaKeyState = MetaKeyKeyListener.getMetaState(metaState);
        int unicodeChar = keyEvent.getUnicodeChar(metaKeyState);
        metaState = MetaKeyKeyListener.adjustMetaAfterKeypress(metaState);
        InputConnection currentInputConnection = getCurrentInputConnection();
        if (unicodeChar == 0 || currentInputConnection == null) {
            return false;
        }
        // getUnicodeChar sets the top bit for a dead accent key; masking it leaves the accent's
        // own code.
        if ((Integer.MIN_VALUE & unicodeChar) != 0) {
            unicodeChar &= Integer.MAX_VALUE;
        }
        StringBuilder sb = this.composingText;
        // If the last composing character and the new one combine through KeyEvent.getDeadChar,
        // the last character is dropped and the combined one is typed instead.
        if (sb.length() > 0) {
            char charAt = sb.charAt(sb.length() - 1);
            int deadChar = KeyEvent.getDeadChar(charAt, unicodeChar);
            if (deadChar != 0) {
                sb.setLength(sb.length() - 1);
                unicodeChar = deadChar;
            }
        }
        // A null code array is passed here; onKey reads only the primary code.
        onKey(unicodeChar, null);
        return true;
    }

    /**
     * Shows the composing word alone in the candidates row, or clears the row when nothing is
     * composed. It is skipped in fullscreen completion mode so the editor's completions stay on
     * screen.
     */
    public final void showComposingCandidates() {
        if (fullscreenInput) {
            return;
        }
        StringBuilder sb = this.composingText;
        boolean hasText = false;
        ArrayList arrayList = null;
        if (sb.length() > 0) {
            arrayList = new ArrayList();
            arrayList.add(sb.toString());
            hasText = true;
        }
        updateCandidates(arrayList, hasText, hasText);
    }

    /**
     * Pushes composingText to the editor as composing text, then follows the lowercased word
     * letter by letter down the trie. Any letter with no child gives an empty list. For "cat", the
     * walk goes c, a, t, and collectWords on that node lists the words beneath it.
     */
    public final void updateWordPredictions() {
        getCurrentInputConnection().setComposingText(composingText, 1);
        String lowerCase = composingText.toString().toLowerCase();
        WordTrieNode wordTrieNode = (WordTrieNode) dictionary.target;
        char[] charArray = lowerCase.toCharArray();
        for (char c : charArray) {
            if (wordTrieNode.children.containsKey(c)) {
                wordTrieNode = (WordTrieNode) wordTrieNode.children.get(c);
            } else {
                wordTrieNode = null;
                break;
            }
        }
        // On the empty list the capitalisation loop below runs zero times, so set is only ever
        // called on the list from collectWords.
        List suggestions = wordTrieNode != null ? wordTrieNode.collectWords() : Collections.emptyList();
        // Give each suggestion the capitalisation of the typed prefix
        for (int i = 0; i < suggestions.size(); i++) {
            String typed = composingText.toString();
            String str = (String) suggestions.get(i);
            StringBuilder sb2 = new StringBuilder(str);
            // Only positions that both strings have are checked. Typed "Th" with suggestion "the"
            // gives "The"; typed "TH" gives "THe".
            for (int i2 = 0; i2 < str.length() && i2 < typed.length(); i2++) {
                if (Character.isUpperCase(typed.charAt(i2))) {
                    char charAt = sb2.charAt(i2);
                    sb2.setCharAt(i2, Character.toUpperCase(charAt));
                }
            }
            suggestions.set(i, sb2.toString());
        }
        updateCandidates(suggestions, true, true);
    }

    /**
     * Recomputes shiftOn from the editor's cursor caps mode, and only while the Urdu layout is
     * showing; other layouts keep their own shift handling. A null or zero input type counts as no
     * caps.
     */
    public final void updateShiftState(EditorInfo editorInfo) {
        MyKeyboardView keyboardView;
        if (editorInfo != null && (keyboardView = this.keyboardView) != null && urduKeyboard == keyboardView.getKeyboard()) {
            EditorInfo currentInputEditorInfo = getCurrentInputEditorInfo();
            // getCursorCapsMode is nonzero when the editor wants a capital at the cursor, such as
            // at a sentence start in a field with sentence capitalisation.
            this.shiftOn = (((currentInputEditorInfo == null || currentInputEditorInfo.inputType == 0) ? 0 : getCurrentInputConnection().getCursorCapsMode(editorInfo.inputType)) != 0);
            this.keyboardView.setShifted(this.shiftOn);
        }
    }

    /**
     * Runs once per service instance, before any view exists. It registers for preference changes,
     * reads the stored language and the two character sets onKey uses, starts loading the word
     * list and fills commonWords.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.preferences = defaultSharedPreferences;
        // This registration lets onSharedPreferenceChanged refresh the feedback and prediction
        // flags while the service runs.
        defaultSharedPreferences.registerOnSharedPreferenceChangeListener(this);
        this.preferences.getInt("theme", 0);
        inputLanguage = this.preferences.getInt("INPUT_LANGUAGE", 0);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        letterChars = getResources().getString(2131951989);
        punctuationChars = getResources().getString(2131951963);
        // The word list is loaded once and shared between service instances
        if (ObjectWrapper.instance == null) {
            InputStream openRawResource = getResources().openRawResource(2131886082);
            // An empty WordTrieNode is set as target before the load task starts and before
            // instance is assigned, so the shared wrapper already has a root when other code reads
            // it.
            ObjectWrapper wrapper = new ObjectWrapper(20, false);
            wrapper.target = new WordTrieNode(null);
            new DictionaryLoadTask(0, wrapper).execute(new InputStream[]{openRawResource});
            ObjectWrapper.instance = wrapper;
        }
        dictionary = ObjectWrapper.instance;
        // Each onCreate appends these thirteen words to the static list.
        ArrayList commonWords = KeyBoardInputMethodService.commonWords;
        commonWords.add("the");
        commonWords.add("of");
        commonWords.add("and");
        commonWords.add("to");
        commonWords.add("in");
        commonWords.add("for");
        commonWords.add("is");
        commonWords.add("on");
        commonWords.add("that");
        commonWords.add("by");
        commonWords.add("with");
        commonWords.add("this");
        commonWords.add("i");
    }

    /**
     * Inflates one of several layouts depending on AppSettings.getKeyStyle(this); values 1 to 4
     * each pick one, and any other value uses the same layout as 3.
     */
    @Override
    public final View onCreateInputView() {
        LayoutInflater layoutInflater;
        int i;
        if (AppSettings.getKeyStyle(this) == 1) {
            layoutInflater = getLayoutInflater();
            i = 2131558494;
        } else if (AppSettings.getKeyStyle(this) == 2) {
            layoutInflater = getLayoutInflater();
            i = 2131558495;
        } else {
            if (AppSettings.getKeyStyle(this) == 3) {
                i = 2131558496;
                layoutInflater = getLayoutInflater();
            } else if (AppSettings.getKeyStyle(this) == 4) {
                layoutInflater = getLayoutInflater();
                i = 2131558497;
            } else {
                layoutInflater = getLayoutInflater();
                i = 2131558496;
            }
        }
        // The inflated root is kept in inputView and returned to the framework; the keyboard view
        // and the emoji container are looked up inside it.
        View inflate = layoutInflater.inflate(i, null);
        this.inputView = inflate;
        this.keyboardView = inflate.findViewById(R.id.KK);
        this.linearLayout = this.inputView.findViewById(R.id.linearEmojiContainer);
        ConstraintLayout constraintLayout = this.inputView.findViewById(R.id.ad_holder);
        Log.d("KeyBordView", "KeyBord Ad Loaded");
        AppSettings.getTheme(this);
        applyBackground();

        this.keyboardView.setOnKeyboardActionListener(this);
        // The flags are read here as well as in onSharedPreferenceChanged, so a newly created view
        // starts with the current settings.
        this.vibrateEnabled = this.preferences.getBoolean("prefVibrate", false);
        this.soundEnabled = this.preferences.getBoolean("prefSound", false);
        this.keyPreviewEnabled = this.preferences.getBoolean("prefKeyPreview", true);
        this.autoCompleteEnabled = this.preferences.getBoolean("prefAutoComplate", false);
        this.predictionEnabled = this.preferences.getBoolean("prefPrediction", true);
        // This relies on the keyboards built in onInitializeInterface; it picks Urdu or English
        // from inputLanguage.
        updateKeyboard();
        // Preview starts off. onPress turns it on per key when the preference allows, and
        // onRelease turns it off again.
        this.keyboardView.setPreviewEnabled(false);
        MyKeyboardView keyboardView = this.keyboardView;

        // The emoji popup is set up by hand: no tab selected, not opened, and keyboardView as the
        // anchor it is shown against.
        EmojiPopup emojiPopup = new EmojiPopup(this);
        emojiPopup.lastSelectedTab = -1;
        emojiPopup.pendingOpen = emojiPopup.opened = Boolean.FALSE;
        emojiPopup.context = this;
        emojiPopup.rootView = keyboardView;
        View popupView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(2131558480,
                null, false);
        popupView.findViewById(R.id.backspace).setOnClickListener(new PopupAction(emojiPopup, 0));
        emojiPopup.emojiPager = (ViewPager) popupView.findViewById(R.id.emoji_pager);
        emojiPopup.emojiPager.setOnPageChangeListener(emojiPopup);
        // The recents page gets its own grid, backed by an adapter over RecentEmojiStore; the five
        // other pages are built from static emoji data sets.
        RecentEmojiPage recentPage = new RecentEmojiPage(this, null, null, emojiPopup);
        View view = recentPage.rootView;
        RecentEmojiStore recentEmojiStore = RecentEmojiStore.getInstance(view.getContext());
        EmojiAdapter emojiAdapter = new EmojiAdapter(view.getContext(), 2131558479, recentEmojiStore);
        recentPage.adapter = emojiAdapter;
        emojiAdapter.clickListener = new TaggedCallback(14, recentPage);
        ((GridView) view.findViewById(R.id.gv_recent)).setAdapter(recentPage.adapter);
        EmojiPageView smilesPage = new EmojiPageView(this, SmileEmojis.DATA, emojiPopup, emojiPopup);
        EmojiPageView emotionsPage = new EmojiPageView(this, EmotionEmojis.DATA, emojiPopup, emojiPopup);
        EmojiPageView foodPage = new EmojiPageView(this, FoodEmojis.DATA, emojiPopup, emojiPopup);
        EmojiPageView activityPage = new EmojiPageView(this, ActivityEmojis.DATA, emojiPopup, emojiPopup);
        // Tabs below are filled in the same order as these pages, recents first, and each tab's
        // listener receives its index.
        EmojiPageView[] pages = {recentPage, smilesPage, emotionsPage, foodPage, activityPage, new EmojiPageView(this, FlagEmojis.DATA, emojiPopup, emojiPopup)};
        EmojiPagerAdapter pagerAdapter = new EmojiPagerAdapter();
        pagerAdapter.pages = Arrays.asList(pages);
        emojiPopup.emojiPager.setAdapter(pagerAdapter);
        emojiPopup.emojiPager.setPageTransformer(false, new TaggedPagerCallback(25));
        emojiPopup.tabs = new View[6];

        emojiPopup.tabs[0] = popupView.findViewById(R.id.emojiRecent);
        emojiPopup.tabs[1] = popupView.findViewById(R.id.emojiSmilesAnimal);
        emojiPopup.tabs[2] = popupView.findViewById(R.id.emojiEmotions);
        emojiPopup.tabs[3] = popupView.findViewById(R.id.emojiFood);
        emojiPopup.tabs[4] = popupView.findViewById(R.id.emojiActivity);
        emojiPopup.tabs[5] = popupView.findViewById(R.id.emojiFlags);
        // Each of the six tabs gets a TabClickListener carrying its position.
        int tab = 0;
        while (true) {
            View[] viewArr = emojiPopup.tabs;
            if (tab >= viewArr.length) {
                break;
            }
            viewArr[tab].setOnClickListener(new TabClickListener(tab, 1, emojiPopup));
            tab++;
        }
        View findViewById = popupView.findViewById(R.id.emojiTabsCont);
        PopupAction popupAction = new PopupAction(emojiPopup, 1);
        findViewById.setOnTouchListener(new RepeatTouchListener(popupAction));
        emojiPopup.recentStore = RecentEmojiStore.getInstance(popupView.getContext());
        // The last page is read from the "emojicon" preferences under recent_page, with 0
        // (recents) as the default.
        int startPage = emojiPopup.recentStore.context.getSharedPreferences("emojicon", 0).getInt("recent_page", 0);
        // With no recent emojis, open the first category instead of the empty recents page
        if (startPage == 0 && emojiPopup.recentStore.size() == 0) {
            startPage = 1;
        }
        // setCurrentItem(0) would not change the pager's page, so page 0 is selected through
        // selectTab; other pages are set without animation.
        if (startPage == 0) {
            emojiPopup.selectTab(startPage);
        } else {
            ViewPager emojiPager = emojiPopup.emojiPager;
            emojiPager.setCurrentItem(startPage, false);
        }
        emojiPopup.setContentView(popupView);
        emojiPopup.setSoftInputMode(5);
        emojiPopup.setWidth((int) getResources().getDimension(2131166112));
        emojiPopup.setHeight(-1);
        this.emojiPopup = emojiPopup;
        emojiPopup.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new TaggedLayoutListener(5, emojiPopup));
        PopupWindow popupWindow = this.emojiPopup;
        // This size is replaced when key -999 opens the popup, which measures linearLayout again
        // at that moment.
        int height = linearLayout.getHeight();
        popupWindow.setWidth(-1);
        popupWindow.setHeight(height);
        Log.d("TAG", "onCreateInputView: ");
        return inputView;
    }

    @Override
    public final void onInitializeInterface() {
        // Builds every layout from its XML. Later calls are skipped unless the available width
        // changed, as after rotation. Trace: the first call finds urduKeyboard null, builds all
        // and leaves lastMaxWidth at 0; a next call at width 1080 rebuilds and records 1080; a
        // further call at 1080 returns early.
        OffsetKeyboard offsetKeyboard = urduKeyboard;
        if (offsetKeyboard != null) {
            int maxWidth = getMaxWidth();
            if (maxWidth == lastMaxWidth) {
                return;
            }
            lastMaxWidth = maxWidth;
        }

        urduKeyboard = new OffsetKeyboard(this, 2132148235);
        urduShiftKeyboard = new OffsetKeyboard(this, 2132148236);
        symbolsKeyboard = new OffsetKeyboard(this, 2132148238);
        symbolsShiftKeyboard = new OffsetKeyboard(this, 2132148239);
        symbolsAltKeyboard = new OffsetKeyboard(this, 2132148245);
        emojiKeyboard = new OffsetKeyboard(this, 2132148240);
        emojiShiftKeyboard = new OffsetKeyboard(this, 2132148241);
        englishKeyboard = new OffsetKeyboard(this, 2132148233);
        englishShiftKeyboard = new OffsetKeyboard(this, 2132148234);
        numericKeyboard = new OffsetKeyboard(this, 2132148232);
        phoneKeyboard = new OffsetKeyboard(this, 2132148237);
        phoneSymbolsKeyboard = new OffsetKeyboard(this, 2132148244);
        poetryKeyboard = new OffsetKeyboard(this, 2132148224);
    }

    /**
     * Dispatches a key code from the keyboard view or from translateKeyEvent. Characters listed in
     * letterChars are handled first, then the negative codes for editing and switching layouts;
     * any other code is typed as a character.
     */
    @Override
    public final void onKey(int code, int[] codesArray) {
        // The (char) cast keeps the low 16 bits, so membership is tested on that char.
        String sb = String.valueOf((char) code);
        if (letterChars.contains(sb)) {
            String sb2 = String.valueOf((char) code);
            // Characters in both strings go through handleTypedChar and can join the composing
            // word. Those only in letterChars end the word and are committed at once.
            if (punctuationChars.contains(sb2)) {
                handleTypedChar(code);
                Keyboard currentKeyboard = keyboardView.getKeyboard();
            } else {
                commitComposing(getCurrentInputConnection());
                int i4 = code;

                // Code 10 (newline) becomes KEYCODE_ENTER (66), so the editor can run its enter
                // action instead of receiving a line break.
                if (i4 == 10) {
                    sendKeyCode(66);
                } else if (i4 < 48 || i4 > 57) {
                    char c = (char) code;
                    String sb3 = String.valueOf(c);

                    getCurrentInputConnection().commitText(sb3, 1);
                } else {
                    // Digits are sent as key events (KEYCODE_0 is '0' - 41)
                    sendKeyCode(i4 - 41);
                }
                updateShiftState(getCurrentInputEditorInfo());
            }
        } else if (code == -5) {
            handleBackspace();
        } else if (code == -1) {
            MyKeyboardView keyboardView = this.keyboardView;
            if (keyboardView != null) {
                OffsetKeyboard keyboard = keyboardView.getKeyboard();
                if (keyboard == englishKeyboard) {
                    keyboardView.setKeyboard(englishShiftKeyboard);
                    shiftOn = false;
                    return;
                }
                if (keyboard == emojiKeyboard) {
                    keyboardView.setKeyboard(emojiShiftKeyboard);
                } else if (keyboard == emojiShiftKeyboard) {
                    keyboardView.setKeyboard(phoneKeyboard);
                } else if (keyboard == phoneKeyboard) {
                    keyboardView.setKeyboard(emojiKeyboard);
                } else if (keyboard == phoneSymbolsKeyboard) {
                    keyboardView.setKeyboard(phoneSymbolsKeyboard);
                } else if (keyboard == poetryKeyboard) {
                    keyboardView.setKeyboard(poetryKeyboard);
                }
            }
        } else if (code == -3) {
            commitComposing(getCurrentInputConnection());
            requestHideSelf(0);
            keyboardView.closing();
        } else {
            // This is Keyboard.KEYCODE_MODE_CHANGE. Any of the three symbol layouts goes back to
            // Urdu, and anything else goes to the unshifted symbols layout.
            if (code == -2) {
                MyKeyboardView keyboardView2 = this.keyboardView;
                if (keyboardView2 != null) {
                    OffsetKeyboard keyboard2 = keyboardView2.getKeyboard();
                    OffsetKeyboard offsetKeyboard = symbolsKeyboard;
                    if (keyboard2 == symbolsKeyboard || keyboard2 == symbolsShiftKeyboard || keyboard2 == symbolsAltKeyboard) {
                        keyboard2 = urduKeyboard;
                    } else {
                        keyboard2 = offsetKeyboard;
                    }
                    if (keyboard2 == offsetKeyboard) {
                        keyboard2.setShifted(false);
                    }
                    keyboardView2.setKeyboard(keyboard2);
                    return;
                }
                return;
            }
            // -11 switches to the numeric layout and -12 to English with shiftOn cleared.
            if (code == -11) {
                keyboardView.setKeyboard(numericKeyboard);
                shiftOn = true;
                return;
            }
            if (code == -12) {
                keyboardView.setKeyboard(englishKeyboard);
                shiftOn = false;
                return;
            }
            // -15 and -14 switch to English and Urdu and store 1 or 0 with commit. commit writes
            // synchronously, so the next onStartInput or onStartInputView reads the new
            // INPUT_LANGUAGE.
            if (code == -15) {
                MyKeyboardView keyboardView3 = this.keyboardView;
                if (keyboardView3 != null) {
                    Keyboard keyboard3 = keyboardView3.getKeyboard();
                    OffsetKeyboard offsetKeyboard2 = urduKeyboard;
                    keyboardView3.setKeyboard(englishKeyboard);
                    SharedPreferences.Editor edit = preferences.edit();
                    preferencesEditor = edit;
                    edit.putInt("INPUT_LANGUAGE", 1);
                    preferencesEditor.commit();
                    return;
                }
                return;
            }
            if (code == -14) {
                MyKeyboardView keyboardView4 = this.keyboardView;
                if (keyboardView4 != null) {
                    Keyboard keyboard4 = keyboardView4.getKeyboard();
                    keyboardView4.setKeyboard(urduKeyboard);
                    SharedPreferences.Editor edit2 = preferences.edit();
                    preferencesEditor = edit2;
                    edit2.putInt("INPUT_LANGUAGE", 0);
                    preferencesEditor.commit();
                    return;
                }
                return;
            }
            // -100 steps through shift states. Urdu goes to shifted Urdu for one key via
            // tempShift, and shifted Urdu goes back to Urdu. Symbols go to shifted symbols,
            // shifted symbols to alternate symbols, phone to symbols, and poetry to shifted Urdu;
            // other layouts ignore the key.
            if (code == -100) {
                MyKeyboardView keyboardView5 = this.keyboardView;
                if (keyboardView5 != null) {
                    OffsetKeyboard keyboard5 = keyboardView5.getKeyboard();
                    OffsetKeyboard offsetKeyboard3 = urduKeyboard;
                    if (keyboard5 == offsetKeyboard3) {
                        keyboardView5.setKeyboard(urduShiftKeyboard);
                        tempShift = true;
                    } else {
                        OffsetKeyboard offsetKeyboard4 = urduShiftKeyboard;
                        if (keyboard5 != offsetKeyboard4) {
                            OffsetKeyboard offsetKeyboard5 = symbolsKeyboard;
                            if (keyboard5 == offsetKeyboard5) {
                                keyboardView5.setKeyboard(symbolsShiftKeyboard);
                                return;
                            }
                            if (keyboard5 == offsetKeyboard5) {
                                keyboardView5.setKeyboard(symbolsAltKeyboard);
                                return;
                            }
                            OffsetKeyboard offsetKeyboard6 = symbolsShiftKeyboard;
                            if (keyboard5 == offsetKeyboard6) {
                                keyboardView5.setKeyboard(symbolsAltKeyboard);
                                return;
                            }
                            if (keyboard5 == offsetKeyboard6) {
                                keyboardView5.setKeyboard(phoneKeyboard);
                                return;
                            }
                            if (keyboard5 == phoneKeyboard) {
                                keyboardView5.setKeyboard(offsetKeyboard5);
                                return;
                            }
                            if (keyboard5 == phoneSymbolsKeyboard) {
                                keyboardView5.setKeyboard(phoneSymbolsKeyboard);
                                return;
                            } else if (keyboard5 != poetryKeyboard) {
                                return;
                            } else {
                                keyboardView5.setKeyboard(offsetKeyboard4);
                            }
                        } else {
                            keyboardView5.setKeyboard(offsetKeyboard3);
                        }
                        // Reached from shifted Urdu and from poetry; after this explicit switch no
                        // one-key return is pending.
                        tempShift = false;
                        return;
                    }
                    return;
                }
                return;
            }
            // Each direct layout key here switches to one layout and returns: -200 emoji, -800
            // alternate symbols, -300 phone symbols, -402 and -301 poetry.
            if (code == -200) {
                MyKeyboardView keyboardView6 = this.keyboardView;
                if (keyboardView6 != null) {
                    Keyboard keyboard6 = keyboardView6.getKeyboard();
                    keyboardView6.setKeyboard(emojiKeyboard);
                    return;
                }
                return;
            }
            if (code == -800) {
                MyKeyboardView keyboardView7 = this.keyboardView;
                if (keyboardView7 != null) {
                    Keyboard keyboard7 = keyboardView7.getKeyboard();
                    keyboardView7.setKeyboard(symbolsAltKeyboard);
                    return;
                }
                return;
            }
            if (code == -300) {
                MyKeyboardView keyboardView8 = this.keyboardView;
                if (keyboardView8 != null) {
                    Keyboard keyboard8 = keyboardView8.getKeyboard();
                    keyboardView8.setKeyboard(phoneSymbolsKeyboard);
                    return;
                }
                return;
            }
            if (code == -402) {
                MyKeyboardView keyboardView9 = this.keyboardView;
                if (keyboardView9 != null) {
                    Keyboard keyboard9 = keyboardView9.getKeyboard();
                    keyboardView9.setKeyboard(poetryKeyboard);
                    return;
                }
                return;
            }
            if (code == -301) {
                MyKeyboardView keyboardView10 = this.keyboardView;
                if (keyboardView10 != null) {
                    Keyboard keyboard10 = keyboardView10.getKeyboard();
                    keyboardView10.setKeyboard(poetryKeyboard);
                    return;
                }
                return;
            }

            // -999 opens the emoji popup sized to linearLayout's current width and height and
            // shown at the bottom (gravity 80 is Gravity.BOTTOM) of the keyboard view. The
            // backspace and emoji listeners are pointed back at this service each time it opens.
            if (code == -999) {
                EmojiPopup emojiPopup = this.emojiPopup;
                emojiPopup.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new TaggedLayoutListener(5, emojiPopup));
                this.emojiPopup.setBackgroundDrawable(null);
                PopupWindow popupWindow = this.emojiPopup;
                int width = linearLayout.getWidth();
                int height = linearLayout.getHeight();
                popupWindow.setWidth(width);
                popupWindow.setHeight(height);
                this.emojiPopup.showAtLocation(this.emojiPopup.rootView, 80, 0, 0);
                EmojiPopup emojiPopup2 = this.emojiPopup;
                emojiPopup2.backspaceListener = new TaggedCallback(5, this);
                emojiPopup2.emojiClickListener = new TaggedListener(22, this);
                return;
            }

            // -16, -17 and -18 open the settings, themes and poetry categories screens.
            // FLAG_ACTIVITY_NEW_TASK (268435456) is needed because a service has no task of its
            // own to start an activity in.
            if (code == -16) {
                Intent intent = new Intent(this, UrduPreferenceActivity.class);
                intent.setFlags(268435456);
                startActivity(intent);
                return;
            }

            if (code == -17) {
                Intent intent2 = new Intent(this, ThemesActivity.class);
                intent2.setFlags(268435456);
                startActivity(intent2);
                return;
            }
            if (code == -18) {
                Intent intent3 = new Intent(this, PoetryCategoriesActivity.class);
                intent3.setFlags(268435456);
                startActivity(intent3);
                return;
            }
            // Any remaining code is typed. An uppercase ASCII letter (65 to 90) while shiftOn is
            // false first returns the view to the English layout.
            if (code >= 65 && code <= 90 && !shiftOn) {
                keyboardView.setKeyboard(englishKeyboard);
                shiftOn = false;
            }
            // A pending one-key shift falls back to plain Urdu before the character is handled, so
            // the shifted layout served only this key.
            if (tempShift) {
                keyboardView.setKeyboard(urduKeyboard);
                tempShift = false;
            }
            handleTypedChar(code);
        }

    }

    /**
     * Reloads all five flags, whichever key changed. The vibrate flag is read from the changed
     * preferences object and the rest from the default preferences registered in onCreate.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        this.vibrateEnabled = sharedPreferences.getBoolean("prefVibrate", false);
        this.soundEnabled = this.preferences.getBoolean("prefSound", false);
        this.keyPreviewEnabled = this.preferences.getBoolean("prefKeyPreview", true);
        this.autoCompleteEnabled = this.preferences.getBoolean("prefAutoComplate", false);
        this.predictionEnabled = this.preferences.getBoolean("prefPrediction", true);

    }

    /**
     * Resets the per-field state and chooses the layout and prediction mode from the editor's
     * input type, then labels the enter key from its IME action.
     */
    @Override
    public final void onStartInput(EditorInfo editorInfo, boolean restarting) {
        super.onStartInput(editorInfo, restarting);
        composingText.setLength(0);
        showComposingCandidates();
        inputLanguage = preferences.getInt("INPUT_LANGUAGE", 0);
        // A restart on the same field keeps the modifier state; a new field starts with none.
        if (!restarting) {
            metaState = 0L;
        }
        predictionEnabled = false;
        fullscreenInput = false;
        completions = null;
        // inputType & 15 is TYPE_MASK_CLASS: 1 is text, 2 number, 3 phone, 4 date/time.
        int inputClass = editorInfo.inputType & 15;
        if (inputClass == 1) {
            currentKeyboard = inputLanguage == 0 ? urduKeyboard : englishKeyboard;
            predictionEnabled = this.preferences.getBoolean("prefPrediction", true);
            int inputType = editorInfo.inputType;
            // 4080 is TYPE_MASK_VARIATION. 128 and 144 are the password variations, 32 is e-mail
            // address, 16 is URI and 176 is filter.
            int variation = inputType & 4080;
            // No predictions for password, e-mail, URI and filter fields
            if (variation == 128 || variation == 144) {
                predictionEnabled = false;
            }
            if (variation == 32 || variation == 16 || variation == 176) {
                predictionEnabled = false;
            }
            // 65536 is TYPE_TEXT_FLAG_AUTO_COMPLETE. The editor supplies its own completions,
            // which onDisplayCompletions shows only when the IME is in fullscreen mode.
            if ((65536 & inputType) != 0) {
                predictionEnabled = false;
                fullscreenInput = isFullscreenMode();
            }
            updateShiftState(editorInfo);
        } else if (inputClass != 2 && inputClass != 3 && inputClass != 4) {
            this.currentKeyboard = this.inputLanguage == 0 ? this.urduKeyboard : this.englishKeyboard;
            updateShiftState(editorInfo);
        } else {
            this.currentKeyboard = this.emojiKeyboard;
        }
        OffsetKeyboard offsetKeyboard = this.currentKeyboard;
        Resources resources = getResources();
        int imeOptions = editorInfo.imeOptions;
        Keyboard.Key key = offsetKeyboard.enterKey;
        // Set the enter key's icon or label from the editor's IME action
        if (key != null) {
            // Masks IME_MASK_ACTION (255) together with IME_FLAG_NO_ENTER_ACTION. With that flag
            // set, the value is above 255 and falls to the default icon. Action 2 (GO), 4 (SEND)
            // and 5 (NEXT) get text labels and 3 (SEARCH) an icon. Any other action, such as 6
            // (DONE), gets the default icon.
            int action = imeOptions & 1073742079;
            if (action != 2) {
                if (action == 3) {
                    key.icon = resources.getDrawable(2131232101);
                    key.label = null;
                    return;
                } else if (action == 4) {
                    key.iconPreview = null;
                    key.icon = null;
                    key.label = resources.getText(2131951788);
                    return;
                } else if (action != 5) {
                    key.icon = resources.getDrawable(2131231984);
                    key.label = null;
                    return;
                } else {
                    key.iconPreview = null;
                    key.icon = null;
                    key.label = resources.getText(2131951787);
                    return;
                }
            }
            key.iconPreview = null;
            key.icon = null;
            key.label = resources.getText(2131951785);
        }
    }

    /**
     * Commits multi-character key output. The batch edit makes the pending word and the new text
     * reach the editor as one change, and the caps state is then recomputed.
     */
    @Override
    public final void onText(CharSequence charSequence) {
        InputConnection currentInputConnection = getCurrentInputConnection();
        if (currentInputConnection == null) {
            return;
        }
        currentInputConnection.beginBatchEdit();
        commitComposing(currentInputConnection);
        currentInputConnection.commitText(charSequence, 1);
        currentInputConnection.endBatchEdit();
        updateShiftState(getCurrentInputEditorInfo());
    }

    /**
     * Swiping down commits the pending word and hides the keyboard, the same as key -3.
     */
    @Override
    public final void swipeDown() {
        commitComposing(getCurrentInputConnection());
        requestHideSelf(0);
        keyboardView.closing();
    }

    /**
     * Acts only in fullscreen completion mode. It commits the editor's first completion if there
     * is one, otherwise the composing word; commitComposing does nothing when the word is empty.
     */
    @Override
    public final void swipeRight() {
        if (fullscreenInput) {
            CompletionInfo[] completionInfoArr = completions;
            if (completionInfoArr != null && completionInfoArr.length > 0) {
                CompletionInfo completionInfo = completionInfoArr[0];
                System.out.println("ci ->->->> " + completionInfo);
                getCurrentInputConnection().commitCompletion(completionInfo);
                updateShiftState(getCurrentInputEditorInfo());
                return;
            }
            StringBuilder sb = composingText;
            if (sb.length() <= 0 && sb.length() != 0) {
                return;
            }
            System.out.println("index 0");
            commitComposing(getCurrentInputConnection());
        }
    }

    /**
     * Outside fullscreen, the content inset is set to the visible top, so the app is laid out
     * above the visible keyboard area.
     */
    @Override
    public final void onComputeInsets(InputMethodService.Insets insets) {
        super.onComputeInsets(insets);
        if (!isFullscreenMode()) {
            insets.contentTopInsets = insets.visibleTopInsets;
        }
    }

    /**
     * The pending word is committed before the framework handles the change, so the editor keeps
     * the typed text.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        InputConnection currentInputConnection = getCurrentInputConnection();
        StringBuilder sb = composingText;
        if (sb.length() > 0 && currentInputConnection != null) {
            currentInputConnection.commitText(sb, 1);
        }
        super.onConfigurationChanged(configuration);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stores the editor's completions for swipeRight and lists their texts in the row. Null
     * entries are skipped, a null array clears the row, and the call is ignored outside fullscreen
     * completion mode.
     */
    @Override
    public final void onDisplayCompletions(CompletionInfo[] completionInfoArr) {
        if (fullscreenInput) {
            completions = completionInfoArr;
            if (completionInfoArr == null) {
                updateCandidates(null, false, false);
                return;
            }
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < completionInfoArr.length; i++) {
                CompletionInfo completionInfo = completionInfoArr[i];
                if (completionInfo != null) {
                    arrayList.add(completionInfo.getText().toString());
                }
            }
            updateCandidates(arrayList, true, true);
        }
    }

    /**
     * Leaving a field discards the pending word without committing it. It also hides the
     * candidates row, resets the layout choice to Urdu and closes the view's popups.
     */
    @Override
    public final void onFinishInput() {
        super.onFinishInput();
        composingText.setLength(0);
        showComposingCandidates();
        setCandidatesViewShown(false);
        currentKeyboard = urduKeyboard;
        MyKeyboardView keyboardView = this.keyboardView;
        if (keyboardView != null) {
            keyboardView.closing();
        }
        Log.d("TAG", "onFinishInput: ");
    }

    /**
     * Hardware keys: BACK (4) on its first press lets the keyboard view close a popup first. ENTER
     * (66) returns false so the app receives it. DEL (67) edits the composing word when there is
     * one. With prediction on, other keys are typed through translateKeyEvent, and all else goes
     * to the framework.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode != 4) {
            if (keyCode == 66) {
                return false;
            }
            if (keyCode != 67) {
                // Alt+Space sends the key sequence a-n-d-r-o-i-d
                if (keyCode == 62 && (keyEvent.getMetaState() & 2) != 0) {
                    InputConnection currentInputConnection = getCurrentInputConnection();
                    if (currentInputConnection != null) {
                        currentInputConnection.clearMetaKeyStates(2);
                        sendKeyCode(29);
                        sendKeyCode(42);
                        sendKeyCode(32);
                        sendKeyCode(46);
                        sendKeyCode(43);
                        sendKeyCode(37);
                        sendKeyCode(32);
                        return true;
                    }
                }
                if (predictionEnabled && translateKeyEvent(keyCode, keyEvent)) {
                    return true;
                }
            } else if (composingText.length() > 0) {
                onKey(-5, null);
                return true;
            }
        } else if (keyEvent.getRepeatCount() == 0) {
            MyKeyboardView keyboardView = this.keyboardView;
            if (keyboardView != null && keyboardView.handleBack()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Long presses follow the same rules as onKeyDown, including the Alt+Space sequence and
     * routing through translateKeyEvent.
     */
    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent keyEvent) {
        if (keyCode != 4) {
            if (keyCode == 66) {
                return false;
            }
            if (keyCode != 67) {
                if (keyCode == 62 && (keyEvent.getMetaState() & 2) != 0) {
                    InputConnection currentInputConnection = getCurrentInputConnection();
                    if (currentInputConnection != null) {
                        currentInputConnection.clearMetaKeyStates(2);
                        sendKeyCode(29);
                        sendKeyCode(42);
                        sendKeyCode(32);
                        sendKeyCode(46);
                        sendKeyCode(43);
                        sendKeyCode(37);
                        sendKeyCode(32);
                        return true;
                    }
                }
                if (predictionEnabled && translateKeyEvent(keyCode, keyEvent)) {
                    return true;
                }
            } else if (composingText.length() > 0) {
                onKey(-5, null);
                return true;
            }
        } else if (keyEvent.getRepeatCount() == 0) {
            MyKeyboardView keyboardView = this.keyboardView;
            if (keyboardView != null && keyboardView.handleBack()) {
                return true;
            }
        }
        return super.onKeyLongPress(keyCode, keyEvent);
    }

    /**
     * Releases update metaState only while prediction is on, matching onKeyDown, which feeds
     * translateKeyEvent only then.
     */
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        if (predictionEnabled) {
            metaState = MetaKeyKeyListener.handleKeyUp(metaState, keyCode, keyEvent);
        }
        return super.onKeyUp(keyCode, keyEvent);
    }

    /**
     * Turns on the key preview for ordinary keys when the preference allows. onRelease always
     * turns it off, so preview state never carries over from one key to the next.
     */
    @Override
    public final void onPress(int primaryCode) {
        // No key preview for shift, mode switch, enter, space and settings keys
        if (primaryCode == -1 || primaryCode == -2 || primaryCode == -11 || primaryCode == -12 || primaryCode == -14 || primaryCode == -17 || primaryCode == -15 || primaryCode == 10 || primaryCode == 32 || primaryCode == -100 || primaryCode == -200 || primaryCode == -16) {
            keyboardView.setPreviewEnabled(false);
            return;
        }
        try {
            if (keyPreviewEnabled) {
                keyboardView.setPreviewEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRelease(int primaryCode) {
        keyboardView.setPreviewEnabled(false);
    }

    /**
     * Runs each time the keyboard is shown for a field. It reloads the language, shows its base
     * layout and restores the emoji layout when onStartInput chose it. The onCreateCandidatesView
     * call makes sure the cached row exists, and leftover popups are closed.
     */
    @Override
    public final void onStartInputView(EditorInfo editorInfo, boolean restarting) {
        super.onStartInputView(editorInfo, restarting);
        this.inputLanguage = this.preferences.getInt("INPUT_LANGUAGE", 0);
        updateKeyboard();
        if (currentKeyboard == emojiKeyboard) {
            keyboardView.setKeyboard(currentKeyboard);
        }
        onCreateCandidatesView();
        keyboardView.closing();
    }

    /**
     * If the cursor leaves the end of the composing region, the pending word is abandoned: the
     * buffer is cleared, the row refreshed, and finishComposingText leaves the text in the editor
     * as typed. With "hel" composed at 10 to 13, a cursor at 13,13 keeps it and a tap at 5 ends
     * it.
     */
    @Override
    public final void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd, int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        StringBuilder sb = composingText;
        if (sb.length() > 0 && (newSelStart != candidatesEnd || newSelEnd != candidatesEnd)) {
            sb.setLength(0);
            showComposingCandidates();
            InputConnection currentInputConnection = getCurrentInputConnection();
            if (currentInputConnection != null) {
                currentInputConnection.finishComposingText();
            }
        }
    }

    /**
     * Swiping left acts as backspace through handleBackspace.
     */
    @Override
    public final void swipeLeft() {
        handleBackspace();
    }

    /**
     * Swiping up does nothing.
     */
    @Override
    public final void swipeUp() {
    }
}
