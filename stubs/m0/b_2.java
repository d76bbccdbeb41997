// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package m0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    public final Map<Object, Object> a = new LinkedHashMap<>();
    public final boolean frozen;

    public b_2(boolean frozen) {
        this.frozen = frozen;
    }

    public void a() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public void c(d key, Object value) {
        a();
        a.put(key, value);
    }
}
