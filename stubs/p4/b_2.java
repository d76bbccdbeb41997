// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package p4;

import android.os.Bundle;

public interface b_2 {
    void a(String origin, String name, Bundle params);
}
