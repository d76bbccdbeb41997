// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package k3;

import android.content.Context;

public interface b_2 {
    int i(Context context, String moduleId, boolean flag);

    int c(Context context, String moduleId);
}
