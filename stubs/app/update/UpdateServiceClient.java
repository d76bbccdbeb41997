// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package app.update;

import android.os.Bundle;

import ads.client.Logger;

public final class UpdateServiceClient {
    public static final Logger logger = new Logger("AppUpdateService", 0);
    public final Connection connection = new Connection();
    public String packageName;

    public static Bundle buildExtras(UpdateServiceClient client, String packageName) {
        return new Bundle();
    }

    public static final class Connection {
        public Object service;
    }
}
