// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package q3;

import android.app.Application;

public final class r_2 {
    public final Application application;

    public r_2(Application application) {
        this.application = application;
    }
}
