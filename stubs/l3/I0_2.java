// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package l3;

import android.os.IBinder;

public final class I0_2 implements K0_2 {
    public final IBinder binder;
    public final String descriptor;

    public I0_2(IBinder binder, String descriptor, int kind) {
        this.binder = binder;
        this.descriptor = descriptor;
    }
}
