// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package n2;

import android.content.Context;

public interface i_2 {
    void b(Context context, o2.a_2 event);
}
