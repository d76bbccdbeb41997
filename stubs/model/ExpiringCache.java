// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package model;

public final class ExpiringCache {
    public final long maxSize;

    public ExpiringCache(long maxSize) {
        this.maxSize = maxSize;
    }
}
