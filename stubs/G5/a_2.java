// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package G5;

public final class a_2 {
    public final long rawValue;

    public a_2(long rawValue) {
        this.rawValue = rawValue;
    }
}
