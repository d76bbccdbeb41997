// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package model;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.e_2;

public interface DataFetcherFactory {
    e_2 createAssetFetcher(AssetManager assetManager, String assetPath);
}
