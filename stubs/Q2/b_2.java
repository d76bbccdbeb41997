// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package Q2;

import android.os.Bundle;

public final class b_2 implements Runnable {
    public b_2(Object handler, String appId, String eventName, Bundle params) {
    }

    @Override
    public void run() {
    }
}
