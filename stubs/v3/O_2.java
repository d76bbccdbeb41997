// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package v3;

public abstract class O_2 {
    public Q_2 x;
    public Q_2 F;

    public abstract boolean C(int level);
}
