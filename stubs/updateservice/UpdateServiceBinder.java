// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package updateservice;

import android.os.Bundle;
import android.os.RemoteException;

public interface UpdateServiceBinder {
    void requestUpdateInfo(String packageName, Bundle extras, Object callback) throws RemoteException;
}
