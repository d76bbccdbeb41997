// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package K1;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface p_2 {
    void A(MediaExtractor extractor, Object source) throws IOException;

    void p(MediaMetadataRetriever retriever, Object source);
}
