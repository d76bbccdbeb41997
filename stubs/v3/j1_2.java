// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package v3;

import android.os.Bundle;

public interface j1_2 {
    void C(long timestamp, Object value, String origin, String name);

    void B(long timestamp, Bundle params, String origin, String name);
}
