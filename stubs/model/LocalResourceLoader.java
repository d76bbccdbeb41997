// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package model;

import android.content.res.AssetManager;
import android.content.res.Resources;

public final class LocalResourceLoader implements ModelLoader {
    public LocalResourceLoader(AssetManager assetManager, int kind, Object factory) {
    }

    public LocalResourceLoader(Resources resources, ModelLoader uriLoader) {
    }
}
