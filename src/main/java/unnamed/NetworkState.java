/*
 * Reports whether the device has a connected active network by asking the system
 * ConnectivityManager through the context that Profile24XYPHProfileServiceRouter holds; a missing
 * context or manager counts as no connection.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/** Whether the device has a network connection. */
public final class NetworkState {
    private NetworkState() {
    }

    public static boolean isConnected() {
        Context context = Profile24XYPHProfileServiceRouter.getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null NetworkInfo means no active network at all.
        return info != null && info.isConnected();
    }

    public static boolean isAvailable() {
        return isConnected();
    }
}
