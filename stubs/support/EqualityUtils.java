// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package support;

public final class EqualityUtils {
    public static boolean areEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
