package k;

/**
 * The views of array_languages_size_fo that LanguageChangerActivity keeps after its lookups:
 * r the root, s the ad frame (adViewCardViewlang), t the language list, u the Next button.
 */
public final class S0 {
    public final Object r;
    public final Object s;
    public final Object t;
    public final Object u;
    public final int kind;

    public S0(Object r, Object s, Object t, Object u, int kind) {
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.kind = kind;
    }
}
