// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package y5;

public final class k_2 implements D5.c_2 {
    public final Class<?> owner;

    public k_2(Class<?> owner) {
        this.owner = owner;
    }
}
