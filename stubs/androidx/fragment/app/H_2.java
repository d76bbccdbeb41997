// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package androidx.fragment.app;

import java.util.ArrayDeque;

import fragmentstate.FragmentStore;

/** FragmentManager's launched-fragment queue and fragment store. */
public abstract class H_2 {
    public ArrayDeque<Object> C = new ArrayDeque<>();
    public FragmentStore c;
}
