/*
 * Single-method callback that LanguageAdapter calls only after it has updated every item's
 * selection.
 */
package langs;

/** Told by LanguageAdapter when the user picks a language. */
public interface LanguageSelectListener {
    void onLanguageSelected(LanguageItem item);
}
