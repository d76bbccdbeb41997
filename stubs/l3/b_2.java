// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package l3;

import android.os.Parcel;

public final class b_2 {
    public static void c(Parcel parcel, Object value) {
    }
}
