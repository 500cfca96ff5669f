/*
 * Both methods forward to NetworkState.isConnected, so they always give the same answer.
 */
package unnamed;

/** Another name for NetworkState. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isConnected() {
        return NetworkState.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return NetworkState.isConnected();
    }
}
