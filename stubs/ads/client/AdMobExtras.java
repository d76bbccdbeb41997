// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package ads.client;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class AdMobExtras {
    public final Set<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
