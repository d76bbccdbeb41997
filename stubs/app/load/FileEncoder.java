// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package app.load;

import java.io.File;

public interface FileEncoder {
    int getEncodeStrategy(EncodeOptions options);

    boolean writeGifToFile(Object resource, File file, EncodeOptions options);
}
