// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package jsonencoding;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/** Writes a value with String.valueOf; the encoders are not used by this stand-in. */
public final class JsonWriter {
    public final Writer writer;

    public JsonWriter(Writer writer, Map<?, ?> objectEncoders, Map<?, ?> valueEncoders, Object defaultEncoder, boolean ignoreNulls) {
        this.writer = writer;
    }

    public JsonWriter add(Object value) throws IOException {
        writer.write(String.valueOf(value));
        return this;
    }

    public void close() throws IOException {
        writer.flush();
    }
}
