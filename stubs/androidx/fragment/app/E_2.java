// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package androidx.fragment.app;

/** A pending permission request: the requesting fragment's id (r) and its request code (s). */
public final class E_2 {
    public String r;
    public int s;
}
