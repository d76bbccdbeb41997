// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package l3;

import com.google.android.gms.internal.measurement.G_2;

public abstract class g0_2 extends G_2 {
}
