// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package app.support;

import android.content.ServiceConnection;

public interface J_2 extends ServiceConnection {
}
