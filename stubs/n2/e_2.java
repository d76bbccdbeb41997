// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package n2;

import android.view.View;

public final class e_2 {
    public View a;
    public Holder b;
    public i_2 c;

    public static final class Holder {
        public d f;
    }
}
