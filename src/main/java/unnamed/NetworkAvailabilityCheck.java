/*
 * Reports whether the device has an active, connected network, reaching ConnectivityManager
 * through the host's context.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkAvailabilityCheck extends SecureWrapper {
    public NetworkAvailabilityCheck(LogSink host) {
        super(host);
    }

    @Override
    public final boolean handlesInitialization() {
        return false;
    }

    public final boolean isNetworkConnected() {
        checkInitialized();
        // The string is the value of Context.CONNECTIVITY_SERVICE. If the manager is null, info
        // stays null and the method answers false.
        ConnectivityManager cm = (ConnectivityManager) host.getContext().getSystemService("connectivity");
        NetworkInfo info = null;
        if (cm != null) {
            try {
                info = cm.getActiveNetworkInfo();
            } catch (SecurityException e) {
                // Without permission the network counts as not connected
            }
        }
        // True only when an active network exists and reports itself connected. With no active
        // network, info is null and the result is false.
        return info != null && info.isConnected();
    }
}
