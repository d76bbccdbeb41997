/*
 * Language entry whose name, flag drawable, code and native name are fixed at construction. Only
 * selected changes, and LanguageAdapter sets it when a row is tapped.
 */
package langs;

/** One language offered on the language screen. */
public final class LanguageItem {
    public final String name;
    public final int flag;
    public final String code;
    public final String nativeName;
    public boolean selected;

    public LanguageItem(String name, int flag, String code, String nativeName) {
        this.name = name;
        this.flag = flag;
        this.code = code;
        this.nativeName = nativeName;
    }
}
