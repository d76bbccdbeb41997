// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package v3;

public interface Q_2 {
    void f(Object value, String message);

    void g(String message);
}
