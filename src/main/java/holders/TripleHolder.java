/*
 * Immutable tuple of three untyped values tagged with an int kind; callers must cast each field
 * back to its real type.
 */
package holders;

/**
 * Three values and the kind that tells what they are. Kind 10: the test keyboard screen's views
 * (root layout, ad container, back button).
 */
public final class TripleHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    /** The test keyboard screen's ad container (second), by its view id's name. */
    public final Object adViewCardView1;

    public TripleHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
        // adViewCardView1 always references the same object as second, so it is a named alias for
        // it.
        this.adViewCardView1 = second;
    }
}
