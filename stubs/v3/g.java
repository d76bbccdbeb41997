// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package v3;

public enum g {
    UNSET('-'),
    API('0'),
    MANIFEST('1'),
    INITIALIZATION('2'),
    TCF('3');

    public final char r;

    g(char r) {
        this.r = r;
    }
}
