// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package q3;

public interface N_2 {
    void s(k_2 result);
}
