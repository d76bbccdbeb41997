// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package app.support;

public final class A_2 {
    public static <T> T h(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
