// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package B3;

public final class a_2 {
    /** The value fraction of the way from start to end. */
    public static int c(int start, float fraction, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
