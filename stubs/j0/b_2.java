// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package j0;

public interface b_2 {
    Object o(a_2 exception);
}
