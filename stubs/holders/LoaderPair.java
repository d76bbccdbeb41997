// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package holders;

public final class LoaderPair {
    public final Object first;
    public final Object second;

    public LoaderPair(meta.Metadata first, TripleHolder second) {
        this.first = first;
        this.second = second;
    }
}
