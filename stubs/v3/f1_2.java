// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package v3;

public abstract class f1_2 {
    public Object s;

    public abstract void t();

    public abstract Y_2 r();

    public abstract O_2 b();

    public abstract void B();

    public abstract j1_2 v();
}
