// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package v3;

public abstract class s1_2 {
    public k0 C;

    public abstract h1_2 g();
}
