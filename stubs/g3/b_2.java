// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package g3;

public final class b_2 {
    /** The process name is not known to this stand-in. */
    public static String a() {
        return null;
    }
}
