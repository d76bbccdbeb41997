// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;

/** A binder proxy; this stand-in has no remote side, so a call only recycles its parcel. */
public abstract class G_2 {
    public Parcel l() {
        return Parcel.obtain();
    }

    public void A0(Parcel parcel, int code) {
        parcel.recycle();
    }
}
