// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package app.sessions;

import kotlin.coroutines.Continuation;

public abstract class o_2 {
    public abstract Object c(Object key, Object value, Continuation continuation);

    public static void a(o_2 owner, m0.b_2 preferences) {
    }
}
