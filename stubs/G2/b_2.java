// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package G2;

public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
