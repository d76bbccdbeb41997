// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;

public final class p0_2 {
    public final int a;

    public p0_2(int a) {
        this.a = a;
    }

    /** The billing response code carried by the result intent (6, ERROR, when there is none). */
    public static p0_2 c(Intent data, String tag) {
        return new p0_2(data == null ? 6 : data.getIntExtra("RESPONSE_CODE", 6));
    }

    public static void f(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
