// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package scroll;

public interface ScrollDelegate {
    void forwardIndex(int index);

    void release();
}
