// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package v3;

public abstract class k0 {
    public O_2 z;
    public Object E = new Object();
    public String s;

    public static void h(O_2 logger) {
    }

    public abstract boolean j();

    public abstract o1_2 o();
}
