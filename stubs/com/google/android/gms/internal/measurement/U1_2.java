// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package com.google.android.gms.internal.measurement;

import android.content.Context;

public final class U1_2 {
    public U1_2(Context context, int kind) {
    }

    public U1_2(Object first, Object second, int kind, boolean flag) {
    }
}
