// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package app.gif;

import java.nio.ByteBuffer;

public final class FrameLoader {
    public Decoder decoder;

    public static final class Decoder {
        public ByteBuffer rawData;
    }
}
