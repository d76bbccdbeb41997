// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package y5;

public final class o_2 {
    public static final Object a = new Object();
}
