// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package R2;

public interface c_2 {
    void j(Y2.n_2 request);
}
