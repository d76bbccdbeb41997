// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package androidx.databinding;

import java.util.List;

public abstract class a_2 {
    public abstract List<a_2> a();
}
