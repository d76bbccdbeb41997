// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package app.module;

import android.content.Context;

public interface VersionSource {
    int getIdentifier(Context context, String name);

    int getIdentifierFlagged(Context context, String name, boolean flag);
}
