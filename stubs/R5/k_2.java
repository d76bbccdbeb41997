// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package R5;

public final class k_2 {
    public static z3.o_2 m(Object result) {
        return new z3.o_2();
    }
}
