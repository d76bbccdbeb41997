// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package v3;

public abstract class Y_2 {
    public W_2 E;
    public X0_2 I;
    public X0_2 J;
    public Z_2 O;

    public abstract boolean z(long now);
}
