/*
 * Names the transport of the active network from ConnectivityManager's capabilities; a missing
 * service, missing capabilities or any transport other than the three checked gives the empty
 * string.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** Describes the device's current network connection. */
public final class DeviceInfoProvider {
    private DeviceInfoProvider() {
    }

    /** "wifi", "mobile", "ethernet", or "" when there is no connection. */
    public static String describe(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null
                : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return "";
        }
        // Wifi is checked first, so a network that reports both wifi and cellular transports is
        // described as "wifi".
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "mobile";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ethernet";
        }
        return "";
    }
}
