// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package inject;

public final class Providers {
    /** Wraps the factory in a provider that keeps the first value. */
    public static LazyProvider cached(Object factory) {
        return new LazyProvider(factory);
    }
}
