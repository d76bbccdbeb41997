// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package app.module;

import android.content.Context;

/** No dynamite module is ever present, so both versions are 0. */
public final class ModuleVersions {
    public static int getLocalVersion(Context context, String moduleId) {
        return 0;
    }

    public static int getRemoteVersion(Context context, String moduleId, boolean flag) {
        return 0;
    }
}
