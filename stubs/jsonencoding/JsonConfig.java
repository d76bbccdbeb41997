// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package jsonencoding;

import java.util.Map;

public final class JsonConfig {
    public Map<?, ?> objectEncoders;
    public Map<?, ?> valueEncoders;
    public Object defaultEncoder;
    public boolean ignoreNulls;
}
