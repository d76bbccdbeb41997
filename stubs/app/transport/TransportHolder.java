// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package app.transport;

public final class TransportHolder {
    public final Object factory;

    public TransportHolder(Object factory) {
        this.factory = factory;
    }
}
