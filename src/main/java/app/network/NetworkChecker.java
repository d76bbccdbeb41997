/*
 * Asks ConnectivityManager for the active network and its capabilities; any missing piece along
 * the way counts as offline.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** The app's one network check, asked before an ad is requested. */
public final class NetworkChecker {
    private NetworkChecker() {
    }

    /** True when the active network can reach the internet. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        // Example: a connected network with the INTERNET capability returns true, while no active
        // network has already returned false above.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
