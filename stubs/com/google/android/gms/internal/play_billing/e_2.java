// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package com.google.android.gms.internal.play_billing;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** An AIDL stub base: a local Binder that is its own interface. */
public abstract class e_2 extends Binder implements IInterface {
    public e_2(int kind) {
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
